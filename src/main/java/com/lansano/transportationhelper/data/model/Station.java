/*
 * Describes one station as returned in JSON and read by Gson. It holds three identifier strings, a
 * bilingual StationName, an address, and a nested StationPosition with coordinates and a geohash.
 * It also holds city and town names with their codes, an operator ID, and update metadata. Each
 * field is bound to its JSON key by @SerializedName and exposed through an unchecked getter and
 * setter. Missing keys leave object fields null and VersionID at 0.
 */
package com.lansano.transportationhelper.data.model;

import com.google.gson.annotations.SerializedName;

public class Station {

    /**
     * StationUID, StationID and StationCode are three unrelated strings as far as this class goes.
     * Of the three, only StationID shares its key with the StationID fields of StopTime,
     * DailyTimetableByStation and DailyTimetable.StopTimes.
     */
    @SerializedName("StationUID")
    private String StationUID;
    public void setStationUID(String StationUID) {
         this.StationUID = StationUID;
     }
     public String getStationUID() {
         return StationUID;
     }

    @SerializedName("StationID")
    private String StationID;
    public void setStationID(String StationID) {
         this.StationID = StationID;
     }
     public String getStationID() {
         return StationID;
     }

    @SerializedName("StationCode")
    private String StationCode;
    public void setStationCode(String StationCode) {
         this.StationCode = StationCode;
     }
     public String getStationCode() {
         return StationCode;
     }

    @SerializedName("StationName")
    private StationName StationName;
    public void setStationName(StationName StationName) {
         this.StationName = StationName;
     }
     public StationName getStationName() {
         return StationName;
     }

    @SerializedName("StationAddress")
    private String StationAddress;
    public void setStationAddress(String StationAddress) {
         this.StationAddress = StationAddress;
     }
     public String getStationAddress() {
         return StationAddress;
     }

    /**
     * Position is a nested object rather than flat fields, so getStationPosition() returns null
     * when the JSON lacks it, and the coordinates can only be reached through that object.
     */
    @SerializedName("StationPosition")
    private StationPosition StationPosition;
    public void setStationPosition(StationPosition StationPosition) {
         this.StationPosition = StationPosition;
     }
     public StationPosition getStationPosition() {
         return StationPosition;
     }

    /**
     * City and town each come as a name and a code set independently; nothing checks that a code
     * matches its name.
     */
    @SerializedName("LocationCity")
    private String LocationCity;
    public void setLocationCity(String LocationCity) {
         this.LocationCity = LocationCity;
     }
     public String getLocationCity() {
         return LocationCity;
     }

    @SerializedName("LocationCityCode")
    private String LocationCityCode;
    public void setLocationCityCode(String LocationCityCode) {
         this.LocationCityCode = LocationCityCode;
     }
     public String getLocationCityCode() {
         return LocationCityCode;
     }

    @SerializedName("LocationTown")
    private String LocationTown;
    public void setLocationTown(String LocationTown) {
         this.LocationTown = LocationTown;
     }
     public String getLocationTown() {
         return LocationTown;
     }

    @SerializedName("LocationTownCode")
    private String LocationTownCode;
    public void setLocationTownCode(String LocationTownCode) {
         this.LocationTownCode = LocationTownCode;
     }
     public String getLocationTownCode() {
         return LocationTownCode;
     }

    @SerializedName("OperatorID")
    private String OperatorID;
    public void setOperatorID(String OperatorID) {
         this.OperatorID = OperatorID;
     }
     public String getOperatorID() {
         return OperatorID;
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
     * Reads 0 when the key is absent, the same as a real version 0.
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
     * A non-static inner class, so creating one with new needs an enclosing Station, as in
     * station.new StationPosition().
     */
    public class StationPosition {

        /**
         * Longitude and latitude are separate doubles with no range check. Each reads 0.0 when its
         * key is missing, and 0.0 is itself a valid coordinate, so it cannot mark missing data.
         */
        @SerializedName("PositionLon")
        private double PositionLon;
        public void setPositionLon(double PositionLon) {
             this.PositionLon = PositionLon;
         }
         public double getPositionLon() {
             return PositionLon;
         }

        @SerializedName("PositionLat")
        private double PositionLat;
        public void setPositionLat(double PositionLat) {
             this.PositionLat = PositionLat;
         }
         public double getPositionLat() {
             return PositionLat;
         }

        /**
         * Kept as the string given; it is neither recomputed from nor checked against the two
         * coordinates.
         */
        @SerializedName("GeoHash")
        private String GeoHash;
        public void setGeoHash(String GeoHash) {
             this.GeoHash = GeoHash;
         }
         public String getGeoHash() {
             return GeoHash;
         }
    }
}
