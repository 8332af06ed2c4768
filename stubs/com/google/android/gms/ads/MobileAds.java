/*
 * Stand-in for the Google Mobile Ads SDK, whose ad service can't be reached here: initialize
 * reports completion at once and no ad is ever loaded.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus() {
            @Override
            public String toString() {
                return "ads stand-in: no ad networks";
            }
        });
    }
}
