package app.core;

import android.content.Context;

import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import java.util.Date;

import analytics.AnalyticsTracker;

/** Records a completed sign-up as the MoEngage event FR3_Signup. */
public final class SignupTracker {

    public void trackSignup(final Context context, final String clientId, final boolean isRefered, final String referedBy, final String signupSource, final String name, final String mobile, final String createClick) {
        // Any exception while building or sending the event is dropped, so the caller never sees
        // it.
        try {
            AnalyticsTracker.getInstance(context).putBoolean("isRefered", isRefered);
            final Properties properties = new Properties();
            properties.addAttribute("client_id", clientId);
            properties.addAttribute("signup_date", new Date());
            properties.addAttribute("is_referral", isRefered);
            properties.addAttribute("signup_source", signupSource);
            properties.addAttribute("create_click", createClick);
            properties.addAttribute("mobile", mobile);
            properties.addAttribute("name", name);
            // refered_by is added only when a referrer exists, so the event carries no null
            // attribute.
            if (referedBy != null) {
                properties.addAttribute("refered_by", referedBy);
            }
            final AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
            MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Signup",
                    properties);
        } catch (final Exception ex) {}

    }
}
