/*
 * Abstract binding base that holds one Lottie animation view for a subclass and tracks no
 * observable fields, since the superclass is given a count of zero.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimationBinding extends ViewDataBinding {
    
    @NonNull
    public final LottieAnimationView animationView;

    public AnimationBinding(Object bindingComponent,@NonNull View root,LottieAnimationView animationView) {
        super(bindingComponent, root, 0);
        this.animationView = animationView;
    }
}
