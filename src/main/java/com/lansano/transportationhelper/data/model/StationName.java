/*
 * Holds a station name under the JSON keys Zh_tw and En. The field ZhTw differs from its key, so
 * @SerializedName is what lets Gson fill it.
 */
package com.lansano.transportationhelper.data.model;

import com.google.gson.annotations.SerializedName;

public class StationName {

    @SerializedName("Zh_tw")
    private String ZhTw;
    public void setZhTw(String ZhTw) {
         this.ZhTw = ZhTw;
     }
     public String getZhTw() {
         return ZhTw;
     }

    @SerializedName("En")
    private String En;
    public void setEn(String En) {
         this.En = En;
     }
     public String getEn() {
         return En;
     }

}
