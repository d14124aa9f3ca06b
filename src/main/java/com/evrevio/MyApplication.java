/*
 * Holds process-wide state: onCreate publishes this instance and its Context through static fields
 * and builds one Socket.IO client, kept in mSocket and handed out by getSocket.
 */
package com.evrevio;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;

public class MyApplication extends MultiDexApplication {
    public static final String TAG = MyApplication.class.getSimpleName();
    private static Context mContext;
    private static MyApplication instance;

    /**
     * Guards getInstance, so calling it before onCreate has run throws instead of returning null.
     */
    private static void checkInstance() {
        if (instance == null)
            throw new IllegalStateException("Application not created yet!");
    }

    public static MyApplication getInstance() {
        checkInstance();
        return instance;
    }

    private Socket mSocket;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        instance = this;
        try {
            mSocket = IO.socket("https://chat.sample-app.example");
        } catch (URISyntaxException e) {
            // A malformed URI is rethrown unchecked, so application startup fails rather than
            // leaving mSocket null.
            throw new RuntimeException(e);
        }
    }

    /**
     * Unlike getInstance, this does no check and returns null before onCreate.
     */
    public static Context getContext() {
        return mContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public Socket getSocket() {
        return mSocket;
    }
}
