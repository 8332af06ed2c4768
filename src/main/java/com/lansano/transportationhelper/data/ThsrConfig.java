/*
 * Holds app-wide static state shared across screens: a base URL, station and fare lists that start
 * empty, a timestamp fixed when the class loads, and train dates left null until assigned.
 */
package com.lansano.transportationhelper.data;

import com.lansano.transportationhelper.data.model.Station;
import com.lansano.transportationhelper.data.model.TicketFare;
import com.lansano.transportationhelper.data.model.TrainDate;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ThsrConfig {
    public static final String domain = "https://irs.thsrc.com.tw";
    public static List<Station> stations = new ArrayList<>();
    public static List<TicketFare> ticketFares = new ArrayList<>();
    public static Date currentTime = new Date();
    public static TrainDate trainDates;
}
