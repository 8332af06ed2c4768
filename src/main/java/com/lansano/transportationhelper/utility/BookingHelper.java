/*
 * Holds the booking form's state in static fields shared across the app, and checks what the user
 * types: a ten-character personal ID by checksum, a ten-digit phone number and an email address.
 * getStationIndex turns a station ID into a small index. clear resets every booking field to its
 * default so that a new booking starts empty.
 */
package com.lansano.transportationhelper.utility;

import com.lansano.transportationhelper.data.model.DateTimetableByStations;

import java.util.regex.Pattern;

public class BookingHelper {

    public static final int SEAT_NONE = 0;
    public static final int SEAT_WINDOW = 1;
    public static final int SEAT_SIDE = 2;
    public static final int CLASS_STANDARD = 0;
    public static final int CLASS_BUSINESS = 1;
    /**
     * Callers set this before booking, and clear sets it back to null, so readers must handle
     * null.
     */
    public static DateTimetableByStations selectedTrain;
    public static int preferSeat, trainClass;
    /**
     * Counts of each ticket type; clear resets all five to 0.
     */
    public static int ticketKid, ticketNormal, ticketHeart, ticketOld, ticketStudent;
    public static String totalPrice = "";
    public static String personalID = "";
    public static String phone = "";
    public static String email = "";
    public static String tGoAccount = "";

    public static boolean isValidTWPID(String id) {
        char[] explainID = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M', 'N', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'X', 'Y', 'W', 'Z', 'I', 'O'};
        int weightInit = 1;
        // Eleven digits: the leading letter expands to two, followed by the nine remaining
        // characters.
        char[] inNum = new char[11];
        int intChkTemp = 0;
        boolean boolOK = true;
        if (id.length() != 10) {
            boolOK = false;
        } else {
            int i = 0;
            inNum[i] = id.charAt(0);
            // Characters 1 to 9 go to slots 2 to 10, which leaves slot 1 free for the letter's
            // second digit.
            for (i = 1; i < 10; i++) {
                inNum[i + 1] = id.charAt(i);
            }
            // The leading letter becomes a two-digit code in inNum[0] and inNum[1]
            for (i = 0; i < 26; i++) {
                // Index i in explainID gives the digits (i/10)+1 and i%10, so index 0 gives
                // "1","0" and index 25 gives "3","5". A first character that is not in the table
                // stays a letter and makes parseInt throw NumberFormatException below, as does any
                // non-digit in the other nine places.
                if (inNum[0] == explainID[i]) {
                    inNum[0] = String.valueOf(((i) / 10) + 1).charAt(0);
                    inNum[1] = String.valueOf(((i) % 10)).charAt(0);
                }
            }
            // Weights: 1, 9, 8, ..., 1, 1
            for (i = 0; i <= 10; i++) {
                if (i == 0 || i == 10) {
                    weightInit *= 1;
                } else {
                    weightInit = 10 - i;
                }
                intChkTemp = intChkTemp + Integer.parseInt(String.valueOf(inNum[i])) * weightInit;
            }
            // The ID is valid only when the weighted sum of the eleven digits is a multiple of 10.
            if (intChkTemp % 10 != 0) {
                boolOK = false;
            }
        }
        return boolOK;
    }

    /**
     * Needs exactly ten ASCII digits, so spaces, dashes or a leading + fail.
     */
    public static boolean isTWPhone(String phone) {
        return phone.matches("[0-9]{10}");
    }

    private static final Pattern EMAIL_PATTERN = Pattern.compile("^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");

    public static boolean isEmail(String email) {
        return EMAIL_PATTERN.matcher(email).matches();
    }


    /**
     * Maps twelve known station IDs to 1 to 12 in the order listed. Any other ID, including "",
     * gives 0.
     */
    public static int getStationIndex(String stationID) {
        if (stationID.equals("0990"))
            return 1;
        else if (stationID.equals("1000"))
            return 2;
        else if (stationID.equals("1010"))
            return 3;
        else if (stationID.equals("1020"))
            return 4;
        else if (stationID.equals("1030"))
            return 5;
        else if (stationID.equals("1035"))
            return 6;
        else if (stationID.equals("1040"))
            return 7;
        else if (stationID.equals("1043"))
            return 8;
        else if (stationID.equals("1047"))
            return 9;
        else if (stationID.equals("1050"))
            return 10;
        else if (stationID.equals("1060"))
            return 11;
        else if (stationID.equals("1070"))
            return 12;
        return 0;
    }

    public static void clear(){
        selectedTrain = null;
        trainClass = CLASS_STANDARD;
        preferSeat = SEAT_NONE;
        ticketNormal = 0;
        ticketKid = 0;
        ticketHeart = 0;
        ticketOld = 0;
        ticketStudent = 0;
        totalPrice = "";
        personalID = "";
        phone = "";
        email = "";
        tGoAccount = "";
    }
}
