package tasks;

import com.privodor.app.ui.activity.common.MediaSearchV2Activity;
import com.privodor.app.ui.fragment.MySubcriptionFragment;

import app.listeners.SubscriptionSearchWatcher;

/**
 * The search that runs a moment after typing: on the title picker (MediaSearchV2Activity) it asks
 * for the titles matching the search box in the current search phase; on the subscriptions search
 * box (SubscriptionSearchWatcher) it asks for the first page of bundles matching the text.
 */
public final class DelayedSearchTask implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedSearchTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (target instanceof MediaSearchV2Activity) {
            MediaSearchV2Activity activity = (MediaSearchV2Activity) target;
            String query = activity.binding.searchInput.getText().toString();
            activity.presenter.searchMedia(activity.activityContext, query, true, activity.searchPhase);
        } else {
            MySubcriptionFragment fragment = ((SubscriptionSearchWatcher) target).fragment;
            String query = fragment.binding.etSearch.getText().toString();
            fragment.presenter.save(fragment.getActivity(), fragment.selectedPlanType, query, 1, fragment.catUuid);
        }
    }
}
