/*
 * Groups stateless static helpers that build text in a caller's StringBuilder, map small integer
 * codes to names and back, tint a text view from a color resource, and register a provider
 * algorithm.
 */
package app.listeners;


import app.async.ViewHolderUtils;

import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.fragment.MySubcriptionFragment;

import java.util.Objects;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

/**
 * Static string helpers. (Camera EXIF, list-size and executor-registrar helpers merged into this
 * class are not built here.)
 */
public final class ConstantStrings {
    public static final ConstantStrings INSTANCE = new ConstantStrings();

    /**
     * Returns everything the builder holds, not only the new part: an empty builder given 3, "x"
     * and 4 yields "3x4", but a builder already holding "a" yields "a3x4".
     */
    public static String appendFormatted(StringBuilder sb, int first, String separator, int second) {
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        return sb.toString();
    }

    public static String appendStringChar(StringBuilder sb, String str, char ch) {
        sb.append(str);
        sb.append(ch);
        return sb.toString();
    }

    public static void setTextColorFromResource(MySubcriptionFragment fragment, int colorRes, CustomTextView view) {
        view.setTextColor(fragment.getResources().getColor(colorRes));
    }

    /**
     * The builder's whole content becomes the value registered under name, including anything
     * appended before this call.
     */
    public static void registerAlgorithm(StringBuilder builder, String prefix, String suffix, ConfigurableProvider provider, String name) {
        builder.append(prefix);
        builder.append(suffix);
        provider.addAlgorithm(name, builder.toString());
    }

    /**
     * Codes 1, 2 and 3 map to lower-case names, and any other code reaches throw null, which
     * raises a NullPointerException.
     */
    public static String resultName(int code) {
        if (code == 1) return "success";
        if (code == 2) return "cancel";
        if (code != 3) throw null;
        return "error";
    }

    public static String resultConstantName(int code) {
        if (code == 1) return "SUCCESS";
        if (code == 2) return "CANCEL";
        if (code != 3) throw null;
        return "ERROR";
    }

    /**
     * Unknown operations return the four-letter string "null", not a null reference, and
     * configStatusName below does the same.
     */
    public static String regionOpName(int op) {
        if (op == 1) return "MERGE";
        if (op == 2) return "ADD";
        if (op == 3) return "SUBTRACT";
        if (op == 4) return "INTERSECT";
        if (op == 5) return "EXCLUDE_INTERSECTIONS";
        return "null";
    }

    public static String configStatusName(int status) {
        if (status == 1) return "OK";
        if (status == 2) return "BAD_CONFIG";
        return "null";
    }

    /**
     * Reverses resultConstantName. A null name fails with the message "Name is null", and an
     * unmatched or lower-case name raises IllegalArgumentException.
     */
    public static int parseResultCode(String name) {
        Objects.requireNonNull(name, "Name is null");
        if (name.equals("SUCCESS")) return 1;
        if (name.equals("CANCEL")) return 2;
        if (name.equals("ERROR")) return 3;
        throw new IllegalArgumentException("No enum constant com.facebook.login.LoginClient.Result.Code.".concat(name));
    }
}
