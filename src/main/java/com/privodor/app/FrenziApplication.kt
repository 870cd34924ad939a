/*
 * Sets up the app process: it builds and injects the dependency component, loads extra dex files
 * on VMs that lack native multidex, and then starts the ad-open manager, the Facebook SDK and
 * MoEngage. Android calls attachBaseContext before onCreate, so the dex install finishes before
 * onCreate touches anything. The only shared state is the static appOpenManager, which onCreate
 * fills.
 */
package com.privodor.app

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log
import com.privodor.app.utils.ads.AppOpenManager
import com.moengage.core.DataCenter
import com.moengage.core.MoEngage
import com.moengage.core.config.FcmConfig
import com.moengage.core.config.InAppConfig
import com.moengage.core.config.LogConfig
import com.moengage.core.config.NotificationConfig
import app.support.AppUtils
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import dex.DexInstaller
import di.InjectingApplication
import di.Injector
import java.io.File
import java.io.IOException
import java.util.HashSet
import module.AppModule
import app.provider.AppComponent

open class FrenziApplication : InjectingApplication() {
    companion object {
        /**
         * Static field that Java code reaches directly. It stays null until onCreate runs.
         */
        @JvmField
        var appOpenManager: AppOpenManager? = null
    }

    final override fun applicationInjector(): Injector<out InjectingApplication> {
        // The component receives this application and injects into it before it is returned, so
        // injected fields are set when applicationInjector returns.
        val component = AppComponent(AppModule(1), this)
        component.inject(this)
        return component
    }

    public final override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        Log.i("MultiDex", "Installing application")
        // When the VM loads several dex files itself, nothing is installed and only a log line is
        // written.
        if (DexInstaller.vmSupportsMultidex) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.")
        } else {
            try {
                // On a test Context, reading applicationInfo can throw. That case becomes null,
                // and the method then returns early.
                val applicationInfo: ApplicationInfo? = try {
                    this.applicationInfo
                } catch (e: RuntimeException) {
                    Log.w(
                        "MultiDex",
                        "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                        e
                    )
                    null
                }
                if (applicationInfo == null) {
                    Log.i(
                        "MultiDex",
                        "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled."
                    )
                    // The early return also skips the "install done" log below.
                    return
                }
                // The APK path and the app's data directory tell the installer where to read dex
                // files from and where to put them.
                DexInstaller.install(this, File(applicationInfo.sourceDir), File(applicationInfo.dataDir))
            } catch (e: Exception) {
                Log.e("MultiDex", "MultiDex installation failure", e)
                // Every install failure is rethrown unchecked, which stops application start. The
                // new exception carries only the original message, while the stack trace goes to
                // the log on the line above.
                throw RuntimeException("MultiDex installation failed (" + e.message + ").")
            }
            Log.i("MultiDex", "install done")
        }
    }

    final override fun onCreate() {
        super.onCreate()
        appOpenManager = AppOpenManager(this)
        // sdkInitialize runs first so that the later FacebookSdk calls act on a set-up SDK.
        // fullyInitialize comes last, after the auto-init, event-logging and advertiser-ID flags
        // are set.
        FacebookSdk.sdkInitialize(this, null)
        FacebookSdk.setAutoInitEnabled(true)
        val context = FacebookSdk.getApplicationContext()
        AppEventsLogger.activateApp(context as Application, FacebookSdk.getApplicationId())
        FacebookSdk.setAutoLogAppEventsEnabled(true)
        FacebookSdk.setAdvertiserIDCollectionEnabled(true)
        FacebookSdk.fullyInitialize()
        // The set is never filled and goes to InAppConfig empty.
        val appIdInAppConfig = HashSet<Class<*>>()
        try {
                MoEngage.initialiseDefaultInstance(
                         MoEngage.Builder(
                             this,
                             AppUtils.readConfigProperty("MOENGAGE_API_KEY", this.applicationContext))
                             .configureLogs(LogConfig(5, true))
                             .configureNotificationMetaData(
                                 NotificationConfig(
                                     R.drawable.notification_icon,
                                     R.drawable.notification_icon,
                                     R.color.selected_color_new,
                                     true,
                                     true,
                                     true
                                 )
                             )
                                 .configureFcm(FcmConfig(true))
                                 .configureInApps(
                                    InAppConfig(appIdInAppConfig)
                                 )
                             .setDataCenter(DataCenter.DATA_CENTER_3)
                            .build()
                  )

      } catch (e: IOException) {
          // If reading the API key throws IOException, MoEngage stays uninitialised and the app
          // keeps running with only a printed stack trace.
          e.printStackTrace()
      }
    }
}
