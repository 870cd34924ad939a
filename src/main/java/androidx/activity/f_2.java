/*
 * Static helpers that each build or fill one small value: a Bundle or Properties with one entry, a
 * three-part Expression, a joined string, four map entries, a resource string passed to a
 * callback, a background colour, or a suffix chosen by type.
 */
package androidx.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.privodor.app.ui.custview.CustomTextView;
import com.moengage.core.Properties;

import expr.Expression;

import java.util.HashMap;

import messaging.MessageCallback;

public final class f_2 {
    public static Bundle b(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Expression c(Expression first, Expression second, Expression third) {
        return first.copy().append(second).append(third);
    }

    public static Properties d(String key, String value) {
        Properties properties = new Properties();
        properties.addAttribute(key, value);
        return properties;
    }

    public static String e(String prefix, String suffix) {
        return prefix + suffix;
    }

    /**
     * The four pairs are put in order k1 to k4, so a repeated key keeps the later value; each
     * value comes before its key in the parameter list.
     */
    public static void f(int v1, HashMap map, String k1, int v2, String k2, int v3, String k3, int v4, String k4) {
        map.put(k1, v1);
        map.put(k2, v2);
        map.put(k3, v3);
        map.put(k4, v4);
    }

    public static void g(Activity activity, int resId, MessageCallback callback) {
        callback.onMessage(activity.getResources().getString(resId));
    }

    public static void h(Context context, int colorRes, CustomTextView view) {
        view.setBackgroundColor(context.getResources().getColor(colorRes));
    }

    /**
     * Types 1 to 6 map to fixed suffixes, and any other type reaches throw null, which raises
     * NullPointerException. Example: 4 returns _asti.
     */
    public static String a(int type) {
        if (type == 1) return "_as";
        if (type == 2) return "_astui";
        if (type == 3) return "_astfd";
        if (type == 4) return "_asti";
        if (type == 5) return "_fs";
        if (type == 6) return "_bs";
        throw null;
    }
}
