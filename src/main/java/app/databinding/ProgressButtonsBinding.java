/*
 * Holds final references to the views of an inflated layout with four buttons, a progress bar, two
 * RelativeLayout containers and three text views. A concrete subclass finds the views and passes
 * them to the constructor, which stores them unchanged. No binding or observation happens here.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.ui.custview.CustomTextView;

/**
 * All view fields are public final and set once, so each one refers to the same view for the life
 * of the binding.
 */
public abstract class ProgressButtonsBinding extends ViewDataBinding {

    public static final int buttonFlag;
    public final RelativeLayout progressContainer;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final AppCompatButton tertiaryButton;
    public final AppCompatButton quaternaryButton;
    public final ProgressBar progressBar;
    public final RelativeLayout buttonContainer;
    public final RelativeLayout footerContainer;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final CustomTextView messageText;

    static {
        buttonFlag = 0;
    }

    /**
     * Four consecutive AppCompatButton parameters and three CustomTextView parameters are
     * positional. Swapping any two of them compiles, but then each of those fields holds the
     * other's view.
     */
    public ProgressButtonsBinding(Object bindingComponent, View root,
                                  RelativeLayout progressContainer,
                                  AppCompatButton primaryButton,
                                  AppCompatButton secondaryButton,
                                  AppCompatButton tertiaryButton,
                                  AppCompatButton quaternaryButton,
                                  ProgressBar progressBar,
                                  RelativeLayout buttonContainer,
                                  RelativeLayout footerContainer,
                                  CustomTextView titleText,
                                  CustomTextView subtitleText,
                                  CustomTextView messageText) {
        // A local-field count of 0 means there is no observable slot, so onFieldChange is never
        // reached through one.
        super(bindingComponent, root, 0);
        // Set after super() returns, so these fields are null while the superclass constructor
        // runs.
        this.progressContainer = progressContainer;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.quaternaryButton = quaternaryButton;
        this.progressBar = progressBar;
        this.buttonContainer = buttonContainer;
        this.footerContainer = footerContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
    }
}
