/*
 * Handles three clicks. Type 0 sets the 'c' sort option on the share-list sheet, type 1 targets
 * the feed fragment, and type 2 closes the MoreFragment panel. The type 2 path sends an analytics
 * event, plays a slide-out animation and runs MoreClearRunnable 200 ms later. Types other than 0
 * to 2 do nothing.
 */
package app.dialogs;

import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;

import analytics.AnalyticsTracker;
import app.listeners.MoreClearRunnable;

import com.privodor.app.R;
import com.privodor.app.ui.fragment.Feedv2Fragment;
import com.privodor.app.ui.fragment.MoreFragment;
import com.privodor.app.ui.fragment.ShareListFragment;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import java.util.Objects;

/**
 * The value of type decides what target is cast to, so each constructor call must pair a type with
 * a target of the matching class. (A card-form kind that R8 merged into this class from a library is
 * not built here.)
 */
public final class V2Model implements View.OnClickListener {

    public final int type;
    public final Object target;

    public V2Model(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ShareSheetController this_builder = (ShareSheetController) this.target;
                Objects.requireNonNull(this_builder);
                // Only secondRelativeLayout, tied to 'c', stays visible. With filter 'c' already
                // set the fragment receives null; otherwise it receives 'c'.
                ShareSheetController.binding.secondRelativeLayout.setVisibility(View.VISIBLE);
                ShareSheetController.binding.fourthRelativeLayout.setVisibility(View.INVISIBLE);
                ShareSheetController.binding.thirdRelativeLayout.setVisibility(View.INVISIBLE);
                ShareSheetController.binding.firstRelativeLayout.setVisibility(View.INVISIBLE);

                ShareSheetController.ShareSheetCallback shareSheetCallback = this_builder.callback;

                // Choosing the option that is already selected clears it.
                String filter = this_builder.filter.equals("c") ? null : "c";

                ((ShareListFragment) shareSheetCallback).setSortBy(filter);

                // The static sheet fields are cleared after dismiss, as ComingSoonAdapter does for
                // the 's' option.
                ShareSheetController.bottomSheet.dismiss();
                ShareSheetController.bottomSheet = null;
                ShareSheetController.binding = null;
                break;
            case 1:
                Feedv2Fragment this_onAudienceChanged = (Feedv2Fragment) this.target;
                int feedIndex = Feedv2Fragment.DEFAULT_INDEX;
                Objects.requireNonNull(this_onAudienceChanged);
                throw null;
            case 2:
                MoreFragment this_init = (MoreFragment) this.target;
                int defaultIndex = MoreFragment.DEFAULT_INDEX;
                Objects.requireNonNull(this_init);
                try {
                    // cancel_click is always 'yes', and the section type, when set, is added as
                    // its own key with 'yes'. Any analytics failure is swallowed, so the panel
                    // still closes.
                    Properties properties = new Properties();
                    properties.addAttribute("cancel_click", "yes");

                    if (this_init.sectionType != null) {
                        properties.addAttribute(this_init.sectionType, "yes");
                    }
                    MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(this_init.context).context, "FR3_Filter", properties);

                } catch (Exception e) {

                }
                // The animation starts at once, and the clearing runs 200 ms later on a Handler
                // bound to the current thread's looper, after the slide-out has begun.
                this_init.binding.adContainer.startAnimation(AnimationUtils.loadAnimation(this_init.context, R.anim.fab_slide_out_to_left));
                new Handler().postDelayed(new MoreClearRunnable(this_init), 200);
                break;
        }
    }
}
