/*
 * Holds three strings, four lists and an i0_2 options value. The list getters return the fields
 * directly, and getOptions falls back to i0_2.q() when options are unset. Unlike Account, m keeps
 * a memoized initialization byte: mode 1 reads it, and mode 2 or any unrecognised mode overwrites
 * it from arg. Settings2.getProfile returns this class's shared default when no Profile is set.
 */
package proto;

import ih.b2_2;
import ih.c3_2;
import ih.g0_2;
import ih.i0_2;
import ih.l0_2;
import ih.l3_2;
import ih.m3_2;
import ih.p6_2;
import ih.u1_2;

import java.util.List;

public final class Profile
        extends u1_2
        implements c3_2 {

    private static final Profile DEFAULT_INSTANCE;
    static {
        Profile profile = new Profile();
        DEFAULT_INSTANCE = profile;
        u1_2.h(Profile.class, profile);
    }

    private String brand_ = "";
    private int bitField0;
    private String title_ = "";
    /**
     * 2 means not yet computed; the setter branch stores 0 for a null arg and 1 otherwise.
     */
    private byte memo = 2; // Memoized initialization state
    private b2_2 filters_ = l3_2.x;
    private b2_2 excludes_;
    private i0_2 options_;
    private b2_2 tags_;
    private b2_2 sources_;
    private String code_ = "";

    public Profile() {
        // All four list fields start as the same l3_2.x object: filters_ through its initializer
        // and the other three here.
        l3_2 emptyList = l3_2.x;
        tags_ = emptyList;
        sources_ = emptyList;
        excludes_ = emptyList;
    }

    @Override
    public final Object m(int mode, Object arg) {
        switch (mode - 1) {
            case 0:
                // 1: get memoized initialization state
                return memo;
            case 1:
            // Because default shares this branch, a call with mode 0 or 9 also overwrites memo;
            // for example, m(9, null) sets it to 0.
            default:
                // 2: set memoized initialization state
                memo = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // 3: message info for the runtime schema
                Object[] fields = {
                        "", "", "", "", "", l0_2.class, "", Endpoint.class, "", "", g0_2.class, ""
                };
                Profile instance = Profile.DEFAULT_INSTANCE;
                return new m3_2(instance,
                        "", fields
                );
            case 3:
                // 4: new Profile
                return new Profile();
            case 4:
                // 5: new p6_2
                return new p6_2(null);
            case 5:
                // 6: return default instance
                return Profile.DEFAULT_INSTANCE;
        }
    }

    public static Profile getDefaultInstance() {
        return Profile.DEFAULT_INSTANCE;
    }

    public static Profile getSharedInstance() {
        return Profile.DEFAULT_INSTANCE;
    }

    public final i0_2 getOptions() {
        return options_ == null ? i0_2.q() : options_;
    }

    public final String getBrand() {
        return brand_;
    }

    public final String getCode() {
        return code_;
    }

    /**
     * Returns the stored field itself, so until a list is assigned, callers receive the shared
     * l3_2.x object.
     */
    public final List getFilters() {
        return filters_;
    }

    public final List getTags() {
        return tags_;
    }

    public final List getSources() {
        return sources_;
    }

    public final List getExcludes() {
        return excludes_;
    }
}
