/*
 * Handles three kinds of work: rethrowing a stored RuntimeException on whatever thread runs it,
 * bringing a dot page indicator in line with its pager, and starting a throttled content search.
 * Kind 2 runs in a fixed order: it adjusts the dot count, refreshes, sizes the dots, then rebinds
 * the page callback and syncs it to the pager's current item.
 */
package app.dispatch;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import app.indicator.DotsPageCallback;

import com.privodor.app.ui.activity.common.UploadRecordActivity;
import com.privodor.app.ui.custview.dotindicator.DotsIndicator;

import java.util.ArrayList;

/**
 * A Runnable whose kind selects the work. The target must match the type cast in that branch.
 * (Camera, loader and DRM kinds that R8 merged into this class from libraries are not built here.)
 */
public final class MultiTaskRunnable2 implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                final RuntimeException exception = (RuntimeException)this.target;
                throw exception;
            }
            case 2: {
                final DotsIndicator dotsIndicator = (DotsIndicator)this.target;
                // Dots are added or removed until their count equals the adapter's item count.
                if (dotsIndicator.dots.size() < dotsIndicator.viewPager.getAdapter().getItemCount()) {
                    dotsIndicator.addDots(dotsIndicator.viewPager.getAdapter().getItemCount() - dotsIndicator.dots.size());
                }
                else if (dotsIndicator.dots.size() > dotsIndicator.viewPager.getAdapter().getItemCount()) {
                    // Both counts are read once when the loop starts, so removing dots inside it
                    // does not shrink the bound; for example, 5 dots and 3 items remove the last
                    // child view and the last dot twice.
                    for (int size = dotsIndicator.dots.size(), itemCount = dotsIndicator.viewPager.getAdapter().getItemCount(), i = 0; i < size - itemCount; ++i) {
                        dotsIndicator.removeViewAt(dotsIndicator.getChildCount() - 1);
                        final ArrayList dots = dotsIndicator.dots;
                        dots.remove(dots.size() - 1);
                    }
                }
                dotsIndicator.refreshDots();
                if (dotsIndicator.dots != null) {
                    for (int n3 = 0; n3 < dotsIndicator.dots.size(); ++n3) {
                        final ImageView dot = dotsIndicator.dots.get(n3);
                        // dotSize is truncated to a whole-pixel width for every dot.
                        final int width = (int)dotsIndicator.dotSize;
                        final ViewGroup.LayoutParams layoutParams = dot.getLayoutParams();
                        layoutParams.width = width;
                        dot.setLayoutParams(layoutParams);
                    }
                }
                final ViewPager2 viewPager = dotsIndicator.viewPager;
                if (viewPager != null && viewPager.getAdapter() != null && dotsIndicator.viewPager.getAdapter().getItemCount() > 0) {
                    final ViewPager2 pager = dotsIndicator.viewPager;
                    final DotsPageCallback oldCallback = dotsIndicator.pageChangeCallback;
                    // The old callback is unregistered before the field is replaced, so repeated
                    // runs do not leave several callbacks on the pager. Syncing with the current
                    // item sets the new callback to the pager's position at once.
                    pager.unregisterOnPageChangeCallback(oldCallback);
                    final DotsPageCallback newCallback = dotsIndicator.pageChangeCallback = new DotsPageCallback(dotsIndicator);
                    dotsIndicator.viewPager.registerOnPageChangeCallback(newCallback);
                    dotsIndicator.pageChangeCallback.syncPosition(dotsIndicator.viewPager.getCurrentItem(), -1, 0.0f);
                }
                break;
            }
            case 1: {
                final UploadRecordActivity uploadRecordActivity = (UploadRecordActivity)this.target;
                // Searches only when no search is in progress and at least 500 ms have passed
                // since lastUpdated; after an update at 1000, a run at 1400 does nothing and a run
                // at 1500 searches. loading is set first, so later runs skip while it stays true.
                if (!uploadRecordActivity.loading && System.currentTimeMillis() - uploadRecordActivity.lastUpdated >= 500L) {
                    uploadRecordActivity.loading = true;
                    uploadRecordActivity.searchContent(uploadRecordActivity.binding.nameInput.getText().toString());
                    break;
                }
                break;
            }
        }
    }

    public MultiTaskRunnable2(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
}
