/*
 * Key names under which the chosen departure and arrival stations are stored.
 */
package com.lansano.transportationhelper.data.constant;

/*
 * Preference keys.
 */
public class Pref {
    public static final String DEPART_STATION = "depart_station";
    public static final String ARRIVE_STATION = "arrive_station";
}
