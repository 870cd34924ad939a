/*
 * Collects static helpers used across the app: argument checks, Facebook SDK checks, reflective
 * class and method lookups, named elliptic-curve lookup, ad-overlay launching, a bounded wait for
 * a signal result, and a compare-and-set retry loop. The three reflective helpers share one
 * CrashShieldHandler flag keyed on AppUtils. Once any of them reports an error, all three return
 * null at once. The class itself implements several callback interfaces with stateless delegating
 * methods and provides a relative-time formatter, and the companion holds several interchangeable
 * instances.
 */
package util

import ads.AdCallback
import com.google.common.util.concurrent.MoreExecutors
import ads.AdsHelper
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.Futures
import ads.ClientProvider
import androidx.core.util.Consumer
import ads.SignalCollector
import ads.SignalResult
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.util.Log
import callbacks.TaggedCallback
import client.AdRequestClient
import com.privodor.app.R
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel
import com.google.android.gms.ads.internal.overlay.zzc
import core.GroupInviteClickListener
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.bouncycastle.crypto.ec.CustomNamedCurves
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import flags.FlagDefaults
import com.google.common.base.Supplier
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashSet
import java.util.Locale
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import order.OrderPresenter
import overlay.AdLauncher
import overlay.OverlayListener
import presenter.FilterPresenter
import com.facebook.LoggingBehavior
import com.facebook.FacebookSdkNotInitializedException
import com.facebook.FacebookSdk
import services.AdServices
import org.bouncycastle.jce.spec.ECNamedCurveParameterSpec
import com.facebook.internal.Utility

/**
 * Has no instance fields, so every companion instance behaves the same.
 */
class AppUtils : GroupInviteClickListener, Supplier<Any?>, Consumer<Any?>, AdCallback, ClientProvider {

    companion object {
        const val NO_FLAGS = 0

        @Suppress("unused")
        @JvmField
        val INSTANCE = AppUtils()

        @Suppress("unused")
        @JvmField
        val CARD_VIEW_ATTRS = intArrayOf(
            android.R.attr.minWidth,
            android.R.attr.minHeight,
            R.attr.cardBackgroundColor,
            R.attr.cardCornerRadius,
            R.attr.cardElevation,
            R.attr.cardMaxElevation,
            R.attr.cardPreventCornerOverlap,
            R.attr.cardUseCompatPadding,
            R.attr.contentPadding,
            R.attr.contentPaddingBottom,
            R.attr.contentPaddingLeft,
            R.attr.contentPaddingRight,
            R.attr.contentPaddingTop
        )

        const val ZERO = 0

        @JvmField
        val SECOND_INSTANCE = AppUtils()

        @JvmField
        val HELPER = AdsHelper()

        @JvmField
        val THIRD_INSTANCE = AppUtils()

        @JvmField
        val FOURTH_INSTANCE = AppUtils()

        @JvmField
        val FIFTH_INSTANCE = AppUtils()

        @JvmStatic
        fun submitRequest(
            requests: ListenableFuture<Any?>,
            tag: String

        ) {
            // With directExecutor, the tagged callback runs on whichever thread completes the
            // future.
            Futures.addCallback(
                requests, TaggedCallback(tag), MoreExecutors.directExecutor()
            )
        }

        @JvmStatic
        fun classForName(className: String): Class<*>? {
            // Once CrashShieldHandler has flagged this class, every reflective helper here returns null
            // without trying again.
            if (CrashShieldHandler.isObjectCrashing(AppUtils::class.java)) {
                return null
            }
            return try {
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                null
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, AppUtils::class.java)
                null
            }
        }

        @JvmStatic
        fun findMethod(
            clazz: Class<*>, methodName: String, vararg parameterTypes: Class<*>
        ): Method? {
            if (CrashShieldHandler.isObjectCrashing(AppUtils::class.java)) {
                return null
            }
            return try {
                try {
                    // getMethod finds only public methods, including inherited ones, whose
                    // parameter types match exactly.
                    clazz.getMethod(methodName, *parameterTypes)
                } catch (e: NoSuchMethodException) {
                    null
                }
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, AppUtils::class.java)
                null
            }

        }

        @JvmStatic
        fun lookupEntry(name: String): ECNamedCurveParameterSpec? {
            // The name table is tried first. Only a miss parses the raw name as an OID.
            val parameters = CustomNamedCurves.getOID(name)?.let { CustomNamedCurves.getByOID(it) } ?: try {
                CustomNamedCurves.getByOID(ASN1ObjectIdentifier(name))
            } catch (e: IllegalArgumentException) {
                // A name that is neither in the table nor valid OID syntax returns null here. A
                // valid OID with no known curve returns null through the elvis that follows.
                return null
            } ?: return null
            // The spec keeps the caller's name, not the OID, together with the curve, generator,
            // order, cofactor and seed.
            return ECNamedCurveParameterSpec(
                name,
                parameters.curve,
                parameters.g,
                parameters.n,
                parameters.h,
                parameters.getSeed()
            )
        }

        @JvmStatic
        fun getClientToken(): String {
            val loggingBehaviors: Set<LoggingBehavior> = FacebookSdk.getLoggingBehaviors()
            // Fails with FacebookSdkNotInitializedException before the token is read, so an uninitialised SDK never
            // reports a missing token.
            checkSdkInitialized()
            // Once the SDK is initialised, a missing token becomes an IllegalStateException
            // instead of a null result.
            val clientToken = FacebookSdk.getClientToken()
                ?: throw IllegalStateException("No Client Token found, please set the Client Token.")
            return clientToken
        }

        @JvmStatic
        fun canOpenCustomTab(context: Context, uri: String): Boolean {
            checkNotNull(context, "context")
            val packageManager = context.packageManager

            val resolveInfo: List<ResolveInfo>? =
                packageManager?.let {
                    val customTabsIntent = Intent()
                    customTabsIntent.action = Intent.ACTION_VIEW
                    customTabsIntent.addCategory(Intent.CATEGORY_DEFAULT)
                    customTabsIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                    customTabsIntent.data = Uri.parse(uri)
                    it.queryIntentActivities(customTabsIntent, 64)
                }

            var isDefault: Boolean = false
            resolveInfo?.forEach {
                val activityInfo: ActivityInfo = it.activityInfo
                if (activityInfo.name == "com.facebook.CustomTabActivity"
                    && activityInfo.packageName == context.packageName
                ) {
                    isDefault = true
                } else {
                    // The return leaves canOpenCustomTab itself, not just the forEach lambda, at
                    // the first foreign handler.
                    return false
                }
            }
            return isDefault

        }

        @JvmStatic
        fun checkFacebookActivity(context: Context) {
            val pm = context.packageManager

            val appInfo: ActivityInfo? = pm?.let {
                val componentName = ComponentName(
                    context,
                    "com.facebook.FacebookActivity"
                )
                try {
                    return@let it.getActivityInfo(componentName, PackageManager.GET_ACTIVITIES)
                } catch (e: PackageManager.NameNotFoundException) {
                    return@let null
                }
            }
            if (appInfo == null) {
                Log.w(
                    "c9.k",
                    "FacebookActivity is not declared in the AndroidManifest.xml. If you are using the facebook-common module or dependent modules please add com.facebook.FacebookActivity to your AndroidManifest.xml file. See https://developers.facebook.com/docs/android/getting-started for more info."
                )
            }
        }

        @JvmStatic
        fun invokeMethod(
            clazz: Class<*>,
            methodName: Method,
            obj: Any?,
            vararg parameters: Any?
        ): Any? {
            if (CrashShieldHandler.isObjectCrashing(AppUtils::class.java)) {
                return null
            }
            return try {
                try {
                    // A null obj invokes with a null receiver, which works only for static
                    // methods. An obj of the wrong type makes cast throw; the outer catch reports
                    // that to CrashShieldHandler.
                    obj?.let {
                        clazz.cast(it)
                    }.let {
                        methodName.invoke(it, *parameters)
                    }
                } catch (e: InvocationTargetException) {
                    // Exceptions thrown inside the invoked method are dropped here and do not set
                    // the crash flag.
                    null
                } catch (e: IllegalAccessException) {
                    null
                }
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, AppUtils::class.java)
                null
            }
        }

        @JvmStatic
        fun checkNotEmpty(arg: String, name: String) {
            // require throws IllegalArgumentException, not NullPointerException.
            require(!arg.isEmpty()) { "Argument '$name' cannot be empty" }
        }

        @JvmStatic
        fun validateRequests(requests: Collection<*>) {
            // Null elements are checked before emptiness. A null element throws
            // NullPointerException, and an empty collection skips the loop and fails the require
            // with IllegalArgumentException.
            for (r in requests) {
                Objects.requireNonNull(r, "Container 'requests' cannot contain null values")
            }
            require(!requests.isEmpty()) { "Container 'requests' cannot be empty" }
        }

        @JvmStatic
        fun checkNotNull(obj: Any?, name: String) {
            if (obj == null) {
                throw NullPointerException("Argument '$name' cannot be null")
            }
        }

        @JvmStatic
        fun checkNotBlank(param: String?, key: String) =
            require(!Utility.isNullOrEmpty(param)) { "Argument '$key' cannot be null or empty" }

        @JvmStatic
        fun checkSdkInitialized() {
            if (!FacebookSdk.isInitialized()) {
                throw FacebookSdkNotInitializedException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.")
            }
        }

        @JvmStatic
        fun awaitAppResult(context: Context, a: String, b: String): SignalResult {
            val task = SignalCollector(context, a, b)
            return try {
                (task.results.poll(5000L, TimeUnit.MILLISECONDS) as SignalResult?) ?: SignalCollector.emptyResult()
            } catch (interrupted: InterruptedException) {
                SignalCollector.emptyResult()
            }
        }

        @JvmStatic
        fun openAdOverlay(context: Context, parcel: AdOverlayInfoParcel, shouldCallOnOverlayOpened: Boolean) {
            if (parcel.X1 == 4 && parcel.q == null) {
                val clickListener = parcel.d
                clickListener?.onClicked()
                val overlayHandler = parcel.l2
                overlayHandler?.onOverlayOpened()
                val activity: Activity? = parcel.x.getActivity()
                val launchInfo: zzc? = parcel.c
                // The overlay's own Activity is used only when launchInfo exists, its W1 is true
                // and x returns an Activity; otherwise the caller's context is used.
                val activityContext: Context =
                    if (launchInfo != null && launchInfo.W1 && activity != null) activity else context
                val launcher = AdServices.INSTANCE.launcher
                AdLauncher.launch(activityContext, launchInfo, parcel.V1, launchInfo?.V1)
                return
            }
            val localIntent = Intent()
            localIntent.setClassName(context, "com.google.android.gms.ads.AdActivity")
            localIntent.putExtra(
                "com.google.android.gms.ads.internal.overlay.useClientJar",
                parcel.Z1.x
            )
            localIntent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened)
            // The parcel is wrapped in a one-entry Bundle stored under the same key as the Intent
            // extra.
            val localBundle = Bundle(1)
            localBundle.putParcelable(
                "com.google.android.gms.ads.inernal.overlay.AdOverlayInfo",
                parcel
            )
            localIntent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", localBundle)
            if (context !is Activity) {
                localIntent.addFlags(268435456)
            }
            val starter = AdServices.INSTANCE.intentStarter
            FilterPresenter.startActivity(context, localIntent)
        }

        @JvmStatic
        fun copyPair(source: LongArray, target: LongArray) {
            target[0] = source[0]
            target[1] = source[1]
        }

        // Retries the swap as long as the field still holds the expected reference.
        @JvmStatic
        fun compareAndSet(
            updater: AtomicReferenceFieldUpdater<Any, Any?>,
            holder: Any,
            expected: Any?,
            update: Any?
        ): Boolean {
            while (true) {
                if (updater.compareAndSet(holder, expected, update)) {
                    return true
                }
                // The check uses identity, so an equal but distinct object counts as a change and
                // ends the loop with false. If the field still holds expected, the failed swap is
                // tried again.
                if (updater.get(holder) !== expected) {
                    return false
                }
            }
        }
    }

    /**
     * Picks the pattern from the length of the first dash-separated field of the date part. A
     * first field of two characters means day-first, and anything else means year-first. A string
     * that fails to parse gives an empty string.
     */
    fun timeAgo(time:String):String?{

        val sdf: DateFormat? = try {
           SimpleDateFormat(if (time.split(" ").get(0).split("-").get(0).length==2){
               "dd-MM-yyyy HH:mm:ss"}else {
               "yyyy-MM-dd HH:mm:ss"
            }, Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        var date:Date
        try {
            date = sdf!!.parse(time)
        }catch (e:Exception){
            e.printStackTrace()
            return ""
        }
        val millis = date.time;

        // The difference is in milliseconds, and each division below truncates. For example, 25
        // hours gives days = 1, so the result is "1 day ago". A difference of 90 minutes gives
        // hours = 1, so the result is "1 hr ago".
        val different = Date().time - millis
        val oneSecond = 1000L;
        val seconds = different / oneSecond
        val minutes = seconds / 60;
        val hours = minutes / 60;
        val days = hours / 24;

        var timeAgo: String? = null;
        if (days > 0) {
            timeAgo = if (days == 1L) "$days day ago" else "$days days ago";
        } else if (hours > 0) {
            timeAgo = if (hours == 1L) "$hours hr ago" else "$hours hrs ago";
        } else if (minutes > 0) {
            timeAgo = if (minutes == 1L) "$minutes min ago" else "$minutes mins ago";
        } else if (seconds > 0) {
            // Any difference from 1 to 59 seconds reports "just now" without a count.
            timeAgo = "just now";
        }
        // Null when the time is less than one second ago or in the future.
        return timeAgo;

    }

    override fun get(): Any? {
        val defaults = FlagDefaults.DEFAULT
        // Returns whatever the object currently supplied by OrderPresenter.SUPPLIER reads. The
        // defaults above are not used.
        return OrderPresenter.SUPPLIER.get().readValue()
    }

    override fun accept(listener: Any?) {
        (listener as OverlayListener).onOverlayEvent()
    }

    override fun getClient(): AdRequestClient? {
        // This provider never supplies a client, so callers must handle null.
        return null
    }
}
