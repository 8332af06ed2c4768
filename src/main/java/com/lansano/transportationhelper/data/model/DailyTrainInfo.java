/*
 * Identifies one train run: its number, direction, and starting and ending stations, each given as
 * an ID plus a StationName, mapped from JSON by Gson through @SerializedName. It appears as the
 * DailyTrainInfo field of both DailyTimetable and DateTimetableByStations and carries no timestamp
 * or version of its own.
 */
package com.lansano.transportationhelper.data.model;

import com.google.gson.annotations.SerializedName;

public class DailyTrainInfo {

    @SerializedName("TrainNo")
    private String TrainNo;
    public void setTrainNo(String TrainNo) {
         this.TrainNo = TrainNo;
     }
     public String getTrainNo() {
         return TrainNo;
     }

    /**
     * The raw int from the JSON, left uninterpreted here; it reads 0 when the key is absent.
     */
    @SerializedName("Direction")
    private int Direction;
    public void setDirection(int Direction) {
         this.Direction = Direction;
     }
     public int getDirection() {
         return Direction;
     }

    /**
     * Each end of the run is an ID string paired with a StationName. They are set separately, so
     * nothing keeps the two naming the same station.
     */
    @SerializedName("StartingStationID")
    private String StartingStationID;
    public void setStartingStationID(String StartingStationID) {
         this.StartingStationID = StartingStationID;
     }
     public String getStartingStationID() {
         return StartingStationID;
     }

    @SerializedName("StartingStationName")
    private StationName StartingStationName;
    public void setStartingStationName(StationName StartingStationName) {
         this.StartingStationName = StartingStationName;
     }
     public StationName getStartingStationName() {
         return StartingStationName;
     }

    @SerializedName("EndingStationID")
    private String EndingStationID;
    public void setEndingStationID(String EndingStationID) {
         this.EndingStationID = EndingStationID;
     }
     public String getEndingStationID() {
         return EndingStationID;
     }

    @SerializedName("EndingStationName")
    private StationName EndingStationName;
    public void setEndingStationName(StationName EndingStationName) {
         this.EndingStationName = EndingStationName;
     }
     public StationName getEndingStationName() {
         return EndingStationName;
     }
}
