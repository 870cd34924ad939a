/*
 * Reads an orientation from a file descriptor for one ImageHeaderParser, opening and closing its
 * own wrapped stream on each call. c_2.b drives it once for each parser.
 */
package com.bumptech.glide.load;

import stream.FeedbackBindingBase;

import java.io.FileInputStream;
import java.io.IOException;

import descriptor.ItemPresenter;

import pool.CancelFilterListener;

public final class b_2 implements c_2.a_2 {
    public final ItemPresenter a;
    public final CancelFilterListener b;

    public final int a(ImageHeaderParser imageHeaderParser) throws IOException {
        FeedbackBindingBase feedbackBindingBase = null;
        try {
            feedbackBindingBase = new FeedbackBindingBase(new FileInputStream(a.a().getFileDescriptor()), b);
            // b is given both to the wrapper and to the parser, so the same object serves both.
            return imageHeaderParser.c(feedbackBindingBase, b);
        } finally {
            // Null when opening the stream failed. Close errors are ignored so the parser's value
            // or exception is what reaches the caller.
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

    public b_2(ItemPresenter itemPresenter, CancelFilterListener cancelFilterListener) {
        this.a = itemPresenter;
        this.b = cancelFilterListener;
    }
}
