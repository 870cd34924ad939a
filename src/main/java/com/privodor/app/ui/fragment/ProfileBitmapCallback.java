/*
 * Glide target that builds a profile share image. When the bitmap arrives, it is shown in the
 * profile image. The fragment's loading layout is then drawn into a new ARGB_8888 bitmap, and that
 * snapshot is saved to obtain a Uri. The Uri is shared together with the holder's review. Any
 * exception along the way is only logged, so nothing is shared.
 */
package com.privodor.app.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;

import imaging.BitmapUriProvider;
import app.image.GlideTarget;

public final class ProfileBitmapCallback implements GlideTarget<Bitmap> {
    public final MoreProfileFragment$ProfileShareTarget holder;

    public ProfileBitmapCallback(MoreProfileFragment$ProfileShareTarget holder) {
        this.holder = holder;
    }

    @Override
    public final void onLoadCleared() {
    }

    @Override
    public final void onResourceReady(Object loaded) { Bitmap resource = (Bitmap) loaded;
        Bitmap bitmap = resource;
        try {
            holder.fragment.binding.profileImageContainer.profileImage.setImageBitmap(bitmap);
            // If the loading layout has zero width or height, createBitmap throws, and the catch
            // below logs the exception.
            Bitmap bitmap2 = Bitmap.createBitmap(holder.fragment.loadingLayout.getWidth(), holder.fragment.loadingLayout.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap2);
            holder.fragment.loadingLayout.draw(canvas);

            BitmapUriProvider bitmapProvider = new BitmapUriProvider(holder.fragment.context);
            Uri shareUri = bitmapProvider.saveBitmap(bitmap2);
            MoreProfileFragment.shareReview(holder.fragment, shareUri, holder.review);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
