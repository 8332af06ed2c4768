/*
 * Sorts train timetables by departure time, either as raw Gson JSON arrays keyed on the first
 * stop's DepartureTime or as DailyTimetable lists keyed on the departure at a given station. Both
 * compare the time strings lexically, which puts zero-padded "HH:mm" values in time order.
 */
package com.lansano.transportationhelper.utility;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.lansano.transportationhelper.data.model.DailyTimetable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ArrayHelper {

    /**
     * Returns a new array with the same elements in sorted order, and the input array keeps its
     * order. Each element must be an object whose StopTimes array has a DepartureTime in entry 0,
     * or the comparator throws.
     */
    public static JsonArray sortbyDepartTime(JsonArray array){
        JsonArray newArray = new JsonArray();
        List<JsonElement> jsonList = new ArrayList<>();
        array.forEach(jsonList::add);
        jsonList.sort(new Comparator<JsonElement>() {
            private static final String KEY_DEPART_TIME = "DepartureTime";
            private static final String KEY_STOP_TIMES = "StopTimes";
            @Override
            public int compare(JsonElement t1, JsonElement t2) {
                return t1.getAsJsonObject().get(KEY_STOP_TIMES).getAsJsonArray().get(0).getAsJsonObject().get(KEY_DEPART_TIME).getAsString()
                        .compareTo(t2.getAsJsonObject().get(KEY_STOP_TIMES).getAsJsonArray().get(0).getAsJsonObject().get(KEY_DEPART_TIME).getAsString());
            }
        });
        // array.size() equals jsonList.size() here, because the list was filled from array just
        // above.
        for(int i = 0; i < array.size(); i ++)
            newArray.add(jsonList.get(i));
        return newArray;
    }

    /**
     * Sorts the given list in place and returns that same list. List.sort is stable, so trains
     * with equal times keep their earlier relative order.
     */
    public static ArrayList<DailyTimetable> sortbyDepartTime(String stationID, ArrayList<DailyTimetable> timetable){
        timetable.sort(new Comparator<DailyTimetable>() {
            @Override
            public int compare(DailyTimetable t1, DailyTimetable t2) {
                // A train that never stops at stationID keeps "", which sorts before every
                // non-empty time, so such trains come first.
                String hour1 = "";
                for (DailyTimetable.StopTimes stopTimes : t1.getStopTimes()) {
                    if (stopTimes.getStationID().equals(stationID)) {
                        hour1 = stopTimes.getDepartureTime();
                        break;
                    }
                }
                String hour2 = "";
                for (DailyTimetable.StopTimes stopTimes : t2.getStopTimes()) {
                    if (stopTimes.getStationID().equals(stationID)) {
                        hour2 = stopTimes.getDepartureTime();
                        break;
                    }
                }
                return hour1.compareTo(hour2);
            }
        });
        return timetable;
    }
}
