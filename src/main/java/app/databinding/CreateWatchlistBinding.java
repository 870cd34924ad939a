/*
 * Binds the create-watchlist sheet layout to the view references its superclass expects, without
 * writing any data into the views. The static table maps 49 view ids to slots 1 to 49. The public
 * constructor has the library walk the view tree into a 50-slot array, and the private one casts
 * chosen slots into the superclass's 33 view parameters. The dirty flag is the only state:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.CustomTextViewHtml;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CreateWatchlistBinding extends CreateWatchlistSheetBinding {

    /**
     * Maps a layout view id to its slot in the array that mapBindings fills; it is filled once in
     * the static block, before any constructor runs.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so a new instance counts as pending even before invalidateAll
     * lowers the flag to 1.
     */
    public long mDirtyFlags = -1L;

    public CreateWatchlistBinding(@Nullable DataBindingComponent bindingComponent,@NonNull View root) {
        // The 50 is the array length: one more than the highest slot, 49, because slot 0 holds the
        // root LinearLayout. No include table is passed, so the library creates no child bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50,null,sViewsWithIds));
    }

    private CreateWatchlistBinding(@Nullable DataBindingComponent bindingComponent,@NonNull View root,@NonNull Object[] bindings) {
        // Each cast picks a slot from the static table. For example, btn_add is put at 49, so
        // bindings[49] arrives as the first AppCompatButton, and btn_create at 39 arrives as the
        // second. Slots such as 1, 2 and 4 are found but not passed on, and the argument order
        // must match the superclass constructor exactly.
        super(bindingComponent, root
                ,(AppCompatButton) bindings[49],
                (AppCompatButton) bindings[39],
                (View) bindings[12],
                (View) bindings[14],
                (View) bindings[16],
                (TextInputEditText) bindings[31],
                (CustomTextView) bindings[17],
                (ImageView) bindings[5],
                (ProgressBar) bindings[10],
                (RecyclerView) bindings[45],
                (RecyclerView) bindings[48],
                (RelativeLayout) bindings[44],
                (RelativeLayout) bindings[35],
                (RelativeLayout) bindings[3],
                (RelativeLayout) bindings[23],
                (RelativeLayout) bindings[36],
                (LinearLayout) bindings[41],
                (RelativeLayout) bindings[9],
                (RelativeLayout) bindings[32],
                (LinearLayout) bindings[46],
                (RelativeLayout) bindings[26],
                (SwitchCompat) bindings[28],
                (CustomTextView) bindings[13],
                (CustomTextViewHtml) bindings[42],
                (CustomTextViewHtml) bindings[24],
                (TextView) bindings[40],
                (TextView) bindings[11],
                (TextView) bindings[25],
                (CustomTextView) bindings[6],
                (CustomTextViewHtml) bindings[47],
                (TextView) bindings[27],
                (CustomTextView) bindings[7],
                (TextInputLayout) bindings[30]);


        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the data-binding id so the library can return it
        // for that view later.
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag: the binding has no variables or expressions, so nothing is
            // written to the views.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the scheduled executeBindings has run.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        // Accepts every variable id and ignores the value, so callers always see success.
        return true;
    }

    static {
        sViewsWithIds.put(R.id.ns_filter, 1);
        sViewsWithIds.put(R.id.cv_line, 2);
        sViewsWithIds.put(R.id.rl_content, 3);
        sViewsWithIds.put(R.id.cv_image, 4);
        sViewsWithIds.put(R.id.img_poster, 5);
        sViewsWithIds.put(R.id.txt_sub_text, 6);
        sViewsWithIds.put(R.id.txt_title, 7);
        sViewsWithIds.put(R.id.horizontalScroll, 8);
        sViewsWithIds.put(R.id.rl_rating, 9);
        sViewsWithIds.put(R.id.progress_rating, 10);
        sViewsWithIds.put(R.id.txt_rating, 11);
        sViewsWithIds.put(R.id.dot_1, 12);
        sViewsWithIds.put(R.id.timeline, 13);
        sViewsWithIds.put(R.id.dot_2, 14);
        sViewsWithIds.put(R.id.certificate, 15);
        sViewsWithIds.put(R.id.dot_3, 16);
        sViewsWithIds.put(R.id.genre, 17);
        sViewsWithIds.put(R.id.cv_members_in_count, 18);
        sViewsWithIds.put(R.id.iv_user_1, 19);
        sViewsWithIds.put(R.id.iv_user_2, 20);
        sViewsWithIds.put(R.id.iv_user_3, 21);
        sViewsWithIds.put(R.id.txt_member_count, 22);
        sViewsWithIds.put(R.id.rl_create_watchlist,23);
        sViewsWithIds.put(R.id.txt_create_watchlist_heading, 24);
        sViewsWithIds.put(R.id.txt_sub_heading, 25);
        sViewsWithIds.put(R.id.rl_switch,26);
        sViewsWithIds.put(R.id.txt_switch,27);
        sViewsWithIds.put(R.id.swith_public_private,28);
        sViewsWithIds.put(R.id.rl_edts,29);
        sViewsWithIds.put(R.id.txtWatchlistName,30);
        sViewsWithIds.put(R.id.et_watchlist_name,31);
        sViewsWithIds.put(R.id.rl_sharelistbox,32);
        sViewsWithIds.put(R.id.tctccc,33);
        sViewsWithIds.put(R.id.ccc,34);
        sViewsWithIds.put(R.id.rl_clicks,35);
        sViewsWithIds.put(R.id.rl_earn_txt,36);
        sViewsWithIds.put(R.id.img,37);
        sViewsWithIds.put(R.id.txtTotalEarnPoints,38);
        sViewsWithIds.put(R.id.btn_create,39);
        sViewsWithIds.put(R.id.txt_or,40);
        sViewsWithIds.put(R.id.rl_existing_watchlist,41);
        sViewsWithIds.put(R.id.txt_add_watchlist_heading,42);
        sViewsWithIds.put(R.id.add_btn_cv,43);
        sViewsWithIds.put(R.id.rl_add,44);
        sViewsWithIds.put(R.id.recyclerview_existing_watchlist,45);
        sViewsWithIds.put(R.id.rl_suggest,46);
        sViewsWithIds.put(R.id.txt_suggest,47);
        sViewsWithIds.put(R.id.recyclerview_suggest_watchlist,48);
        sViewsWithIds.put(R.id.btn_add,49);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
