/*
 * One click listener class serving several screens: kind picks the behaviour and the type the
 * untyped target is cast to, so a mismatched target throws ClassCastException on click. Kind 0
 * confirms a birthdate, 1 applies a share-list sort, and 2 opens the explore screen's newly added
 * section. Any other kind logs an analytics event and opens the cinescore list in the feed.
 */
package app.dialogs;

import android.view.View;

import com.privodor.app.ui.fragment.ExploreFragment;
import com.privodor.app.ui.fragment.Feedv2Fragment;
import com.privodor.app.ui.fragment.ShareListFragment;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import analytics.AnalyticsTracker;

import java.util.Calendar;

public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;


    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BirthdatePickerDialog birthdatePickerDialog = (BirthdatePickerDialog) this.target;
                // Only year, month and day come from the picker, so the millis passed on keep the
                // current time of day on the chosen date.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, birthdatePickerDialog.binding.datePicker.getYear());
                calendar.set(Calendar.MONTH, birthdatePickerDialog.binding.datePicker.getMonth());
                calendar.set(Calendar.DAY_OF_MONTH, birthdatePickerDialog.binding.datePicker.getDayOfMonth());
                long timeInMillis = calendar.getTimeInMillis();
                birthdatePickerDialog.callback.onDateSelected(timeInMillis);
                birthdatePickerDialog.bottomSheet.dismiss();
                break;
            case 1:
                ShareSheetController shareSheetController = (ShareSheetController) this.target;
                ShareSheetController.binding.secondRelativeLayout.setVisibility(View.INVISIBLE);
                ShareSheetController.binding.thirdRelativeLayout.setVisibility(View.INVISIBLE);
                ShareSheetController.binding.fourthRelativeLayout.setVisibility(View.INVISIBLE);
                // Only the first option's layout is left visible, marking it as selected.
                ShareSheetController.binding.firstRelativeLayout.setVisibility(View.VISIBLE);
                String str = shareSheetController.filter;
                // The callback must be a ShareListFragment, since it is cast to one below.
                ShareSheetController.ShareSheetCallback shareSheetCallback = shareSheetController.callback;
                String str2 = "t";
                // Selecting the active sort again clears it.
                if (str.equals(str2)) {
                    // A filter of "t" resets the sort to null, any other filter sets "t", and a
                    // null filter throws NullPointerException at the equals call.
                    str2 = null;
                }
                ((ShareListFragment) shareSheetCallback).setSortBy(str2);
                ShareSheetController.bottomSheet.dismiss();
                // The sheet and binding are static fields, so after dismissal they stay null until
                // they are set again.
                ShareSheetController.bottomSheet = null;
                ShareSheetController.binding = null;
                break;
            case 2:
                ExploreFragment exploreFragment = (ExploreFragment) this.target;
                exploreFragment.openMoreSection("newly_added", 0);
                break;
            default:
                Feedv2Fragment feedv2Fragment = (Feedv2Fragment) this.target;
                try {
                    Properties properties = new Properties();
                    properties.addAttribute("cinescore_movie", "yes");
                    MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(feedv2Fragment.context).appContext, "FR3_Cinescore", properties);
                } catch (Exception e) {
                }
                feedv2Fragment.openMoreInner(view, "cinescore_movie", "alreadywatched");
                break;
        }
    }

    /**
     * v0 becomes the target, and its type must match what kind casts it to.
     */
    public SwitchClickListener(Object v0, int kind) {
        this.kind = kind;
        this.target = v0;
    }
}
