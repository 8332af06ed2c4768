package com.lansano.transportationhelper;

import android.app.Application;
import android.content.Context;

import com.kongzue.dialogx.DialogX;

/**
 * The application: gives adapters and screens the application context and sets up DialogX.
 */
public class App extends Application {
    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        DialogX.init(this);
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }
}
