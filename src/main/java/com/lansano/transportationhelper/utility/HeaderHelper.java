/*
 * Builds the request authentication headers. generateXdate gives the current GMT time string, and
 * generateAuth signs "x-date: " plus that same string with the app key and wraps the signature in
 * an hmac header value.
 */
package com.lansano.transportationhelper.utility;

import java.security.SignatureException;

public class HeaderHelper {
    public static String generateXdate() {
        return TimeHelper.getServerTime();
    }

    public static String generateAuth(String signDate) {
        String strSign = "";
        try {
            String encodeStr = "x-date: " + signDate;
            strSign = HMAC_SHA1.Signature(encodeStr, Secret.APPKey);
        } catch (SignatureException e) {
            e.printStackTrace();
        }
        return "hmac username=\"" + Secret.APPID
                + "\", algorithm=\"hmac-sha1\", headers=\"x-date\", signature=\"" + strSign + "\"";
    }
}
