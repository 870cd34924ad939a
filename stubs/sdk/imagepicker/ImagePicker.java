/* Stand-in for the gallery image-picker library (com.github.dhaval2404:imagepicker, served from JitPack, not Maven Central). */
package imagepicker;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the gallery image-picker library's builder (crop, compress, size cap, start). It
 * opens the system gallery for an image; the picked image comes back to the caller's
 * onActivityResult. Cropping and compressing are left to the gallery app here.
 */
public final class ImagePicker {
    /** Request code the picked image comes back under. */
    public static final int REQUEST_CODE = 2404;

    public final Activity activity;
    public final Fragment fragment;
    public boolean crop;
    public boolean cropEnabled;
    public boolean compress;
    public int maxWidth;
    public int maxHeight;

    public ImagePicker(Activity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public ImagePicker(Fragment fragment) {
        this.activity = fragment.getActivity();
        this.fragment = fragment;
    }

    /** Keeps the crop step on. */
    public void configure() {
        crop = true;
    }

    /** Keeps the compress step on. */
    public void compress() {
        compress = true;
    }

    public void start() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra("crop", crop || cropEnabled);
        if (maxWidth > 0 && maxHeight > 0) {
            intent.putExtra("outputX", maxWidth);
            intent.putExtra("outputY", maxHeight);
        }
        if (fragment != null) {
            fragment.startActivityForResult(intent, REQUEST_CODE);
        } else {
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
