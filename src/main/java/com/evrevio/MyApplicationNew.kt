/*
 * Application subclass that, at process start, registers an AppLifecycleHandler, stores itself,
 * builds a Socket.IO client and starts App Center analytics and crash reporting. It receives both
 * activity and component callbacks through that handler and implements LifeCycleDelegate. Going to
 * the background stops TipsService and coming to the foreground starts it. getContext and
 * getSocket expose the values set in onCreate.
 */
package com.evrevio

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import androidx.multidex.MultiDex

import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import com.evrevio.Activity.AppLifecycleHandler
import com.evrevio.Activity.LifeCycleDelegate
import com.evrevio.ApiCalling.VollyApiActivity
import com.evrevio.Utils.TipsService

import dagger.hilt.android.HiltAndroidApp

import io.socket.client.IO
import io.socket.client.Socket

import java.net.URISyntaxException

@HiltAndroidApp
class MyApplicationNew : Application(), LifeCycleDelegate {

    private var mSocket: Socket? = null
    private var mContext: Context? = null
    /**
     * This is an instance property, not a companion one, so getInstance can only be called on a
     * reference already held, and only after onCreate sets it.
     */
    private var instance: MyApplicationNew? = null

    private fun checkInstance() = checkNotNull(instance) { "Application not created yet!" }

    /**
     * Throws IllegalStateException through checkInstance if onCreate has not yet assigned
     * instance.
     */
    fun getInstance(): MyApplicationNew {
        checkInstance()
        return instance!!
    }


    override fun onCreate() {
        super.onCreate()
        registerLifecycleHandler(AppLifecycleHandler(this))

        mContext = this
        instance = this

        try {

            // Only builds the client; this method makes no connect call, and callers get the
            // socket through getSocket.
            mSocket = IO.socket(VollyApiActivity.serverUrl("https://chat.example"))
        } catch (e: URISyntaxException) {
            // A malformed server URL aborts application startup with this wrapped exception.
            throw RuntimeException(e)
        }


        AppCenter.start(
            this, "YOUR_APP_CENTER_SECRET",
            Analytics::class.java, Crashes::class.java
        )
    }

    override fun onAppBackgrounded() {
        val intent = Intent(this@MyApplicationNew, TipsService::class.java)
        stopService(intent)
    }

    override fun onAppForegrounded() {
        val intent = Intent(this@MyApplicationNew, TipsService::class.java)
        startService(intent)
    }

    private val handleAppCrash: Thread.UncaughtExceptionHandler =
        object : Thread.UncaughtExceptionHandler {
            override fun uncaughtException(thread: Thread, e: Throwable) {
                Log.e("error1234567", e.toString())
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + "support@company.example"))
                intent.putExtra(Intent.EXTRA_SUBJECT, "Sample.App Crash Report")
                intent.putExtra(Intent.EXTRA_TEXT, e.toString())
                startActivity(intent)
            }
        }

    private fun registerLifecycleHandler(lifeCycleHandler: AppLifecycleHandler) {
        registerActivityLifecycleCallbacks(lifeCycleHandler)
        registerComponentCallbacks(lifeCycleHandler)
    }

    /**
     * MultiDex.install runs here, before onCreate, so classes in secondary dex files can be loaded
     * on older platforms.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(base)
    }

    fun getContext(): Context? {
        return mContext
    }

    fun handleException() {

    }

    fun handleUncaughtException(thread: Thread?, e: Throwable) {
        val stackTrace = Log.getStackTraceString(e)
        val message = e.message
        val intent = Intent(Intent.ACTION_SEND) //sending email intent
        intent.type = "message/rfc822"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@company.example"))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Sample.App Crash Report")
        intent.putExtra(
            Intent.EXTRA_TEXT,
            stackTrace
        ) //appending the error stacktrace
        // NEW_TASK is required because startActivity is called from the Application context rather
        // than from an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        startActivity(intent) //launching email app
    }

    /**
     * Null only if onCreate has not run yet, because a failure to build the socket throws instead
     * of leaving it unset.
     */
    fun getSocket():Socket?{
        return mSocket
    }
}
