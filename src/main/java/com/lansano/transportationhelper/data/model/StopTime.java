/*
 * Holds one stop of a train: its sequence number, station ID and StationName, plus arrival and
 * departure as unparsed strings, all bound to JSON keys by @SerializedName.
 * DateTimetableByStations uses it for its origin and destination stops. It mirrors
 * DailyTimetable.StopTimes but is a separate type.
 */
package com.lansano.transportationhelper.data.model;

import com.google.gson.annotations.SerializedName;

public class StopTime {

    /**
     * Reads 0 when the key is missing, so a missing key cannot be told apart from a real sequence
     * number 0.
     */
    @SerializedName("StopSequence")
    private int StopSequence;
    public void setStopSequence(int StopSequence) {
         this.StopSequence = StopSequence;
     }
     public int getStopSequence() {
         return StopSequence;
     }

    @SerializedName("StationID")
    private String StationID;
    public void setStationID(String StationID) {
         this.StationID = StationID;
     }
     public String getStationID() {
         return StationID;
     }

    @SerializedName("StationName")
    private StationName StationName;
    public void setStationName(StationName StationName) {
         this.StationName = StationName;
     }
     public StationName getStationName() {
         return StationName;
     }

    @SerializedName("ArrivalTime")
    private String ArrivalTime;
    public void setArrivalTime(String ArrivalTime) {
         this.ArrivalTime = ArrivalTime;
     }
     public String getArrivalTime() {
         return ArrivalTime;
     }

    @SerializedName("DepartureTime")
    private String DepartureTime;
    public void setDepartureTime(String DepartureTime) {
         this.DepartureTime = DepartureTime;
     }
     public String getDepartureTime() {
         return DepartureTime;
     }
}
