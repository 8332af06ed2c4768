/*
 * Holds nine int values, one per ticket price variant, each with a plain getter and setter and no
 * Gson annotations. Every field starts at 0 through its initializer, so a value that was never set
 * reads back as 0.
 */
package com.lansano.transportationhelper.data.model;

public class LocalTicketPrice {
    /**
     * No range check is applied. Setters accept negative values, and 0 may mean either unset or a
     * real zero, which the class cannot tell apart.
     */
    private int standardPrice = 0;
    private int standardHalfPrice = 0;
    private int earlybird65 = 0;
    private int earlybird8 = 0;
    private int earlybird9 = 0;
    private int student75 = 0;
    private int student88 = 0;
    private int businessPrice = 0;
    private int businessHalfPrice = 0;

    /**
     * Leaves all nine fields at their initial 0; callers fill each value through its setter.
     */
    public LocalTicketPrice() {
    }

    public int getBusinessHalfPrice() {
        return businessHalfPrice;
    }

    public int getBusinessPrice() {
        return businessPrice;
    }

    public int getEarlybird8() {
        return earlybird8;
    }

    public int getEarlybird9() {
        return earlybird9;
    }

    public int getEarlybird65() {
        return earlybird65;
    }

    public int getStandardHalfPrice() {
        return standardHalfPrice;
    }

    public int getStandardPrice() {
        return standardPrice;
    }

    public int getStudent75() {
        return student75;
    }

    public int getStudent88() {
        return student88;
    }

    public void setBusinessHalfPrice(int businessHalfPrice) {
        this.businessHalfPrice = businessHalfPrice;
    }

    public void setBusinessPrice(int businessPrice) {
        this.businessPrice = businessPrice;
    }

    public void setEarlybird8(int earlybird8) {
        this.earlybird8 = earlybird8;
    }

    public void setEarlybird9(int earlybird9) {
        this.earlybird9 = earlybird9;
    }

    public void setEarlybird65(int earlybird65) {
        this.earlybird65 = earlybird65;
    }

    public void setStandardHalfPrice(int standardHalfPrice) {
        this.standardHalfPrice = standardHalfPrice;
    }

    public void setStandardPrice(int standardPrice) {
        this.standardPrice = standardPrice;
    }

    public void setStudent75(int student75) {
        this.student75 = student75;
    }

    public void setStudent88(int student88) {
        this.student88 = student88;
    }
}
