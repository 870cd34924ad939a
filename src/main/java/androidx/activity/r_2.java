/*
 * Stateless helpers: a shared mapper that only casts its input to DataRecord, builders for strings
 * and normalized text, and small lookups between int codes and fixed ints or letter names.
 */
package androidx.activity;

import java.util.Objects;

import mappers.ValueMapper;

import records.DataRecord;

import text.TextNode;

public final class r_2 implements ValueMapper {
    /**
     * A shared instance; apply only casts, so an input that is not a DataRecord throws
     * ClassCastException.
     */
    public static final r_2 c = new r_2();
    public static final int[] d = {2, 1, 4, 3};

    /**
     * Appends the exception's message to the given builder and returns its whole text; a null
     * message is appended as the text null.
     */
    public static String c(Exception e, StringBuilder stringBuilder) {
        stringBuilder.append(e.getMessage());
        return stringBuilder.toString();
    }

    @Override
    public Object apply(Object object) {
        return (DataRecord) object;
    }

    public static StringBuilder d(String str, int v, String str1) {
        return new StringBuilder().append(str).append(v).append(str1);
    }

    public static TextNode e(String str) {
        return new TextNode(str).normalize();
    }

    /**
     * Codes 1 to 4 map to 1, 0, 3 and 2; any other value reaches throw null and raises
     * NullPointerException. Example: 2 returns 0.
     */
    public static int a(int v) {
        if(v == 1) {
            return 1;
        }
        if(v == 2) {
            return 0;
        }
        if(v == 3) {
            return 3;
        }
        if(v == 4) {
            return 2;
        }
        throw null;
    }

    /**
     * Only three codes are known: 1, 2 and 3 give 100, 200 and 500, and 4 or any other value
     * throws.
     */
    public static int b(int v) {
        if(v == 1) {
            return 100;
        }
        if(v == 2) {
            return 200;
        }
        if(v == 3) {
            return 500;
        }
        throw null;
    }

    /**
     * Letters for codes 1 to 4; h is its inverse, so h(f(n)) equals n for each n from 1 to 4.
     */
    public static String f(int v) {
        if(v == 1) {
            return "L";
        }
        if(v == 2) {
            return "M";
        }
        if(v == 3) {
            return "Q";
        }
        if(v == 4) {
            return "H";
        }
        throw null;
    }

    /**
     * Unlike the other lookups, an unknown code returns the literal string null instead of
     * throwing.
     */
    public static String g(int i) {
        String s;
        switch(i) {
            case 7: {
                s = "ULTRA_MAXIMUM";
                return s;
            }
            case 6: {
                s = "MAXIMUM";
                return s;
            }
            case 5: {
                s = "RECORD";
                return s;
            }
            case 4: {
                s = "s1440p";
                return s;
            }
            case 3: {
                s = "PREVIEW";
                return s;
            }
            case 2: {
                s = "s720p";
                return s;
            }
            case 1: {
                s = "VGA";
                return s;
            }
            case 8: {
                s = "NOT_SUPPORT";
                return s;
            }
            default: {
                return "null";
            }
        }
    }

    /**
     * A null name throws NullPointerException with the message Name is null; an unknown name
     * throws IllegalArgumentException whose message names an error-correction-level enum constant.
     */
    public static int h(String str) {
        Objects.requireNonNull(str, "Name is null");
        if(str.equals("L")) {
            return 1;
        }
        if(str.equals("M")) {
            return 2;
        }
        if(str.equals("Q")) {
            return 3;
        }
        if(str.equals("H")) {
            return 4;
        }
        str = "No enum constant com.google.zxing.qrcode.decoder.ErrorCorrectionLevel." + str;
        throw new IllegalArgumentException(str);
    }
}
