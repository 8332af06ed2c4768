/*
 * Holds one train's trip between two stations on a date: the shared DailyTrainInfo for the train,
 * plus one StopTime for the origin stop and another for the destination stop, all filled by Gson
 * through @SerializedName keys. Unlike DailyTimetable, it keeps only these two stops rather than
 * the full stop list.
 */
package com.lansano.transportationhelper.data.model;

import com.google.gson.annotations.SerializedName;

public class DateTimetableByStations {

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
     * Origin and destination are separate StopTime objects, each with its own StopSequence and
     * times. Nothing here checks how the two relate or that either is non-null.
     */
    @SerializedName("OriginStopTime")
    private StopTime OriginStopTime;
    public void setOriginStopTime(StopTime OriginStopTime) {
         this.OriginStopTime = OriginStopTime;
     }
     public StopTime getOriginStopTime() {
         return OriginStopTime;
     }

    @SerializedName("DestinationStopTime")
    private StopTime DestinationStopTime;
    public void setDestinationStopTime(StopTime DestinationStopTime) {
         this.DestinationStopTime = DestinationStopTime;
     }
     public StopTime getDestinationStopTime() {
         return DestinationStopTime;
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
