/*
 * Holds one train's call at a single station on one date, in flat form: the station, the train
 * number and direction, the starting and ending stations, and the arrival and departure times
 * there. Each field is bound to a JSON key by @SerializedName for Gson. All three station names
 * use the shared StationName type with its Zh_tw and En strings. Members are unchecked getters and
 * setters, so keys absent from the JSON leave strings and names null and Direction and VersionID
 * at 0.
 */
package com.lansano.transportationhelper.data.model;

import com.google.gson.annotations.SerializedName;

public class DailyTimetableByStation {

    @SerializedName("TrainDate")
    private String TrainDate;
    public void setTrainDate(String TrainDate) {
         this.TrainDate = TrainDate;
     }
     public String getTrainDate() {
         return TrainDate;
     }

    /**
     * StationID and StationName are separate from the Starting and Ending pairs below. Each ID and
     * name is set on its own, and nothing ties an ID to its matching name.
     */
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

    /**
     * TrainNo is a String, so compare values with equals rather than ==; leading zeros are kept as
     * given.
     */
    @SerializedName("TrainNo")
    private String TrainNo;
    public void setTrainNo(String TrainNo) {
         this.TrainNo = TrainNo;
     }
     public String getTrainNo() {
         return TrainNo;
     }

    /**
     * The raw int from the JSON, with no meaning assigned in this class; a missing key also gives
     * 0.
     */
    @SerializedName("Direction")
    private int Direction;
    public void setDirection(int Direction) {
         this.Direction = Direction;
     }
     public int getDirection() {
         return Direction;
     }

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

    /**
     * Times are unparsed strings, so any ordering or arithmetic on them is left to the caller.
     */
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

    @SerializedName("UpdateTime")
    private String UpdateTime;
    public void setUpdateTime(String UpdateTime) {
         this.UpdateTime = UpdateTime;
     }
     public String getUpdateTime() {
         return UpdateTime;
     }

    @SerializedName("VersionID")
    private int VersionID;
    public void setVersionID(int VersionID) {
         this.VersionID = VersionID;
     }
     public int getVersionID() {
         return VersionID;
     }
}
