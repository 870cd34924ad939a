/*
 * Binds a home section layout whose 23-slot bindings array holds the root at slot 0, an id-less
 * LinearLayout at slot 1 and the VIEW_IDS views at slots 2 to 22. Only the line view (slot 21) and
 * the root are passed to PairLayoutBinding. Invalidation sets dirtyFlags to 0x2 and requests a
 * rebind; executeBindings only clears the flags, since no view values are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import app.callbacks3.CommentRequestTask;

import com.privodor.app.R;

public final class HomeSectionBinding3 extends PairLayoutBinding {
  public static final SparseIntArray VIEW_IDS;

  public long dirtyFlags = -1L;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.section_card, 2);
    VIEW_IDS.put(R.id.recycler_card, 3);
    VIEW_IDS.put(R.id.rl_head_block, 4);
    VIEW_IDS.put(R.id.btn_more, 5);
    VIEW_IDS.put(R.id.rl_heading, 6);
    VIEW_IDS.put(R.id.txt_heading, 7);
    VIEW_IDS.put(R.id.txt_sub_heading, 8);
    VIEW_IDS.put(R.id.ll_members, 9);
    VIEW_IDS.put(R.id.iv_user_1, 10);
    VIEW_IDS.put(R.id.iv_user_2, 11);
    VIEW_IDS.put(R.id.iv_user_3, 12);
    VIEW_IDS.put(R.id.iv_user_4, 13);
    VIEW_IDS.put(R.id.iv_user_5, 14);
    VIEW_IDS.put(R.id.txt_others, 15);
    VIEW_IDS.put(R.id.recycler_ott, 16);
    VIEW_IDS.put(R.id.recycler_content, 17);
    VIEW_IDS.put(R.id.recycler_content_vertical, 18);
    VIEW_IDS.put(R.id.viewpager_slider, 19);
    VIEW_IDS.put(R.id.indicator, 20);
    VIEW_IDS.put(R.id.line, 21);
    VIEW_IDS.put(R.id.shimmerSectionRec, 22);
  }

  public HomeSectionBinding3(DataBindingComponent bindingComponent, View view) {
    // mapBindings walks the view tree and fills a 23-element array, with one slot per tagged view
    // or VIEW_IDS entry.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 23, null, VIEW_IDS));
  }

  private HomeSectionBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view,
        (View) bindings[21],
        (RelativeLayout) bindings[0]);
    ((LinearLayout) bindings[1]).setTag(null);
    // Clears the tag that mapBindings read from this view, now that the view is mapped.
    this.firstLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
        // Accepts only variable id 72. Other ids return false, and a value that is not a
        // CommentRequestTask throws ClassCastException.
        if (72 == variableId) {
            // the value is only type-checked
            CommentRequestTask task = (CommentRequestTask) variable;
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    // Flags are reset under the same lock that invalidateAll uses, so an invalidation that arrives
    // after this point sets them again.
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
