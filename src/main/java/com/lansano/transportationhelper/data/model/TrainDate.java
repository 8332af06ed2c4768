/*
 * Holds a StartDate and EndDate, a TrainDates array of date strings, and an UpdateTime, all read
 * from JSON by Gson as unparsed strings. Nothing checks that the entries of TrainDates fall
 * between StartDate and EndDate.
 */
package com.lansano.transportationhelper.data.model;

import com.google.gson.annotations.SerializedName;

public class TrainDate {

    @SerializedName("StartDate")
    private String StartDate;
    public void setStartDate(String StartDate) {
         this.StartDate = StartDate;
     }
     public String getStartDate() {
         return StartDate;
     }

    @SerializedName("EndDate")
    private String EndDate;
    public void setEndDate(String EndDate) {
         this.EndDate = EndDate;
     }
     public String getEndDate() {
         return EndDate;
     }

    @SerializedName("TrainDates")
    private String[] TrainDates;
    public void setTrainDates(String[] TrainDates) {
         this.TrainDates = TrainDates;
     }
     /**
      * Returns the stored array itself, not a copy; it is null when the key is missing.
      */
     public String[] getTrainDates() {
         return TrainDates;
     }

    @SerializedName("UpdateTime")
    private String UpdateTime;
    public void setUpdateTime(String UpdateTime) {
         this.UpdateTime = UpdateTime;
     }
     public String getUpdateTime() {
         return UpdateTime;
     }
}
