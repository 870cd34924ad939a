/*
 * Gathers unrelated static helpers in one class: sRGB and CIE lightness conversions with their
 * matrices and D65 white point, lazily created shared executors, packing two floats into a long
 * and scaling a packed size by a packed factor, script strings sent to a vr_2 view, and Android
 * span, display and cursor lookups, plus small bit and equality helpers. Each executor getter
 * keeps its singleton in a static field of an h0 class and creates it on first call under a lock
 * on that class. The class also implements three interfaces: b builds a gn.b_2 from a container
 * lookup, and zza_2 returns a value taken from ab_2.d.
 */
package app.core;

import app.core.e8_2;
import app.core.y1_2;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.text.Spanned;

import fh.ab_2;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

import ug.m20;
import ug.vr_2;

public class ColorUtils implements dk.f_2, e8_2, rh.k1_2 {
    /**
     * Builds the call by plain concatenation: function "f" and args "1, 2" give "f(1, 2);". args
     * goes in verbatim, so the caller must pass valid script text, with any strings already
     * quoted.
     */
    public static void callJsFunction(vr_2 view, String function, String args) {
        view.a(function + "(" + args + ");");
    }
    
    /**
     * Applies the standard sRGB transfer curve to one 8-bit channel and scales the result to
     * 0..100: values up to 0.04045 use the linear segment and the rest use the 2.4 power curve.
     * Example: 255 gives 1.0, and 1.0^2.4 = 1, so 100; 10 gives 0.0392, which divided by 12.92 is
     * about 0.0030, so about 0.30.
     */
    public static float channelToLuminance(int channel) {
        float normalized = (float)channel / 255.0F;
        float linear;
        if (normalized <= 0.04045F) {
            linear = normalized / 12.92F;
        } else {
            linear = (float)Math.pow((double)((normalized + 0.055F) / 1.055F), (double)2.4F);
        }
    
        return linear * 100.0F;
    }
    
    @Override
    public Object b(dk.c_2 container) {
        gn.a_2 analytics = (gn.a_2) ((dk.x_2) container).a(gn.a_2.class);
        return new gn.b_2(analytics, 0);
    }
    
    public static Executor getBackgroundExecutor() {
        h0.b_2 executor;
        // Double-checked lazy creation: the unlocked read serves every call after the first, and
        // the second null check inside the lock stops two racing threads from each creating an
        // instance. The three getters below follow the same pattern.
        if (h0.b_2.c != null) {
            executor = h0.b_2.c;
        } else {
            synchronized (h0.b_2.class) {
                if (h0.b_2.c == null) {
                    h0.b_2.c = new h0.b_2();
                }
            }
            executor = h0.b_2.c;
        }
        return executor;
    }
    
    public static Executor getDirectExecutor() {
        h0.e_2 executor;
        if (h0.e_2.d != null) {
            executor = h0.e_2.d;
        } else {
            synchronized (h0.e_2.class) {
                if (h0.e_2.d == null) {
                    h0.e_2.d = new h0.e_2();
                }
            }
            executor = h0.e_2.d;
        }
        return executor;
    }
    
    public static Executor getIoExecutor() {
        h0.d_2 executor;
        if (h0.d_2.d != null) {
            executor = h0.d_2.d;
        } else {
            synchronized (h0.d_2.class) {
                if (h0.d_2.d == null) {
                    h0.d_2.d = new h0.d_2();
                }
            }
            executor = h0.d_2.d;
        }
        return executor;
    }
    
    public static ScheduledExecutorService getScheduledExecutor() {
        h0.c_2 executor;
        if (h0.f_2.c != null) {
            executor = h0.f_2.c;
        } else {
            synchronized (h0.f_2.class) {
                if (h0.f_2.c == null) {
                    // This executor is built around a Handler on the main looper, and it is kept
                    // in h0.f_2.c even though its type is h0.c_2.
                    h0.f_2.c = new h0.c_2(new Handler(Looper.getMainLooper()));
                }
            }
            executor = h0.f_2.c;
        }
        return executor;
    }
    
    public static float getMidGrayY() {
        // Y for L* = 50, the middle of the lightness scale: (50 + 16) / 116 = 0.569, cubed is
        // 0.184, and times 100 gives about 18.42. lstarToArgb computes the same Y for an input of
        // 50.
        return (float) Math.pow((50.0F + 16.0) / 116.0, 3.0) * 100.0F;
    }
    
    public static final float[][] xyzToCamRgb = new float[][]{{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F}, {-0.002079F, 0.048952F, 0.953127F}};
    
    public static final float[][] camRgbToXyz = new float[][]{{1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F}, {-0.0158415F, -0.03412294F, 1.0499644F}};
    
    /**
     * Reference white on a 0..100 scale with Y = 100. This matches the 0..100 output of
     * channelToLuminance and the scaling done in lstarToArgb.
     */
    public static final float[] whitePointD65 = new float[]{95.047F, 100.0F, 108.883F};
    
    /**
     * Rows give X, Y and Z from linear red, green and blue, and the middle row alone is relative
     * luminance, so white (1, 1, 1) gives Y = 0.2126 + 0.7152 + 0.0722 = 1.0.
     */
    public static final float[][] srgbToXyz = new float[][]{{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F}, {0.01932141F, 0.11916382F, 0.9503448F}};
    
    // Converts an L* value to an opaque color.
    public static int lstarToArgb(float lstar) {
        // Inputs outside 1..99 are clamped to opaque black or opaque white before any math runs.
        if (lstar < 1.0f) return 0xff000000;
        if (lstar > 99.0f) return 0xffffffff;
        
        float y = (lstar + 16.0f) / 116.0f;
        // Inverts the CIE lightness curve for Y: above L* = 8 it cubes (L* + 16) / 116, and below
        // that it divides L* by the linear-segment constant. Example: 50 gives 0.569 cubed =
        // 0.184, which the white point below turns into 18.42.
        float xyz = lstar > 8 ? y * y * y : lstar / 903.2963058598434f;
        float cube = y * y * y;
        boolean cubeExceedEps = cube > 0.008856451679035631f;
        // x and z reuse the f value of y, as for a* = b* = 0, so after the white-point scaling
        // below the three components keep the white point's ratio.
        float x = cubeExceedEps ? cube : (116.0f * y - 16.0f) / 903.2963058598434f;
        float z = cubeExceedEps ? cube : (116.0f * y - 16.0f) / 903.2963058598434f;
        x *= whitePointD65[0];
        xyz *= whitePointD65[1];
        z *= whitePointD65[2];
        return f4.a_2.a(x, xyz, z);
    }
    
    /**
     * If this array is passed to obtainStyledAttributes, results are read back by position, so
     * reordering the entries changes which index holds which attribute.
     */
    public static final int[] drawableAttrs = {android.R.attr.dither, android.R.attr.visible, android.R.attr.variablePadding,
            android.R.attr.constantSize, android.R.attr.enterFadeDuration, android.R.attr.exitFadeDuration};
    
    public static final int[] idDrawableAttrs = {android.R.attr.id, android.R.attr.drawable};
    
    public static final int[] transitionAttrs = {android.R.attr.drawable, android.R.attr.toId, android.R.attr.fromId,
            android.R.attr.reversible};
    /**
     * ColorUtils has no instance fields, so these three objects differ only by identity.
     */
    public static final ColorUtils defaultInstance = new ColorUtils();
    public static final ColorUtils secondInstance = new ColorUtils();
    public static final ColorUtils thirdInstance = new ColorUtils();
    
    // Packs both floats into one long, the first one in the high bits.
    public static final long packFloats(float first, float second) {
        long high = (long)Float.floatToIntBits(first) << 32;
        // The mask removes the sign extension that int-to-long widening adds for negative bit
        // patterns; without it, a negative second value would set all 32 high bits and wipe out
        // first. Example: first 1.0f (0x3F800000) with second 0.0f gives 0x3F80000000000000.
        long low = (long)Float.floatToIntBits(second) & 4294967295L;
        long packed = high | low;
        int ignored = w2.g0_2.b;
        return packed;
    }
    
    /**
     * The scale is packed like packFloats, with the x factor in the high 32 bits and the y factor
     * in the low 32. A scale equal to w2.g0_2.a throws IllegalStateException before any multiply.
     * Example: size 10 by 4 and factors 2 and 3 hand 20 and 12 to y1_2.d.
     */
    public static final long multiplyByScale(long size, long scale) {
        float width = l2.f_2.d(size);
        long unspecified = w2.g0_2.a;
        boolean specified;
        if (scale != unspecified) {
            specified = true;
        } else {
            specified = false;
        }
    
        if (!specified) {
            throw new IllegalStateException("ScaleFactor is unspecified".toString());
        } else {
            float scaledWidth = Float.intBitsToFloat((int)(scale >> 32)) * width;
            float height = l2.f_2.b(size);
            boolean stillSpecified;
            if (scale != unspecified) {
                stillSpecified = true;
            } else {
                stillSpecified = false;
            }
        
            if (!stillSpecified) {
                throw new IllegalStateException("ScaleFactor is unspecified".toString());
            } else {
                return y1_2.d(scaledWidth, Float.intBitsToFloat((int)(scale & 4294967295L)) * height);
            }
        }
    }
    
    public static final boolean hasSpan(Spanned input, Class tag) {
        ga.c_2.p(input, "<this>");
        int length = input.length();
        // nextSpanTransition returns the limit when no span of type tag starts or ends after the
        // start offset, so any other result means such a span exists. Starting at -1 lets a span
        // at offset 0 count.
        return input.nextSpanTransition(-1, input.length(), tag) != length;
    }
    
    public static void dispatchAfmaEvent(vr_2 view, String event, JSONObject jSONObject) {
        // The literal pieces put event in single quotes and the JSON after a comma. The empty
        // function is a fallback, so the script does nothing when window.AFMA_ReceiveMessage is
        // undefined.
        StringBuilder sb = android.support.v4.media.c_2.e("(window.AFMA_ReceiveMessage || function() {})('", event,
                "',", jSONObject.toString(), ");");
        m20.b("Dispatching AFMA event: ".concat(sb.toString()));
        view.a(sb.toString());
    }
    
    public static int getScreenWidth(Context context) {
        // Reads the display metrics of the resources held by context, so the value follows that
        // context's current configuration.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
    
    public static int getColumnIndexSafe(Cursor cursor, String columnName) {
        int index = cursor.getColumnIndex(columnName);
        // getColumnIndex returns -1 for an unknown name, so the name is retried in backticks, for
        // example "order" as "`order`"; if that also fails, getColumnIndexOrThrow throws
        // IllegalArgumentException.
        if (index >= 0) {
            return index;
        }
        return cursor.getColumnIndexOrThrow("`" + columnName + "`");
    }
    
    // True unless the byte is a UTF-8 continuation byte.
    public static final boolean isNotUtf8Continuation(byte b) {
        // As signed bytes, the continuation range 0x80..0xBF is -128..-65, so b > -65 rejects
        // exactly those bytes. Example: 0xBF is -65 and gives false, 0xC0 is -64 and gives true,
        // and ASCII bytes are positive and give true.
        return b > -65;
    }
    
    // Scrambles the bits of a hash code.
    public static final int murmurMix(int i) {
        // Multiplications wrap on int overflow, so every input has a defined result; 0 stays 0
        // because each step maps 0 to 0.
        return Integer.rotateLeft(i * -862048943, 15) * 461845907;
    }
    
    public static final boolean equalsNullSafe(Object first, Object second) {
        // The same reference, including both null, is equal, and a null first with a non-null
        // second is not; otherwise first.equals(second) decides, so the result follows that
        // class's equals.
        if (first != second) {
            if (first != null) {
                if (!first.equals(second))
                    return false;
            } else {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public Object zza_2() {
        rh.l1_2 paramName = rh.m1_2.c;
        return ab_2.d.zza_2().m();

    }
}
