/*
 * Serves three callbacks for different screens: a permission result for the review builder,
 * next-page loading for the user and article search lists, and a decrypted response for the points
 * summary. Only onLoadMore looks at kind; the other two always cast the target to one fixed screen
 * type.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Intent;

import crypto.DecryptCallback;
import app.dialogs.MobileVerifier;
import app.model.JsonResponse;
import app.recording.DeferredTask;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;

import com.privodor.app.ui.activity.common.VideoRecorderActivity;
import com.privodor.app.ui.fragment.PointSummuryFragment;
import com.privodor.app.ui.fragment.SearchFragment;
import com.privodor.app.ui.fragment.UsersListFragment;
import com.privodor.app.ui.fragment.newui.BuildReviewFragment;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MixedUiListener implements PaginationScrollListener.LoadMoreListener, androidx.activity.result.ActivityResultCallback, DecryptCallback
{
    public final int kind;
    public final Object target;
    
    @Override
    public final void onActivityResult(final Object o) {
        final BuildReviewFragment o2 = (BuildReviewFragment)this.target;
        final Map map = (Map)o;
        Objects.requireNonNull(o2);
        final Iterator<Map.Entry> iterator = (Iterator<Map.Entry>)map.entrySet().iterator();
        // n stays 1 only if every permission in the result map was granted; an empty map also
        // counts as granted.
        int n = 1;
        while (iterator.hasNext()) {
            if (!(boolean)iterator.next().getValue()) {
                n = 0;
            }
        }
        if (n != 0) {
            final int permissionType = o2.permissionType;
            // With everything granted, permissionType 1 starts audio recording after a 100 ms
            // delay when the pending action is 1 and the review type is audio in any letter case.
            // It opens an audio picker for action 0 and a video picker for action 101. It does
            // nothing for action 102, for action 1 with another review type, or for any other
            // action. permissionType 2 opens the video recorder screen, and other types do
            // nothing.
            if (permissionType == 1) {
                if (o2.pendingAction == 1 && o2.reviewType.equalsIgnoreCase("audio")) {
                    o2.handler.postDelayed(o2::startRecording, 100L);
                }
                else {
                    final int pendingAction = o2.pendingAction;
                    if (pendingAction == 0) {
                        final Intent intent = new Intent();
                        intent.setType("audio/*");
                        intent.setAction("android.intent.action.GET_CONTENT");
                        o2.startActivityForResult(intent, o2.fileRequestCode);
                    }
                    else if (pendingAction != 102) {
                        if (pendingAction == 101) {
                            final Intent intent2 = new Intent();
                            intent2.setType("video/*");
                            intent2.setAction("android.intent.action.GET_CONTENT");
                            o2.startActivityForResult(intent2, o2.fileRequestCode);
                        }
                    }
                }
            }
            else if (permissionType == 2) {
                o2.context.startActivity(new Intent(o2.context, VideoRecorderActivity.class));
            }
        }
        else {
            SnackbarHelper.showSnackbar((Activity)o2.context, "Permission Denied.");
        }
    }
    
    @Override
    public final void onLoadMore() {
        // Kind 2 pages the article search; every other kind pages the user search.
        switch (this.kind) {
            default: {
                final UsersListFragment o = (UsersListFragment)this.target;
                if (o.searchPagination != null) {
                    if (o.searchPagination.isIs_next_page()) {
                        // The page is bumped before the request, so the request asks for the next
                        // page; for example, after page 1 it sends 2 with the current search text.
                        ++o.searchPage;
                        o.searchUsers(o.binding.includedSection.editTextSearch.getText().toString(), o.searchPage);
                    }
                }
                break;
            }
            case 2: {
                final SearchFragment o2 = (SearchFragment)this.target;
                if (o2.titleResults != null && o2.titlePagination != null && o2.titlePagination.isIs_next_page()) {
                    ++o2.page;
                    o2.presenter.saveArticle((Activity)o2.context, SearchFragment.binding.etInput.getText().toString(), o2.page, o2.pageSize, "", null);
                    break;
                }
                break;
            }
        }
    }
    
    @Override
    public final void onDecrypted(final JsonResponse jsonResponse) {
        final PointSummuryFragment pointSummuryFragment = (PointSummuryFragment)this.target;
        // Both the helper's context and the fragment's context must be activities; the task runs
        // on the UI thread of the helper's activity.
        final MobileVerifier bottomSheetHelper = pointSummuryFragment.bottomSheetHelper;
        ((Activity) bottomSheetHelper.context).runOnUiThread(new DeferredTask(bottomSheetHelper, jsonResponse, (Activity)pointSummuryFragment.context, 2));
    }

    public MixedUiListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
}
