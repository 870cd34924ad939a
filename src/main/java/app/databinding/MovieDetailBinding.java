/*
 * Binds one layout by finding its views through ViewDataBinding.mapBindings, using a static table
 * that gives each view id an array slot. The public constructor maps the views. The private one
 * reads them out of the array, tags the root with this binding and marks everything dirty. Pending
 * state lives in one dirtyFlags word guarded by the instance lock: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without writing to any view.
 * setVariable accepts one variable id, and no observed field ever reports a change.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;
import app.callbacks3.FormPresenter;

public final class MovieDetailBinding extends PlainViewBinding {

    /**
     * Gives each view id its slot in the bindings array. Slots 1 to 24 come from here and slot 0
     * is the root layout, so the array size of 25 passed to mapBindings must stay one above the
     * largest slot.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_tabs, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.txt_toolbar_name, 4);
        sViewsWithIds.put(R.id.cv_poster, 5);
        sViewsWithIds.put(R.id.poster_img, 6);
        sViewsWithIds.put(R.id.rl_add_watchlist, 7);
        sViewsWithIds.put(R.id.img_add_to_watchlist, 8);
        sViewsWithIds.put(R.id.txt_release_date, 9);
        sViewsWithIds.put(R.id.txt_title, 10);
        sViewsWithIds.put(R.id.progress_horizontal, 11);
        sViewsWithIds.put(R.id.txt_percentage, 12);
        sViewsWithIds.put(R.id.timeline, 13);
        sViewsWithIds.put(R.id.certificate, 14);
        sViewsWithIds.put(R.id.genre, 15);
        sViewsWithIds.put(R.id.b_like, 16);
        sViewsWithIds.put(R.id.img_like, 17);
        sViewsWithIds.put(R.id.btn_share, 18);
        sViewsWithIds.put(R.id.img_share, 19);
        sViewsWithIds.put(R.id.btn_view_options, 20);
        sViewsWithIds.put(R.id.btn_menu, 21);
        sViewsWithIds.put(R.id.recycler_emoji, 22);
        sViewsWithIds.put(R.id.rl_btn, 23);
        sViewsWithIds.put(R.id.btn_continue, 24);
    }

    /**
     * Starts with every bit set, so any non-zero check reports pending work. Field initializers
     * run after super() returns, so this value is assigned before the constructor body, and
     * invalidateAll then replaces it.
     */
    public long dirtyFlags = -1L;

    public MovieDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 25-slot array; the null argument
        // means the layout declares no included sub-layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private MovieDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Each slot is cast to its widget type. If the layout puts a different widget behind one
        // of these ids, that cast throws ClassCastException during construction.
        final LinearLayout bLike = (LinearLayout) bindings[16];
        final ImageView back = (ImageView) bindings[3];
        final AppCompatButton btnContinue = (AppCompatButton) bindings[24];
        final ImageView btnMenu = (ImageView) bindings[21];
        final LinearLayout btnShare = (LinearLayout) bindings[18];
        final AppCompatButton btnViewOptions = (AppCompatButton) bindings[20];
        final CustomTextView certificate = (CustomTextView) bindings[14];
        final CardView cvPoster = (CardView) bindings[5];
        final CustomTextView genre = (CustomTextView) bindings[15];
        final ImageView imgAddToWatchlist = (ImageView) bindings[8];
        final ImageView imgLike = (ImageView) bindings[17];
        final ImageView imgShare = (ImageView) bindings[19];
        final ImageView logo = (ImageView) bindings[2];
        final ImageView posterImg = (ImageView) bindings[6];
        final ProgressBar progressHorizontal = (ProgressBar) bindings[11];
        final RecyclerView recyclerEmoji = (RecyclerView) bindings[22];
        final RelativeLayout rlAddWatchlist = (RelativeLayout) bindings[7];
        final CardView rlBtn = (CardView) bindings[23];
        final RelativeLayout rlTabs = (RelativeLayout) bindings[1];
        final CustomTextView timeline = (CustomTextView) bindings[13];
        final TextView txtPercentage = (TextView) bindings[12];
        final CustomTextView txtReleaseDate = (CustomTextView) bindings[9];
        final CustomTextView txtTitle = (CustomTextView) bindings[10];
        final CustomTextView txtToolbarName = (CustomTextView) bindings[4];
        final RelativeLayout rootLayout = (RelativeLayout) bindings[0];
        // Clears the root view's plain tag. The dataBinding tag set next lets
        // DataBindingUtil.getBinding find this object from the root view.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 0x2 and requests a rebind, so a binding pass follows construction.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under. Any
        // non-zero value, including the initial -1, counts as pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flags, so hasPendingBindings returns false until the next
            // invalidateAll; no view is written here.
            dirtyFlags = 0L;
        }

    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are replaced, not combined, under the lock before requestRebind() runs.
            this.dirtyFlags = 0x2L;
        }
        // requestRebind is called after the lock is released, so the rebind path never runs while
        // this call still holds it.
        requestRebind();
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for id 20, telling the caller the variable belongs to this layout;
        // every other id returns false. For id 20, null passes the cast, while a value of another
        // type throws ClassCastException.
        if (20 == variableId) {
            // The value is only type-checked, not stored.
            FormPresenter presenter = (FormPresenter) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields there is never a change that needs a rebind.
        return false;
    }
}
