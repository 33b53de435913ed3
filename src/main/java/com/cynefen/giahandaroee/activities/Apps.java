/*
 * Application subclass whose onCreate only calls the framework version and adds no setup of its
 * own.
 */
package com.cynefen.giahandaroee.activities;

import android.app.Application;

public class Apps extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
