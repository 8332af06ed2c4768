/*
 * Parses, formats and does arithmetic on the date and time strings the app passes around:
 * "yyyy-MM-dd" dates, "HH:mm" times and "MM/dd" short dates, using shared SimpleDateFormat
 * instances in the Taiwan locale. It also produces the GMT timestamp that HeaderHelper signs.
 * Parse failures never propagate; each parsing method returns a fallback instead ("", 0, {0, 0} or
 * the current time).
 */
package com.lansano.transportationhelper.utility;

import com.lansano.transportationhelper.LogHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.Interval;
import org.joda.time.Period;

public class TimeHelper {

    /**
     * Formats the current time in GMT with English day and month names and the zone shown as
     * "GMT", the form HeaderHelper uses for x-date.
     */
    public static String getServerTime() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "EEE, dd MMM yyyy HH:mm:ss z", Locale.US);

        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return dateFormat.format(calendar.getTime());
    }

    public static SimpleDateFormat sdfFull = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.TAIWAN);
    public static SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd", Locale.TAIWAN);
    public static SimpleDateFormat sdfShortDate = new SimpleDateFormat("MM/dd", Locale.TAIWAN);
    public static SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm", Locale.TAIWAN);

    /**
     * Takes "yyyy-MM-dd" and returns the short weekday name in the Taiwan locale. An unparsable
     * date gives "".
     */
    public static String getWeekday(String date) {
        Date day;
        String dow = "";
        try {
            day = sdfDate.parse(date);
            SimpleDateFormat dayFormat = new SimpleDateFormat("E", Locale.TAIWAN);
            dow = dayFormat.format(day);
        } catch (Exception ignored) {
        }
        return dow;
    }

    /**
     * Both times are parsed onto the same day, so t2 must not be earlier than t1. Interval throws
     * for a negative span, which is logged and gives 0. For example, "08:15" to "10:40" is 2 h 25
     * min, which gives 145.
     */
    public static int calMinutesDifference(String t1, String t2) {
        Date d1, d2;
        int diff = 0;
        try {
            d1 = sdfTime.parse(t1);
            d2 = sdfTime.parse(t2);

            Interval myInterval = new Interval(d1.getTime(), d2.getTime());
            Period myPeriod = myInterval.toPeriod();
            int diffInHour = myPeriod.getHours();
            int diffInMin = myPeriod.getMinutes();

            diff = diffInHour * 60 + diffInMin;

        } catch (Exception e) {
            LogHelper.e("TimeHelper", 34, e.toString());
        }
        return diff;
    }

    /**
     * Gives the same span as calMinutesDifference, split as {minutes, hours}. "08:15" to "10:40"
     * gives {25, 2}, and any failure leaves {0, 0}.
     */
    public static int[] getMinuteAndHourDifference(String t1, String t2) {
        Date d1, d2;
        int[] diff = new int[2];
        try {
            d1 = sdfTime.parse(t1);
            d2 = sdfTime.parse(t2);

            Interval myInterval = new Interval(d1.getTime(), d2.getTime());
            Period myPeriod = myInterval.toPeriod();
            diff[0] = myPeriod.getMinutes();
            diff[1] = myPeriod.getHours();

        } catch (Exception e) {
            LogHelper.e("TimeHelper", 34, e.toString());
        }
        return diff;
    }

    /**
     * The result wraps past midnight, so "23:50" plus 20 gives "00:10". If time does not parse, d
     * keeps the current date and time, and the minutes are added to now.
     */
    public static String addMinutes(String time, int minute) {
        Date d = new Date();
        try {
            d = sdfTime.parse(time);
        } catch (Exception e) {
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        cal.add(Calendar.MINUTE, minute);

        return sdfTime.format(cal.getTime());
    }

    /**
     * Turns "MM/dd" into "yyyy-MM-dd" using the current year, or next year for a month earlier
     * than the current one (the offered dates run from today on), e.g. "01/13" in December
     * becomes "<next year>-01-13". Returns "" on failure.
     */
    public static String switchShortDateToDate(String shortDate) {
        LogHelper.e("TimeHelper", 46, "shortDate: " + shortDate);
        Date date;
        try {
            // Read in a leap year, so "02/29" keeps its day.
            date = new SimpleDateFormat("MM/dd/yyyy", Locale.TAIWAN).parse(shortDate + "/2000");
            if (date != null) {
                Calendar cal = new GregorianCalendar();
                cal.setTime(date);
                int month = cal.get(Calendar.MONTH) + 1;
                int day = cal.get(Calendar.DAY_OF_MONTH);
                Calendar currentTime = Calendar.getInstance();
                // Only a strictly earlier month moves to next year. A date in the current month
                // stays in this year even when its day has already passed.
                int year = currentTime.get(Calendar.YEAR)
                        + (month < currentTime.get(Calendar.MONTH) + 1 ? 1 : 0);
                return year + "-" + StringHelper.add0(month) + "-" + StringHelper.add0(day);
            }
        } catch (Exception e) {
            LogHelper.e("TimeHelper", 47, e.toString());
        }
        return "";
    }
}
