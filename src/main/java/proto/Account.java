/*
 * Holds five strings and two nested CreateReviewSheet values, which are read through getters. The
 * static block creates one default instance and passes it to u1_2.h. Both static accessors return
 * that same object. The overridden m dispatches on an integer mode and returns, by case, a fixed
 * initialization value, schema info, a new instance, a new n6_2 or the default instance.
 */
package proto;

import ih.c3_2;
import ih.m3_2;
import ih.n6_2;
import ih.u1_2;

public final class Account extends u1_2 implements c3_2 {
    private static final Account DEFAULT_INSTANCE;

    static {
        Account account = new Account();
        DEFAULT_INSTANCE = account;
        // Registration runs after DEFAULT_INSTANCE is assigned, so the object passed here is the
        // one that getDefaultInstance and getSharedInstance later return.
        u1_2.h(Account.class, account);
    }

    private String label_ = "";
    private int bitField0;
    private CreateReviewSheet secondary_;
    private String title_ = "";
    private String url_ = "";
    private String host_ = "";
    private String path_ = "";
    private CreateReviewSheet primary_;

    @Override
    public final Object m(int mode, Object arg) {
        // Modes are 1-based: mode 3 becomes case 2, and any mode outside 1 to 6 returns null.
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Message info for the runtime schema
                Object[] fields = {
                        "", "", "", "", "", "", "", ""
                };
                Account instance = Account.DEFAULT_INSTANCE;
                return new m3_2(instance, "", fields);
            }
            case 3:
                // New instance
                return new Account();
            case 4:
                // New builder
                return new n6_2(null);
            case 5:
                // Return default instance
                return Account.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static Account getDefaultInstance() {
        return Account.DEFAULT_INSTANCE;
    }

    public static Account getSharedInstance() {
        return Account.DEFAULT_INSTANCE;
    }

    public final CreateReviewSheet getSecondary() {
        // An unset nested value is never returned as null; the getter gives CreateReviewSheet's
        // default instead, and getPrimary follows the same rule.
        if (secondary_ == null) return CreateReviewSheet.getDefaultInstance();
        return secondary_;
    }

    public final CreateReviewSheet getPrimary() {
        if (primary_ == null) return CreateReviewSheet.getDefaultInstance();
        return primary_;
    }

    public final String getTitle() {
        return title_;
    }

    public final String getUrl() {
        return url_;
    }

    public final String getHost() {
        return host_;
    }

    public final String getPath() {
        return path_;
    }

    public final String getLabel() {
        return label_;
    }
}
