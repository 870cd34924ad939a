/*
 * Holds strings, integer codes, a double, a boolean, several lists and many nested messages,
 * including Account, Profile, Endpoint, Limit and RetryPolicy. Each nested getter substitutes that
 * type's default or shared instance when the field is null. The m method keeps a memoized
 * initialization byte and supplies a Settings2Builder as its builder. The static addItem method
 * writes into items_ in place. When zzc reports false, it first swaps the list for the one
 * returned by zzd.
 */
package proto;

import core.ContextHolder;

import ih.b2_2;
import ih.c3_2;
import ih.l0_2;
import ih.l3_2;
import ih.m3_2;
import ih.u1_2;
import ih.v1_2;
import ih.y0_2;
import ih.z1_2;

import java.util.List;

import types.KindType;

public final class Settings2
        extends u1_2
        implements c3_2 {
    private static final Settings2 DEFAULT_INSTANCE;

    static {
        Settings2 settings = new Settings2();
        DEFAULT_INSTANCE = settings;
        u1_2.h(Settings2.class, settings);
    }

    private int bitField0;
    private String name_ = "";
    private int kind_;
    private Token token_;
    /**
     * 2 means not yet computed; mode 2, or any unrecognised mode, stores 0 for a null arg and 1
     * otherwise.
     */
    private byte memoizedIsInitialized = 2;
    private int mode_;
    private y0_2 nameBytes = y0_2.d;
    private RetryPolicy retry_;
    private l0_2 header_;
    private b2_2 items_;
    private Account account_;
    private Limit limit_;
    private FeedbackBindingBase quota_;
    private Profile profile_;
    private z1_2 numbers_;
    private ArticlePresenter cache_;
    private double weight_;
    private Metadata2 metadata_;
    private String label_;
    private b2_2 labels_;
    private Endpoint endpoints_;
    private boolean visible_;
    private y0_2 labelsBytes;

    public Settings2() {
        l3_2 emptyList = l3_2.x;
        items_ = emptyList;
        numbers_ = v1_2.x;
        label_ = "";
        labels_ = emptyList;
        visible_ = true;
        // Field initializers run before this body, so labelsBytes starts as the same y0_2.d object
        // that nameBytes holds.
        labelsBytes = nameBytes;
    }

    public static void addItem(Settings2 settings, int index, S3ClientHolder endpoint) {
        // Copy the list into a mutable one before replacing the element
        b2_2 list = settings.items_;
        {
            // When zzc reports false, zzd is called with a larger size argument: a list of size 4
            // asks for 8, and an empty list asks for 10.
            if (!list.zzc()) {
                int size = list.size();
                int newSize = size == 0 ? 10 : size + size;
                settings.items_ = list.zzd(newSize);
            }
        }
        // Writes through settings.items_, not the local list, so the element goes into the
        // replacement list when one was made above.
        settings.items_.set(index, endpoint);
    }


    @Override
    public final Object m(int mode, Object arg) {
        // Mode 0 or any mode above 6 falls into default and writes the memoized byte, just as mode
        // 2 does.
        switch (mode - 1) {
            case 0:
                // Memoized initialization state
                return this.memoizedIsInitialized;
            case 1:
            default:
                // Store the memoized initialization state
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            // ModeVerifier and KindVerifier accept exactly the numbers for which getMode and
            // getKind return the fromNumber result unchanged.
            case 2: {
                // Message info for the runtime schema
                Object[] fields = {
                        "", "", ModeVerifier.INSTANCE, "", "", "", KindVerifier.INSTANCE, "", "", "", "", "", "",
                        "", S3ClientHolder.class, "", "", S3ClientHolder.class, "", "", "", "", "", "", "", ""
                };
                Settings2 instance = Settings2.DEFAULT_INSTANCE;
                return new m3_2(instance, "", fields);
            }
            case 3:
                // New instance
                return new Settings2();
            case 4:
                // Builder
                return new Settings2Builder(null);
            case 5:
                // Return default instance
                return Settings2.DEFAULT_INSTANCE;
        }
    }

    public static Settings2 getDefaultInstance() {
        return Settings2.DEFAULT_INSTANCE;
    }

    public final RetryPolicy getRetry() {
        if (retry_ == null) return RetryPolicy.getDefaultInstance();
        return retry_;
    }

    public final Limit getLimit() {
        if (limit_ == null) return Limit.getDefaultInstance();
        return limit_;
    }

    public final y0_2 getNameBytes() {
        return nameBytes;
    }

    public final String getName() {
        return name_;
    }

    public final List getItems() {
        return items_;
    }

    /**
     * Each has method tests one bit of bitField0; for example, a value of 0x810 makes hasLocale
     * and hasEnabled true and all the others false.
     */
    public final boolean hasLocale() {
        return (bitField0 & 0x800) != 0;
    }

    public final boolean hasEnabled() {
        return (bitField0 & 0x10) != 0;
    }

    public final boolean hasDeadline() {
        return (bitField0 & 0x1000) != 0;
    }

    public final boolean hasVersion() {
        return (bitField0 & 0x20) != 0;
    }

    public final boolean hasRegion() {
        return (bitField0 & 0x400) != 0;
    }

    public final boolean hasSecure() {
        return (bitField0 & 0x40) != 0;
    }

    public final boolean hasVisible() {
        return (bitField0 & 0x80) != 0;
    }

    public final boolean hasRetryable() {
        return (bitField0 & 0x200) != 0;
    }

    public final boolean hasCompressed() {
        return (bitField0 & 0x100) != 0;
    }

    public final int getMode() {
        // A code that ContextHolder.fromNumber maps to 0 is reported as 1, so this getter never
        // returns 0; getKind follows the same rule with KindType.
        int idx = ContextHolder.fromNumber(mode_);
        if (idx == 0) {
            return 1;
        }
        return idx;
    }

    public final int getKind() {
        int idx = KindType.fromNumber(kind_);
        if (idx == 0) {
            return 1;
        }
        return idx;
    }

    public final int getItemCount() {
        return items_.size();
    }

    public final l0_2 getHeader() {
        if (header_ == null) return l0_2.q();
        return header_;
    }

    public final Account getAccount() {
        // Account and Profile fall back to their getSharedInstance accessors, which return the
        // same object as their getDefaultInstance.
        if (account_ == null) return Account.getSharedInstance();
        return account_;
    }

    public final Profile getProfile() {
        if (profile_ == null) return Profile.getSharedInstance();
        return profile_;
    }

    public final FeedbackBindingBase getQuota() {
        if (quota_ == null) return FeedbackBindingBase.getDefaultInstance();
        return quota_;
    }

    public final Endpoint getEndpoint() {
        if (endpoints_ == null) {
            return Endpoint.getSharedInstance();
        }
        return endpoints_;
    }

    public final ArticlePresenter getCache() {
        return cache_ == null ? ArticlePresenter.getDefaultInstance() : cache_;
    }

    public final Token getToken() {
        return token_ == null ? Token.getDefaultInstance() : token_;
    }
}
