/*
 * Holds shared integer codes and station name strings. The WAY_SOUTH/WAY_NORTH pair and the
 * WAY_DEPART/WAY_ARRIVE pair reuse the values 0 and 1, so an int alone does not tell which pair it
 * came from. UpcomingAdapter compares timetable directions against WAY_SOUTH and WAY_NORTH.
 */
package com.lansano.transportationhelper.data.constant;

public class Common {
    public static final int WAY_SOUTH = 0;
    public static final int WAY_NORTH = 1;
    public static final int WAY_DEPART = 0;
    public static final int WAY_ARRIVE = 1;

    // Station in chinese
    public static final String STATION_TAOYUAN = "桃園";
    /**
     * UpcomingAdapter matches these exactly against each stop's getZhTw name, so any difference in
     * spelling leaves that station unhighlighted.
     */
    public static final String STATION_TAIPEI = "台北";
    public static final String STATION_BANQIAO = "板橋";
    public static final String STATION_HSINCHU = "新竹";
    public static final String STATION_NANGANG = "南港";
    public static final String STATION_MIAOLI = "苗栗";
    public static final String STATION_TAICHUNG = "台中";
    public static final String STATION_CHANGHUA = "彰化";
    public static final String STATION_YUNLIN = "雲林";
    public static final String STATION_CHIAYI = "嘉義";
    public static final String STATION_TAINAN = "台南";
    public static final String STATION_ZUOYING = "左營";

    // Ticket type
    public static final int TICKET_SINGLE = 1;
    /**
     * Ticket, fare and cabin codes each start at 1, leaving 0 unused in these groups.
     */
    public static final int TICKET_RETURN = 2;
    public static final int TICKET_CARD = 3;
    public static final int TICKET_MULTI = 4;
    public static final int TICKET_30DAYS = 5;
    public static final int TICKET_60DAYS = 6;
    public static final int TICKET_EARLYBIRD = 7;
    public static final int TICKET_GROUP = 8;

    // Fare type
    public static final int FARE_ADULT = 1;
    public static final int FARE_STUDENT = 2;
    public static final int FARE_CHILD = 3;
    public static final int FARE_OLD = 4;
    public static final int FARE_HEART = 5;
    public static final int FARE_HEARTCHILD = 6;
    public static final int FARE_HEARTDISCOUNT = 7;
    public static final int FARE_POLICE = 8;
    public static final int FARE_COMPANY = 9;

    // Cabin class
    public static final int CABIN_STANDARD = 1;
    public static final int CABIN_BUSINESS = 2;
    public static final int CABIN_NONRESERVED = 3;
}
