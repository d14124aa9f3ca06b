/*
 * Background service that, while running, sends a tips request every 15 minutes. onCreate builds
 * the network helper and starts a 900000 ms CountDownTimer. When the timer finishes, onFinish
 * sends the request and restarts the same timer, so the cycle repeats until onDestroy cancels it.
 * A start intent carrying the stop action makes the service stop itself. The request is sent only
 * when a user id is stored.
 */
package com.evrevio.Utils;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.IBinder;

import com.evrevio.ApiCalling.RegularUpdateVollyApiActivity;

import java.util.HashMap;

public class TipsService extends Service {
    public static final long UPDATE_INTERVAL_IN_MILLISECONDS = 1000;

    /**
     * Half of UPDATE_INTERVAL_IN_MILLISECONDS, which gives 500 ms for the 1000 ms value.
     */
    public static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS =
            UPDATE_INTERVAL_IN_MILLISECONDS / 2;

    RegularUpdateVollyApiActivity regularUpdateVollyApiActivity;
    HashMap<String, String> urlParameter;

    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;

    public static final String ACTION_STOP_FOREGROUND_SERVICE = "ACTION_STOP_FOREGROUND_SERVICE";


    CountDownTimer countDownTimer;
    /**
     * 900000 ms is 15 minutes, the length of each timer cycle.
     */
    int TIME_OUT = 900000;

    @Override
    public void onCreate() {

        // The helper is created before startTimer, so it already exists when the first onFinish
        // calls apiCalling.
        regularUpdateVollyApiActivity = new RegularUpdateVollyApiActivity(TipsService.this);

        startTimer();

    }

    public void startTimer() {

        // Ticks every second, but onTick is empty, so only onFinish does any work.
        countDownTimer = new CountDownTimer(TIME_OUT, 1000) {


            @Override
            public void onTick(long l) {


            }

            @Override
            public void onFinish() {


                apiCalling();
                // Restarting the same timer after the call makes the countdown repeat. The request
                // is sent first, then the next 15 minute cycle begins.
                countDownTimer.start();


            }

        }.start();
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                switch (action) {
                    case ACTION_STOP_FOREGROUND_SERVICE:
                        stopForegroundService();
                        break;

                }

            }
        }

        // A null intent, a missing action or any other action falls through to the superclass
        // return value with no other effect.
        return super.onStartCommand(intent, flags, startId);
    }


    private void stopForegroundService()
    {
        stopSelf();// finalise working and stop the service

        // Below Android O, an explicit stopService for this class is also issued after stopSelf.
        if (Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            Intent intent = new Intent(this, TipsService.class);
            stopService(intent);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling ends the restart loop, so onFinish cannot keep sending requests after the
        // service is destroyed.
        if (countDownTimer != null)
            countDownTimer.cancel();

    }

    @Override
    public void onStart(Intent intent, int i) {
        super.onStart(intent, i);


    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public boolean onUnbind(Intent intent) {

        return super.onUnbind(intent);
    }

    private void apiCalling() {
        // An empty stored user_id skips the request. Otherwise, user_id and mobile_auth_token are
        // read from the same global store and sent to get-tips with code 155. Any exception is
        // caught and dropped, so the timer restart in onFinish still runs after a failure.
        try {

            if (!CommonUtility.getGlobalString(TipsService.this, "user_id").equalsIgnoreCase("")) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(TipsService.this, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(TipsService.this, "mobile_auth_token"));
            regularUpdateVollyApiActivity.executeNetworkCall(urlParameter,
                    "get-tips", 155);
            }

        } catch (Exception  e) {


        }
    }

}
