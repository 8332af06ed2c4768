/*
 * Holds the app ID and key that HeaderHelper uses to sign requests, plus an ad identifier.
 */
package com.lansano.transportationhelper.utility;

public class Secret {


    public static final String APPID = "YOUR_APP_ID";
    public static final String APPKey = "YOUR_APP_KEY";
    //  AdMob
    public static final String adAppid = "ca-app-pub-3940256099942544/2247696110";
}
