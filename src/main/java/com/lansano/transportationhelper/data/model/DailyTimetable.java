/*
 * Holds one train's timetable for a single date, parsed from JSON by Gson, with each field bound
 * to the JSON key named in its @SerializedName annotation. The train's number and end stations sit
 * in a DailyTrainInfo, and its stops come as an array of the nested StopTimes type, each naming
 * its station through StationName. Every member is a plain getter or setter with no checks, so a
 * key missing from the JSON leaves an object field null and an int field 0.
 */
package com.lansano.transportationhelper.data.model;

import com.google.gson.annotations.SerializedName;

public class DailyTimetable {

    @SerializedName("TrainDate")
    private String TrainDate;
    public void setTrainDate(String TrainDate) {
         this.TrainDate = TrainDate;
     }
     public String getTrainDate() {
         return TrainDate;
     }

    @SerializedName("DailyTrainInfo")
    private DailyTrainInfo DailyTrainInfo;
    public void setDailyTrainInfo(DailyTrainInfo DailyTrainInfo) {
         this.DailyTrainInfo = DailyTrainInfo;
     }
     public DailyTrainInfo getDailyTrainInfo() {
         return DailyTrainInfo;
     }

    /**
     * The array keeps whatever order the JSON array had; the route position of each stop is
     * carried separately in its StopSequence.
     */
    @SerializedName("StopTimes")
    private StopTimes[] StopTimes;
    public void setStopTimes(StopTimes[] StopTimes) {
         this.StopTimes = StopTimes;
     }
     /**
      * Returns the stored array itself, not a copy, so writes to its elements change this
      * timetable.
      */
     public StopTimes[] getStopTimes() {
         return StopTimes;
     }

    @SerializedName("UpdateTime")
    private String UpdateTime;
    public void setUpdateTime(String UpdateTime) {
         this.UpdateTime = UpdateTime;
     }
     public String getUpdateTime() {
         return UpdateTime;
     }

    /**
     * An absent key also yields 0 here, which cannot be told apart from a real version 0.
     */
    @SerializedName("VersionID")
    private int VersionID;
    public void setVersionID(int VersionID) {
         this.VersionID = VersionID;
     }
     public int getVersionID() {
         return VersionID;
     }

    /**
     * A non-static inner class, so creating one with new needs an enclosing DailyTimetable, as in
     * timetable.new StopTimes(). Its fields match the standalone StopTime class, but the two types
     * are not interchangeable.
     */
    public class StopTimes {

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
}
