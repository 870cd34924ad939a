/*
 * Reads an image type from a file descriptor. It wraps a fresh FileInputStream in a
 * FeedbackBindingBase and passes it to one ImageHeaderParser, and c_2.d calls it once for each
 * parser in its list.
 */
package com.bumptech.glide.load;

import stream.FeedbackBindingBase;

import java.io.FileInputStream;
import java.io.IOException;

import descriptor.ItemPresenter;

import pool.CancelFilterListener;

public final class a_2 implements c_2.b_2 {
    public final ItemPresenter a;
    public final CancelFilterListener b;

    public final ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
        FeedbackBindingBase feedbackBindingBase = null;
        try {
            // A FileInputStream built on a descriptor shares that descriptor's file offset, so
            // reading starts wherever the object returned by a.a() leaves it.
            feedbackBindingBase = new FeedbackBindingBase(new FileInputStream(a.a().getFileDescriptor()), b);
            return imageHeaderParser.b(feedbackBindingBase);
        } finally {
            // If either constructor throws, the variable stays null and there is nothing to close.
            // Close failures are swallowed so they cannot replace the parser's result or
            // exception.
            if (feedbackBindingBase != null) {
                try {
                    feedbackBindingBase.close();
                } catch (IOException unused) {
                }
            }
            // Called again once reading is done, whether or not it succeeded.
            a.a();
        }
    }

    public a_2(ItemPresenter itemPresenter, CancelFilterListener cancelFilterListener) {
        this.a = itemPresenter;
        this.b = cancelFilterListener;
    }
}
