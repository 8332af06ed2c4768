/*
 * Pads an int to at least two digits, so 5 becomes "05".
 */
package com.lansano.transportationhelper.utility;

public class StringHelper {

    public static String add0(int i) {
        return (i < 10) ? "0" + i : i + "";
    }
}
