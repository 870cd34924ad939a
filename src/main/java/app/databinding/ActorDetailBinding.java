/*
 * Binds the actor detail screen. A static table gives each view id a slot in an array that
 * ViewDataBinding.mapBindings fills from the inflated root, and the constructor casts those slots
 * to widget types and hands them to AdHomeBinding. Two included layouts become child bindings in
 * slots 2 and 3. The constructor links them to this binding, and executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner forward to both. The binding holds no
 * data of its own: dirtyFlags, set nonzero by invalidateAll and cleared by executeBindings, is its
 * only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks3.ActivityRequestPresenter;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.gms.ads.AdView;

public final class ActorDetailBinding extends AdHomeBinding {

    /**
     * Says which slots hold include bindings; it is sized 65 to match the slot count passed to
     * mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndices;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(65);
        // The include inflated from actor_detail_shareble sits inside the view at slot 0, and its
        // binding goes into slot 3, which the constructor casts to ItemCardBinding.
        includedLayouts.setIncludes(0, new String[] {"actor_detail_shareble"}, new int[] {3}, new int[] {R.layout.actor_detail_shareble});
        // The horizonal_movie_tile_item_layout include sits inside slot 1, and its binding lands
        // in slot 2, which is cast to ContentBaseBinding.
        includedLayouts.setIncludes(1, new String[] {"horizonal_movie_tile_item_layout"}, new int[] {2}, new int[] {R.layout.horizonal_movie_tile_item_layout});
        // Slots 0 to 3 hold tagged views and includes, so id-based slots start at 4; each index
        // must be unique and below 65.
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.rl_tabs, 4);
        viewIdIndices.put(R.id.logo, 5);
        viewIdIndices.put(R.id.back, 6);
        viewIdIndices.put(R.id.txt_toolbar_name, 7);
        viewIdIndices.put(R.id.rl_noti, 8);
        viewIdIndices.put(R.id.notification, 9);
        viewIdIndices.put(R.id.notificationImageView, 10);
        viewIdIndices.put(R.id.notificationDotIndicator, 11);
        viewIdIndices.put(R.id.notification_count, 12);
        viewIdIndices.put(R.id.chat, 13);
        viewIdIndices.put(R.id.img_chat, 14);
        viewIdIndices.put(R.id.chatDotIndicator, 15);
        viewIdIndices.put(R.id.chat_count, 16);
        viewIdIndices.put(R.id.profile, 17);
        viewIdIndices.put(R.id.poster_card, 18);
        viewIdIndices.put(R.id.img_actor, 19);
        viewIdIndices.put(R.id.rl_data, 20);
        viewIdIndices.put(R.id.txt_actor_name, 21);
        viewIdIndices.put(R.id.txt_role1, 22);
        viewIdIndices.put(R.id.view2, 23);
        viewIdIndices.put(R.id.txt_role2, 24);
        viewIdIndices.put(R.id.view3, 25);
        viewIdIndices.put(R.id.txt_role3, 26);
        viewIdIndices.put(R.id.rl_share, 27);
        viewIdIndices.put(R.id.cv_dob, 28);
        viewIdIndices.put(R.id.ll_dob, 29);
        viewIdIndices.put(R.id.txt_dob, 30);
        viewIdIndices.put(R.id.btn_following, 31);
        viewIdIndices.put(R.id.txt_btn, 32);
        viewIdIndices.put(R.id.txt_fan_count, 33);
        viewIdIndices.put(R.id.iv_user_1, 34);
        viewIdIndices.put(R.id.iv_user_2, 35);
        viewIdIndices.put(R.id.iv_user_3, 36);
        viewIdIndices.put(R.id.txt_others, 37);
        viewIdIndices.put(R.id.iv_user_4, 38);
        viewIdIndices.put(R.id.iv_user_5, 39);
        viewIdIndices.put(R.id.iv_user_6, 40);
        viewIdIndices.put(R.id.txt_others_fans, 41);
        viewIdIndices.put(R.id.rl_actions, 42);
        viewIdIndices.put(R.id.b_like, 43);
        viewIdIndices.put(R.id.img_like, 44);
        viewIdIndices.put(R.id.btn_share, 45);
        viewIdIndices.put(R.id.img_share, 46);
        viewIdIndices.put(R.id.txt_watched_count, 47);
        viewIdIndices.put(R.id.btn_preferred, 48);
        viewIdIndices.put(R.id.txt_preferred, 49);
        viewIdIndices.put(R.id.txt_title_count, 50);
        viewIdIndices.put(R.id.txt_title_watched_count, 51);
        viewIdIndices.put(R.id.txt_bio, 52);
        viewIdIndices.put(R.id.actor_top_ad, 53);
        viewIdIndices.put(R.id.ll_top_fan, 54);
        viewIdIndices.put(R.id.btn_how_to, 55);
        viewIdIndices.put(R.id.recycler_top_fans, 56);
        viewIdIndices.put(R.id.actor_bottom_ad, 57);
        viewIdIndices.put(R.id.report_issue_nudge, 58);
        viewIdIndices.put(R.id.txt_heading, 59);
        viewIdIndices.put(R.id.txt_sub_heading, 60);
        viewIdIndices.put(R.id.rl_img, 61);
        viewIdIndices.put(R.id.ll_data, 62);
        viewIdIndices.put(R.id.btn_claim, 63);
        viewIdIndices.put(R.id.btn_report, 64);
    }
    /**
     * All bits are set at first, so the binding counts as pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public ActorDetailBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // The array must be longer than every index used; the highest is 64 (btn_report), which
        // gives 65.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 65, includedLayouts, viewIdIndices));
    }
    private ActorDetailBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
                               final Object[] bindings) {
        // Arguments are positional and follow the superclass parameter order, not slot order:
        // bindings[57] is the actor_bottom_ad view and bindings[53] is actor_top_ad. A view whose
        // type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, (AdView) bindings[57], (AdView) bindings[53]
                , (ImageView) bindings[6], (AppCompatButton) bindings[63]
                , (RelativeLayout) bindings[31], (CustomTextView) bindings[55]
                , (RelativeLayout) bindings[48], (AppCompatButton) bindings[64]
                , (RelativeLayout) bindings[13], (ImageView) bindings[15]
                , (ImageView) bindings[19], (LinearLayout) bindings[54]
                , (RelativeLayout) bindings[9], (ImageView) bindings[11]
                , (ImageView) bindings[10], (ImageView) bindings[17]
                , (RecyclerView) bindings[56], (ContentBaseBinding) bindings[2]
                , (RelativeLayout) bindings[27], (ItemCardBinding) bindings[3]
                , (CustomTextView) bindings[21], (CustomTextView) bindings[52]
                , (CustomTextView) bindings[32], (CustomTextView) bindings[30]
                , (CustomTextView) bindings[33], (CustomTextView) bindings[49]
                , (CustomTextView) bindings[22], (CustomTextView) bindings[50]
                , (CustomTextView) bindings[51], (CustomTextView) bindings[7]
                , (View) bindings[23], (View) bindings[25]);

        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // link the included layouts back to this binding
        ViewDataBinding binding = this.emptyInclude;
        // Registering each include as contained routes any rebind it requests through this
        // binding; the null checks skip an include that is absent.
        if (binding != null) {
            setContainedBinding(binding);
        }
        ViewDataBinding binding1 = this.headerInclude;
        if (binding1 != null) {
            setContainedBinding(binding1);
        }

        // Stores this binding on the root so it can be fetched from the view later, for example
        // through DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        // Called last, so the includes are already linked before the first rebind is requested.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // This layout binds nothing itself, so clearing the flags is all the local work;
        // executeBindingsOn then runs whatever each include has pending.
        executeBindingsOn(emptyInclude);
        executeBindingsOn(headerInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero local flag settles the answer. Otherwise either include can still make it
            // true: after executeBindings clears dirtyFlags, a pending headerInclude alone returns
            // true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (emptyInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 only needs to be nonzero, because that is the only thing hasPendingBindings
            // tests.
            dirtyFlags = 0x8L;
        }
        // Both includes are invalidated as well, so the rebind that follows refreshes them
        // together with this binding.
        emptyInclude.invalidateAll();
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        // The includes get the same owner, so they stay tied to the same lifecycle as this
        // binding.
        emptyInclude.setLifecycleOwner(lifecycle_owner);
        headerInclude.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is accepted, and any other id returns false. A null value passes the
        // cast; a value of another type throws ClassCastException.
        if (7 == variableId) {
            // the value is only type-checked, this layout does not use it
            ActivityRequestPresenter presenter = (ActivityRequestPresenter) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }
}
