/*
 * Concrete binding over a large form layout. mapBindings fills a twenty-six-slot array; twenty
 * entries, slot 0 included, go to FormLayoutBinding's constructor and six more are cast and
 * dropped. It has no variables of its own, setVariable accepts any id, and each rebind only clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.CustomTextViewHtml;

public final class SubscriptionPlansBinding extends FormLayoutBinding {
    /**
     * Twenty-five ids fill slots 1 to 25. txt_title is slot 1, which is the last argument passed
     * to the superclass.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.txt_title, 1);
        viewIdMap.put(R.id.toggle, 2);
        viewIdMap.put(R.id.toggle_mobile, 3);
        viewIdMap.put(R.id.txt_tab_mobile, 4);
        viewIdMap.put(R.id.toggle_tv, 5);
        viewIdMap.put(R.id.txt_tab_tv, 6);
        viewIdMap.put(R.id.ll_free, 7);
        viewIdMap.put(R.id.txt_label_free, 8);
        viewIdMap.put(R.id.recycler_free, 9);
        viewIdMap.put(R.id.ll_rent, 10);
        viewIdMap.put(R.id.txt_label_rent, 11);
        viewIdMap.put(R.id.recycler_rent, 12);
        viewIdMap.put(R.id.ll_subs, 13);
        viewIdMap.put(R.id.txt_label_subs, 14);
        viewIdMap.put(R.id.recycler_subs, 15);
        viewIdMap.put(R.id.txt_coming_soon, 16);
        viewIdMap.put(R.id.ll_report, 17);
        viewIdMap.put(R.id.btn_notify_me, 18);
        viewIdMap.put(R.id.ll_report_error, 19);
        viewIdMap.put(R.id.radio_group, 20);
        viewIdMap.put(R.id.checkbox_not_available, 21);
        viewIdMap.put(R.id.checkbox_in_correct, 22);
        viewIdMap.put(R.id.et_comment, 23);
        viewIdMap.put(R.id.btn_report_submit, 24);
        viewIdMap.put(R.id.btn_report_error, 25);
    }
    /**
     * Pending-rebind flags: -1 during construction, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    public long dirtyFlags;
    public SubscriptionPlansBinding(DataBindingComponent bindingComponent, View view) {
        // 26 covers slot 0 plus the twenty-five mapped slots.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 26, null, viewIdMap));
    }
    private SubscriptionPlansBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Arguments follow the superclass parameter order, not slot order. Slot 0 comes first and
        // slot 1 last, and the three LinearLayouts (7, 10, 13) come before their RecyclerViews (9,
        // 12, 15).
        super(bindingComponent, view, (RelativeLayout) objArr[0], (AppCompatButton) objArr[18], (CustomTextViewHtml) objArr[25], (AppCompatButton) objArr[24], (RadioButton) objArr[22], (RadioButton) objArr[21], (CustomInputEditText) objArr[23], (LinearLayout) objArr[7], (LinearLayout) objArr[10], (LinearLayout) objArr[13], (RecyclerView) objArr[9], (RecyclerView) objArr[12], (RecyclerView) objArr[15], (RelativeLayout) objArr[2], (RelativeLayout) objArr[3],
            (RelativeLayout) objArr[5], (CustomTextView) objArr[16], (CustomTextView) objArr[4], (CustomTextView) objArr[6], (CustomTextView) objArr[1]);
        // Views without a field in the base binding are still type-checked.
        LinearLayout reportLayout = (LinearLayout) objArr[17];
        LinearLayout reportErrorLayout = (LinearLayout) objArr[19];
        RadioGroup radioGroup = (RadioGroup) objArr[20];
        CustomTextView freeLabel = (CustomTextView) objArr[8];
        CustomTextView rentLabel = (CustomTextView) objArr[11];
        CustomTextView subsLabel = (CustomTextView) objArr[14];
        dirtyFlags = -1L;
        // backButton is a superclass field; its tag is cleared before the root view is tagged with
        // this binding.
        backButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 marks the binding dirty. requestRebind then schedules the pass whose
            // executeBindings resets it to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
