package util

import ads.AdCallback
import ads.AdExecutors
import ads.AdsHelper
import ads.AsyncResult
import ads.AsyncResults
import ads.ClientProvider
import ads.OverlayConsumer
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
import client.ReviewAdapter2
import com.privodor.app.R
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel
import com.google.android.gms.ads.internal.overlay.zzc
import core.GroupInviteClickListener
import crash.CrashGuard
import curves.CurveTable
import dashboard.DashboardPresenter
import flags.FlagDefaults
import flags.FlagSupplier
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
import sdk.EntrySet
import sdk.ItemPresenter
import sdk.RequestService
import services.AdServices
import spec.NamedCurveSpec
import text.TextChecks

/**
 * Implements five unrelated interfaces. Several shared instances below exist so each can be handed
 * out separately.
 */
class AppUtils : GroupInviteClickListener, FlagSupplier, OverlayConsumer, AdCallback, ClientProvider {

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

        /**
         * Attaches a TaggedCallback to the request on AdExecutors.DEFAULT. Nothing is returned;
         * the outcome reaches only that callback.
         */
        @JvmStatic
        fun submitRequest(
            requests: AsyncResult,
            tag: String

        ) {
            AsyncResults.addCallback(
                requests, TaggedCallback(tag), AdExecutors.DEFAULT
            )
        }

        @JvmStatic
        fun classForName(className: String): Class<*>? {
            // Once CrashGuard has flagged this class, every reflective helper here returns null
            // without trying again.
            if (CrashGuard.isCrashing(AppUtils::class.java)) {
                return null
            }
            return try {
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                null
            } catch (e: Throwable) {
                CrashGuard.handleThrowable(e, AppUtils::class.java)
                null
            }
        }

        @JvmStatic
        fun findMethod(
            clazz: Class<*>, methodName: String, vararg parameterTypes: Class<*>
        ): Method? {
            if (CrashGuard.isCrashing(AppUtils::class.java)) {
                return null
            }
            return try {
                try {
                    // getMethod finds only public methods, including inherited ones. A non-public
                    // or absent method yields null.
                    clazz.getMethod(methodName, *parameterTypes)
                } catch (e: NoSuchMethodException) {
                    null
                }
            } catch (e: Throwable) {
                CrashGuard.handleThrowable(e, AppUtils::class.java)
                null
            }

        }

        @JvmStatic
        fun lookupEntry(name: String): NamedCurveSpec? {
            // The name table is tried first. Only a miss builds a DashboardPresenter from the raw
            // name.
            val parameters = (CurveTable.namesToIds[name] as DashboardPresenter?)?.let { CurveTable.getParameters(it) } ?: try {
                CurveTable.getParameters(DashboardPresenter(name))
            } catch (e: IllegalArgumentException) {
                return null
            } ?: return null
            return NamedCurveSpec(
                name,
                parameters.curve,
                parameters.getBasePoint(),
                parameters.order,
                parameters.cofactor,
                parameters.getSeed()
            )
        }

        @JvmStatic
        fun getClientToken(): String {
            val loggingBehaviors: HashSet<EntrySet> = RequestService.loggingBehaviors
            // Fails with ItemPresenter before the token is read, so an uninitialised SDK never
            // reports a missing token.
            checkSdkInitialized()
            val clientToken = RequestService.clientToken
                ?: throw IllegalStateException("No Client Token found, please set the Client Token.")
            return clientToken
        }

        @JvmStatic
        fun canOpenCustomTab(context: Context, uri: String): Boolean {
            checkNotNull(context, "context")
            val packageManager = context.packageManager

            // Stays null when the context has no package manager, which makes the method return
            // false.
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
            // True only when at least one activity resolves and every one of them is the named
            // activity in this app's own package. Any other handler returns false at once, and an
            // empty list also gives false.
            resolveInfo?.forEach {
                val activityInfo: ActivityInfo = it.activityInfo
                if (activityInfo.name == "com.facebook.CustomTabActivity"
                    && activityInfo.packageName == context.packageName
                ) {
                    isDefault = true
                } else {
                    return false
                }
            }
            return isDefault

        }

        @JvmStatic
        fun checkFacebookActivity(context: Context) {
            val pm = context.packageManager

            // A missing declaration only logs a warning; the method never throws for it.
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
            if (CrashGuard.isCrashing(AppUtils::class.java)) {
                return null
            }
            return try {
                try {
                    // A null obj invokes with a null receiver, which works only for static
                    // methods. An obj of the wrong type makes cast throw; the outer catch reports
                    // that to CrashGuard.
                    obj?.let {
                        clazz.cast(it)
                    }.let {
                        methodName.invoke(it, *parameters)
                    }
                } catch (e: InvocationTargetException) {
                    null
                } catch (e: IllegalAccessException) {
                    null
                }
            } catch (e: Throwable) {
                CrashGuard.handleThrowable(e, AppUtils::class.java)
                null
            }
        }

        @JvmStatic
        fun checkNotEmpty(arg: String, name: String) {
            require(!arg.isEmpty()) { "Argument '$name' cannot be empty" }
        }

        @JvmStatic
        fun validateRequests(requests: Collection<*>) {
            // Null elements are rejected before emptiness, so a list holding only nulls fails with
            // NullPointerException rather than IllegalArgumentException.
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
            require(!TextChecks.isNullOrEmpty(param)) { "Argument '$key' cannot be null or empty" }

        @JvmStatic
        fun checkSdkInitialized() {
            if (!RequestService.isInitialized()) {
                throw ItemPresenter("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.")
            }
        }

        @JvmStatic
        fun awaitAppResult(context: Context, a: String, b: String): SignalResult {
            val task = SignalCollector(context, a, b)
            // Blocks the caller for up to 5000 ms. A timeout or an interrupt both yield the empty
            // result, never null.
            return try {
                (task.results.poll(5000L, TimeUnit.MILLISECONDS) as SignalResult?) ?: SignalCollector.emptyResult()
            } catch (interrupted: InterruptedException) {
                SignalCollector.emptyResult()
            }
        }

        @JvmStatic
        fun openAdOverlay(context: Context, parcel: AdOverlayInfoParcel, shouldCallOnOverlayOpened: Boolean) {
            // Only when X1 is 4 and q is null is the overlay launched directly through AdLauncher.
            // Otherwise AdActivity is started with the parcel.
            if (parcel.X1 == 4 && parcel.q == null) {
                val clickListener = parcel.d
                clickListener?.onClicked()
                val overlayHandler = parcel.l2
                overlayHandler?.onOverlayOpened()
                val activity: Activity? = parcel.x.getActivity()
                val launchInfo: zzc? = parcel.c
                // The activity is used only when launchInfo asks for it through W1 and one is
                // available; otherwise the given context is used.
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
            // The parcel travels inside a Bundle stored under the same key as the extra.
            val localBundle = Bundle(1)
            localBundle.putParcelable(
                "com.google.android.gms.ads.inernal.overlay.AdOverlayInfo",
                parcel
            )
            localIntent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", localBundle)
            // This flag is added only for non-Activity contexts, which cannot start an activity in
            // their own task.
            if (context !is Activity) {
                localIntent.addFlags(268435456)
            }
            val starter = AdServices.INSTANCE.intentStarter
            FilterPresenter.startActivity(context, localIntent)
        }

        @JvmStatic
        fun copyPair(source: LongArray, target: LongArray) {
            // Copies just the first two elements. Both arrays need length of at least 2, or this
            // throws ArrayIndexOutOfBoundsException.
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
                // A false result from compareAndSet alone is not trusted. The method gives up only
                // after reading a different reference.
                if (updater.get(holder) !== expected) {
                    return false
                }
            }
        }
    }

    fun timeAgo(time:String):String?{

        val sdf: DateFormat? = try {
           // The pattern is picked from the first dash-separated field of the date part: two
           // characters means day-first, anything else means year-first.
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
            // Parsing uses the default locale and time zone. An unparseable string returns an
            // empty string, not null.
            date = sdf!!.parse(time)
        }catch (e:Exception){
            e.printStackTrace()
            return ""
        }
        val millis = date.time;

        // Example: a difference of 90,000,000 ms is 90,000 s, 1,500 min and 25 h, so 1 day, giving
        // "1 day ago".
        val different = Date().time - millis
        val oneSecond = 1000L;
        val seconds = different / oneSecond
        val minutes = seconds / 60;
        val hours = minutes / 60;
        val days = hours / 24;

        var timeAgo: String? = null;
        // Only the largest non-zero unit is reported. A difference under one second, or a time in
        // the future, leaves the result null.
        if (days > 0) {
            timeAgo = if (days == 1L) "$days day ago" else "$days days ago";
        } else if (hours > 0) {
            timeAgo = if (hours == 1L) "$hours hr ago" else "$hours hrs ago";
        } else if (minutes > 0) {
            timeAgo = if (minutes == 1L) "$minutes min ago" else "$minutes mins ago";
        } else if (seconds > 0) {
            timeAgo = "just now";
        }
        return timeAgo;

    }

    override fun get(): Any? {
        val defaults = FlagDefaults.DEFAULT
        return OrderPresenter.SUPPLIER.get().readValue()
    }

    /**
     * Any listener that is not an OverlayListener throws ClassCastException.
     */
    override fun accept(listener: Any?) {
        (listener as OverlayListener).onOverlayEvent()
    }

    override fun getClient(): ReviewAdapter2? {
        // Always returns null.
        return null
    }
}
