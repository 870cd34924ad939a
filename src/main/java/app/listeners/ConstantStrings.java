package app.listeners;

import android.hardware.camera2.CaptureResult;

import app.async.CaptureOptions;
import app.async.ViewHolderUtils;
import app.collections.ItemList;
import app.components.ComponentLookup;
import app.components.InstanceFactory;
import app.dispatch.FlashStates;
import app.exif.ExifAttributes;
import app.logging.Logger;

import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.fragment.MySubcriptionFragment;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

/**
 * Static string and EXIF helpers. As an InstanceFactory, its single instance hands out a scheduled
 * executor.
 */
public final class ConstantStrings implements InstanceFactory {
    public static final ConstantStrings INSTANCE = new ConstantStrings();

    public static CaptureResult newCaptureResult() {
        return new CaptureOptions.CaptureOptionsBuilder().build();
    }

    public static void writeFlashData(CaptureOptions captureOptions, ExifAttributes.Builder builder) {
        int flash = captureOptions.getFlash();
        // A flash value of 1 writes nothing.
        if (flash != 1) {
            int flashState = FlashStates.toFlashState(flash);
            int flashValue = 1;
            // State 3 keeps the value 1 and also appends flag "4". State 2 writes 0 and state 1
            // writes 32. Any other state is logged and writes nothing.
            if (flashState != 3) {
                if (flashState == 2) {
                    flashValue = 0;
                } else if (flashState == 1) {
                    flashValue = 32;
                } else {
                    Logger.log("ExifData", android.support.v4.media.h_2.e("Unknown flash state: ")
                            .append(ViewHolderUtils.getFlashName(flash)).toString());
                    return;
                }
            }
            if (flashValue == 1) {
                builder.appendFlag(String.valueOf(4));
            }
            builder.appendField("Flash", String.valueOf(flashValue), builder.builder);
        }
    }

    /**
     * Returns the builder's whole contents, not only what was appended. From an empty builder, (3,
     * "x", 4) gives "3x4".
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

    public static String appendSize(ItemList list, StringBuilder sb) {
        sb.append(list.size());
        return sb.toString();
    }

    public static void setTextColorFromResource(MySubcriptionFragment fragment, int colorRes, CustomTextView view) {
        view.setTextColor(fragment.getResources().getColor(colorRes));
    }

    /**
     * The builder's whole contents become the registered value, so it must start empty for the
     * result to be prefix + suffix.
     */
    public static void registerAlgorithm(StringBuilder builder, String prefix, String suffix, ConfigurableProvider provider, String name) {
        builder.append(prefix);
        builder.append(suffix);
        provider.addAlgorithm(name, builder.toString());
    }

    /**
     * Codes 1 to 3 map to names. Any other code throws NullPointerException.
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
     * Unknown ops return the text "null", not a null reference.
     */
    public static String regionOpName(int op) {
        if (op == 1) return "MERGE";
        if (op == 2) return "ADD";
        if (op == 3) return "SUBTRACT";
        if (op == 4) return "INTERSECT";
        if (op == 5) return "EXCLUDE_INTERSECTIONS";
        return "null";
    }

    /**
     * Unknown statuses return the text "null", not a null reference.
     */
    public static String configStatusName(int status) {
        if (status == 1) return "OK";
        if (status == 2) return "BAD_CONFIG";
        return "null";
    }

    /**
     * Reverses resultConstantName with case-sensitive matching. A null name throws
     * NullPointerException; an unknown name throws IllegalArgumentException.
     */
    public static int parseResultCode(String name) {
        Objects.requireNonNull(name, "Name is null");
        if (name.equals("SUCCESS")) return 1;
        if (name.equals("CANCEL")) return 2;
        if (name.equals("ERROR")) return 3;
        throw new IllegalArgumentException("No enum constant com.facebook.login.LoginClient.Result.Code.".concat(name));
    }

    @Override
    public Object create(ComponentLookup key) {
        // The key is ignored, and every call returns the same registrar-held executor.
        return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
    }
}
