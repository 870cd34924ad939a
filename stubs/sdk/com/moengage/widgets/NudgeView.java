/* Stand-in for the MoEngage Android SDK (com.moengage:moe-android-sdk), which Maven Central does not serve.
 * SDK-internal type: the app names it only in R8-merged callback dispatchers, whose kinds only the SDK creates. */
package com.moengage.widgets;

import android.content.Context;
import android.widget.FrameLayout;

import com.moengage.core.internal.model.SdkInstance;

public final class NudgeView extends FrameLayout {
    public NudgeView(Context context) {
        super(context);
    }

    public static void b(NudgeView view, SdkInstance sdkInstance) {
    }
}
