/*
 * Holds the fares for travel from an origin station to a destination station in one direction,
 * parsed from JSON by Gson. It keeps the station IDs and StationNames at both ends, a Direction
 * int, and an array of the nested Fares. Each Fares entry pairs TicketType, FareClass and
 * CabinClass codes with a Price. The class does no lookup, so finding the price for a given ticket
 * means scanning the Fares array for the entry whose three codes match. SrcUpdateTime, UpdateTime
 * and VersionID come along with the data.
 */
package com.lansano.transportationhelper.data.model;

import com.google.gson.annotations.SerializedName;

public class TicketFare {

	/**
	 * A non-static inner class, so creating one with new needs an enclosing TicketFare, as in
	 * fare.new Fares(). Its three codes are raw ints with no meanings defined here, and each reads
	 * 0 when its key is missing.
	 */
	public class Fares {

		@SerializedName("TicketType")
		private int TicketType;
		public void setTicketType(int TicketType) {
			 this.TicketType = TicketType;
		 }
		 public int getTicketType() {
			 return TicketType;
		 }

		@SerializedName("FareClass")
		private int FareClass;
		public void setFareClass(int FareClass) {
			 this.FareClass = FareClass;
		 }
		 public int getFareClass() {
			 return FareClass;
		 }

		@SerializedName("CabinClass")
		private int CabinClass;
		public void setCabinClass(int CabinClass) {
			 this.CabinClass = CabinClass;
		 }
		 public int getCabinClass() {
			 return CabinClass;
		 }

		/**
		 * An int taken as given from the JSON, with no unit or range attached.
		 */
		@SerializedName("Price")
		private int Price;
		public void setPrice(int Price) {
			 this.Price = Price;
		 }
		 public int getPrice() {
			 return Price;
		 }
	
	}

	@SerializedName("OriginStationID")
	private String OriginStationID;
	public void setOriginStationID(String OriginStationID) {
		 this.OriginStationID = OriginStationID;
	 }
	 public String getOriginStationID() {
		 return OriginStationID;
	 }

	@SerializedName("OriginStationName")
	private StationName OriginStationName;
	public void setOriginStationName(StationName OriginStationName) {
		 this.OriginStationName = OriginStationName;
	 }
	 public StationName getOriginStationName() {
		 return OriginStationName;
	 }

	@SerializedName("DestinationStationID")
	private String DestinationStationID;
	public void setDestinationStationID(String DestinationStationID) {
		 this.DestinationStationID = DestinationStationID;
	 }
	 public String getDestinationStationID() {
		 return DestinationStationID;
	 }

	@SerializedName("DestinationStationName")
	private StationName DestinationStationName;
	public void setDestinationStationName(StationName DestinationStationName) {
		 this.DestinationStationName = DestinationStationName;
	 }
	 public StationName getDestinationStationName() {
		 return DestinationStationName;
	 }

	@SerializedName("Direction")
	private int Direction;
	public void setDirection(int Direction) {
		 this.Direction = Direction;
	 }
	 public int getDirection() {
		 return Direction;
	 }

	/**
	 * The array is null when the JSON has no Fares key. Its entries may come in any order, since
	 * nothing sorts or indexes them.
	 */
	@SerializedName("Fares")
	private Fares[] Fares;
	public void setFares(Fares[] Fares) {
		 this.Fares = Fares;
	 }
	 /**
	  * Returns the stored array itself, not a copy, so changes to its elements change this object.
	  */
	 public Fares[] getFares() {
		 return Fares;
	 }

	@SerializedName("SrcUpdateTime")
	private String SrcUpdateTime;
	public void setSrcUpdateTime(String SrcUpdateTime) {
		 this.SrcUpdateTime = SrcUpdateTime;
	 }
	 public String getSrcUpdateTime() {
		 return SrcUpdateTime;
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
