/*
 * Holds the current train search in static fields: the chosen date, time and stations, the
 * matching trains, a booking flag and a ticket price. clear resets the four strings and replaces
 * results with a new empty list, but leaves isBooking and resultTicketPrice as they are.
 */
package com.lansano.transportationhelper.utility;

import com.lansano.transportationhelper.data.model.DateTimetableByStations;
import com.lansano.transportationhelper.data.model.LocalTicketPrice;

import java.util.ArrayList;
import java.util.List;

public class SearchResultHelper {
    public static String trainDate = "";
    public static String departTime = "";
    public static String originalStationID = "";
    public static String destinationStationID = "";
    public static ArrayList<DateTimetableByStations> results = new ArrayList<>();
    public static boolean isBooking = false;
    public static LocalTicketPrice resultTicketPrice = new LocalTicketPrice();

    public static void clear() {
        trainDate = "";
        departTime = "";
        originalStationID = "";
        destinationStationID = "";

        results = new ArrayList<>();
    }

    /**
     * Returns a new list of the trains whose origin departure time sorts strictly after time, and
     * leaves the input list unchanged. With "08:30", a train leaving at "08:30" is dropped and one
     * at "08:31" is kept.
     */
    public static List<DateTimetableByStations> showResultWithTimeFilter(List<DateTimetableByStations> input, String time) {
        List<DateTimetableByStations> output = new ArrayList<>();

        for (DateTimetableByStations dateTimetableByStations : input)
            if (dateTimetableByStations.getOriginStopTime().getDepartureTime().compareTo(time) > 0)
                output.add(dateTimetableByStations);

        return output;
    }

}
