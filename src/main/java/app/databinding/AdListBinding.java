/*
 * Keeps direct references to an ImageView, a LinearLayout, a RecyclerView and an AdView from one
 * inflated layout, and leaves all binding logic to concrete subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

public abstract class AdListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AdView adView;

    public AdListBinding(Object bindingComponent, View root, ImageView imageView, LinearLayout container,
            RecyclerView recyclerView, AdView adView) {
        // Passing 0 as the local field count means the binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.adView = adView;
    }
}
