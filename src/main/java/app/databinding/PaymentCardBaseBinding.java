/*
 * Holds the views of a payment-card layout as final public fields. These are the header, footer
 * and panel containers, a Stripe CardMultilineWidget for card entry, a list, an image, a checkbox,
 * three text views and three divider views. The constructor sets them once, so a concrete binding
 * can pass them in from its mapped view array.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.custview.CustomTextView;
import com.stripe.android.view.CardMultilineWidget;

public abstract class PaymentCardBaseBinding extends ViewDataBinding {

    public final RelativeLayout header;
    public final CardMultilineWidget cardInput;

    public final RecyclerView list;

    public final android.widget.ImageView image;

    public final RelativeLayout panel;

    public final RelativeLayout footer;

    public final android.widget.CheckBox checkBox;

    public final CustomTextView titleText;

    public final CustomTextView subtitleText;

    public final CustomTextView detailText;

    public final android.view.View dividerTop;

    public final android.view.View dividerBottom;

    public final android.view.View dividerEnd;

    /**
     * Each argument is stored in the field of the same name. The caller's argument order therefore
     * decides which view each field holds, and a null argument leaves that field null.
     */
    public PaymentCardBaseBinding(
                final Object bindingComponent,
                final View view,
                    final android.widget.RelativeLayout header
                    , final com.stripe.android.view.CardMultilineWidget cardInput
                    , final androidx.recyclerview.widget.RecyclerView list
                    , final android.widget.ImageView image
                    , final android.widget.RelativeLayout panel
                    , final android.widget.RelativeLayout footer
                    , final android.widget.CheckBox checkBox
                    , final com.privodor.app.ui.custview.CustomTextView titleText
                    , final com.privodor.app.ui.custview.CustomTextView subtitleText
                    , final com.privodor.app.ui.custview.CustomTextView detailText
                    , final android.view.View dividerTop
                    , final android.view.View dividerBottom
                    , final android.view.View dividerEnd
        ) {
        // The 0 is the count of observable local fields, so this binding tracks no field changes.
        super(bindingComponent, view, 0 );
        this.header = header;
        this.cardInput = cardInput;
        this.list = list;
        this.image = image;
        this.panel = panel;
        this.footer = footer;
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.dividerEnd = dividerEnd;
    }
}
