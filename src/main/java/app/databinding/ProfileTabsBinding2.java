/*
 * Concrete binding over a FrameLayout root. mapBindings fills a twenty-slot array from nineteen
 * mapped view ids plus slot 0. Three of those views go to PagerLayoutBinding and slot 0 goes to
 * the contentFrame field declared here, while the remaining sixteen are cast and dropped. Apart
 * from accepting a DetailsPresenter under variable id 30, it binds nothing: invalidateAll marks it
 * dirty and executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.privodor.app.R;
import com.privodor.app.ui.customViewPager.VerticalViewPager;

import app.callbacks3.DetailsPresenter;

public final class ProfileTabsBinding2 extends PagerLayoutBinding {
    /**
     * Slot number for each view id. For example, viewpager is slot 2, so objArr[2] is the
     * VerticalViewPager handed to the superclass.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * The FrameLayout from slot 0, assigned only after the superclass constructor has run.
     */
    public final FrameLayout contentFrame;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.swiperefresh, 1);
        viewIdMap.put(R.id.viewpager, 2);
        viewIdMap.put(R.id.tabNoFollower, 3);
        viewIdMap.put(R.id.tvTopTitle, 4);
        viewIdMap.put(R.id.tvSubTitle, 5);
        viewIdMap.put(R.id.tvNoSuggestionFound, 6);
        viewIdMap.put(R.id.top_btn_layout, 7);
        viewIdMap.put(R.id.following_btn, 8);
        viewIdMap.put(R.id.related_btn, 9);
        viewIdMap.put(R.id.live_users, 10);
        viewIdMap.put(R.id.upload_video_layout, 11);
        viewIdMap.put(R.id.uploading_thumb, 12);
        viewIdMap.put(R.id.progressBar, 13);
        viewIdMap.put(R.id.tvProgressCount, 14);
        viewIdMap.put(R.id.tabPlaylist, 15);
        viewIdMap.put(R.id.ivPlaylist, 16);
        viewIdMap.put(R.id.tvPlaylistTitle, 17);
        viewIdMap.put(R.id.ivExpandPlaylist, 18);
        viewIdMap.put(R.id.tabSneekbarView, 19);
    }
    /**
     * Pending-rebind flags: -1 while construction is in progress, 2 after invalidateAll, 0 after
     * executeBindings.
     */
    public long dirtyFlags;
    public ProfileTabsBinding2(DataBindingComponent bindingComponent, View view) {
        // 20 is one past the highest slot (19, tabSneekbarView) and must be raised along with any
        // new slot.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 20, null, viewIdMap));
    }
    private ProfileTabsBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots 3, 19 and 2 go to PagerLayoutBinding as a FrameLayout, a View and a
        // VerticalViewPager. A view whose class differs from its cast throws ClassCastException
        // here.
        super(bindingComponent, view, (FrameLayout) objArr[3], (View) objArr[19], (VerticalViewPager) objArr[2]);
        // Views without a field in the base binding are still type-checked.
        TextView followingButton = (TextView) objArr[8];
        ImageView expandPlaylistIcon = (ImageView) objArr[18];
        ImageView playlistIcon = (ImageView) objArr[16];
        TextView liveUsers = (TextView) objArr[10];
        ProgressBar uploadProgress = (ProgressBar) objArr[13];
        TextView relatedButton = (TextView) objArr[9];
        RelativeLayout swipeRefresh = (RelativeLayout) objArr[1];
        RelativeLayout playlistTab = (RelativeLayout) objArr[15];
        RelativeLayout topButtonLayout = (RelativeLayout) objArr[7];
        TextView noSuggestionText = (TextView) objArr[6];
        TextView playlistTitle = (TextView) objArr[17];
        TextView progressCount = (TextView) objArr[14];
        TextView subTitle = (TextView) objArr[5];
        TextView topTitle = (TextView) objArr[4];
        RelativeLayout uploadVideoLayout = (RelativeLayout) objArr[11];
        ImageView uploadingThumb = (ImageView) objArr[12];
        dirtyFlags = -1L;
        // Slot 0 is the one index that viewIdMap does not assign.
        contentFrame = (FrameLayout) objArr[0];
        contentFrame.setTag(null);
        // Tags the root view with this binding under R.id.dataBinding.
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
            // Any nonzero value keeps hasPendingBindings true until the next executeBindings; this
            // class uses 2.
            dirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z = false;
        if (30 == i) {
            DetailsPresenter detailsPresenter = (DetailsPresenter) obj;
            z = true;
        }
        return z;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
