/*
 * Stateless static helpers for building strings, formatting, and turning small integer codes into
 * constant names and back. Every method stands alone, and none calls another.
 */
package app.util;

import android.os.RemoteException;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

import ads.AdsLogger;
import kotlin.jvm.internal.Intrinsics;

public final class CommonUtils {

    public static final CommonUtils INSTANCE = new CommonUtils();

    /**
     * Logs the cause and throwable through AdsLogger, then returns a new RemoteException that
     * carries neither of them, for the caller to throw.
     */
    public static RemoteException logRemoteException(String cause, Throwable e) {
        AdsLogger.e(cause, e);
        return new RemoteException();
    }

    /**
     * mid is appended in decimal, so ("a", 5, "b", "c") gives "a5bc".
     */
    public static String concatWithInt(String a, int mid, String c, String d) {
        return a + mid + c + d;
    }

    public static String concatFive(String s, String u, String m, String n, String u2) {
        return s + u + m + n + u2;
    }

    /**
     * Only the first count arguments reach format; copyOf pads with nulls, so a count of 3 with
     * two arguments passes a trailing null. The Kotlin check puts label in its
     * NullPointerException message.
     */
    public static String formatAndLog(Object[] args, int count, String fmt, String label) {
        String text = String.format(fmt, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(text, label);
        return text;
    }

    /**
     * Returns the builder rather than a String, so callers can keep appending.
     */
    public static StringBuilder buildString(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static void unmodifiableCopy(HashMap src) {
        Collections.unmodifiableMap(new HashMap<>(src));
    }

    /**
     * Codes 1, 2 and 3 map to htmlDisplay, nativeDisplay and video; any other code reaches throw
     * null, which raises a NullPointerException.
     */
    public static String displayTypeName(int t) {
        if (t == 1) {
            return "htmlDisplay";
        }
        if (t != 2) {
            if (t == 3) {
                return "video";
            }
            throw null;
        }
        return "nativeDisplay";
    }

    /**
     * Unlike displayTypeName, an unknown code returns the text "null" instead of throwing.
     */
    public static String displayTypeConstant(int t) {
        if (t == 1) {
            return "HTML_DISPLAY";
        }
        if (t == 2) {
            return "NATIVE_DISPLAY";
        }
        if (t == 3) {
            return "VIDEO";
        }
        return "null";
    }

    /**
     * 1, 2 and 3 give INVARIANT, IN and OUT, and any other value gives the string "null".
     */
    public static String variantName(int v) {
        if (v == 1) {
            return "INVARIANT";
        }
        return v == 2 ? "IN" : v == 3 ? "OUT" : "null";
    }

    /**
     * Codes 1 to 5 map in order to the five names, so 4 gives TOO_SHORT_NSN while 0 or 6 gives
     * "null".
     */
    public static String validationResultName(int v) {
        if (v == 1) {
            return "INVALID_COUNTRY_CODE";
        }
        if (v == 2) {
            return "NOT_A_NUMBER";
        }
        if (v == 3) {
            return "TOO_SHORT_AFTER_IDD";
        }
        if (v == 4) {
            return "TOO_SHORT_NSN";
        }
        return v == 5 ? "TOO_LONG" : "null";
    }

    /**
     * Matching is exact and case-sensitive: CLICK gives 1, SELECTED 2 and TEXT_CHANGED 3. A null
     * name throws NullPointerException with "Name is null", and any other name throws
     * IllegalArgumentException.
     */
    public static int parseActionType(String name) {
        Objects.requireNonNull(name, "Name is null");
        if (name.equals("CLICK")) {
            return 1;
        }
        if (name.equals("SELECTED")) {
            return 2;
        }
        if (name.equals("TEXT_CHANGED")) {
            return 3;
        }
        throw new IllegalArgumentException("No enum constant com.facebook.appevents.codeless.internal.EventBinding.ActionType." + name);
    }
}
