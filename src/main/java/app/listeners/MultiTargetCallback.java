/*
 * Routes three callback types to a fragment chosen by kind. onRefresh always treats the target as
 * the feed fragment, reloading its current tab and stopping the spinner. onLoadMore loads the next
 * reviews page for kind 2 and, for every other kind, the next subscription plans or bundles page.
 * onActivityResult validates a picked file and stages it on the messenger fragment.
 */
package app.listeners;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.Display;
import android.webkit.MimeTypeMap;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.support.FilePathResolver;
import app.support.PaginationScrollListener;
import app.support.SnackbarHelper;

import com.privodor.app.ui.fragment.Feedv2Fragment;
import com.privodor.app.ui.fragment.MessengerFragment;
import com.privodor.app.ui.fragment.MoreProfileFragment;
import com.privodor.app.ui.fragment.MySubcriptionFragment;

import java.io.File;
import java.util.Objects;

// MultiTargetCallback: glue class implementing several callback interfaces,
// holding a captured target and delegating to it according to kind.
public final class MultiTargetCallback implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback,
        PaginationScrollListener.LoadMoreListener {

    /**
     * kind selects the branch; the target must have the fragment type that branch casts to, or a
     * ClassCastException follows.
     */
    public final int kind;
    public final Object target;

    public MultiTargetCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        Feedv2Fragment fragment = (Feedv2Fragment) this.target;
        fragment.selectTab(fragment.currentTab);
        // Refreshing is cleared straight after selectTab returns; the spinner does not wait for
        // any loading that selectTab starts.
        fragment.binding.swipeRefresh.setRefreshing(false);

    }

    @Override
    public final void onLoadMore() {
        switch (kind) {
            case 2: {
                {
                    MoreProfileFragment fragment = (MoreProfileFragment) this.target;
                    if (fragment.reviewList != null) {
                        // Pages advance only while the last pagination reply reports a next page,
                        // and the counter is raised before loading so the following page is
                        // requested; for example reviewsPage 1 becomes 2 and loadReviews(2) runs.
                        if (fragment.reviewsPagination != null && fragment.reviewsPagination.isIs_next_page()) {
                            fragment.reviewsPage++;
                            fragment.loadReviews(fragment.reviewsPage);
                        }
                    }

                    break;
                }
            }

            default:
                // Every kind except 2 ends here, so this target must be the subscription fragment.
                MySubcriptionFragment fragment = (MySubcriptionFragment) this.target;
                if (fragment.customItems != null) {
                    if (fragment.paginationData.isIs_next_page()) {
                        fragment.pageIndex++;
                        // isCustomTab picks which loader gets the new page; both keep the current
                        // plan type filter.
                        if (fragment.isCustomTab) {
                            fragment.loadBundlesPage(fragment.selectedPlanType, fragment.pageIndex);
                        } else {
                            fragment.loadPlansPage(fragment.selectedPlanType, fragment.pageIndex);
                        }
                    }
                }
                break;
        }

    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (kind) {
            // Kind 1 handles a file picked for a message. (A Google Pay flow result merged in as
            // another kind is not built here.)
            case 1: {
                MessengerFragment fragment = (MessengerFragment) this.target;

                ActivityResult result = (ActivityResult) obj;

                String ms = MessengerFragment.messageType;
                Objects.requireNonNull(fragment);
                // Any result code other than RESULT_OK is ignored.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    try {
                        Intent data = result.getData();
                        Uri uri;
                        Log.e(fragment.logTag, "URI: " + data.getData().toString());

                        uri = data.getData();
                        String resolvedType = null;

                        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
                            resolvedType = fragment.context.getContentResolver().getType(uri);
                        } else {
                            String fileExtension = MimeTypeMap
                                    .getFileExtensionFromUrl(uri.toString());
                            resolvedType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
                        }

                        // A type that cannot be determined rejects the file before any path is
                        // resolved.
                        if (resolvedType == null) {
                            SnackbarHelper.showSnackbar((Activity) fragment.context, "Invalid file.");
                        } else {
                            // The picked Uri is turned into a filesystem path so its size can be
                            // measured and a file Uri built.
                            fragment.recordingPath = FilePathResolver.getPath(fragment.context,
                                    data.getData());

                            Log.e(fragment.logTag, "finalPath " + fragment.recordingPath);

                            File file = new File(fragment.recordingPath);

                            // Integer division drops the remainder, so the limit is checked in
                            // whole megabytes: a 20.9 MB file gives 20 and passes, while a 21 MB
                            // file gives 21 and is refused.
                            long size_in_mb = file.length() / (1024 * 1024);

                            if (size_in_mb > 20) {
                                SnackbarHelper.showSnackbar((Activity) fragment.context, "File size is too big. (Max : 20 MB)");
                            } else {

                                fragment.recordingUri = Uri.fromFile(file);

                                // The old hint is kept so it can be restored if the type turns out
                                // unsupported.
                                CharSequence previousHint = fragment.binding.searchEditText.getHint();
                                fragment.binding.searchEditText.setHint(fragment.recordingUri.getLastPathSegment());


                                Log.e(fragment.logTag, "MemeType " + resolvedType);

                                if (resolvedType.startsWith("image")) {
                                    // messageType is static, so this choice is shared by every
                                    // MessengerFragment and by later sends until it changes.
                                    MessengerFragment.messageType = "image";
                                    fragment.showRecordingControls();
                                } else if (resolvedType.startsWith("audio")) {
                                    MessengerFragment.messageType = "audio";
                                    fragment.showRecordingControls();
                                } else if (resolvedType.startsWith("video")) {
                                    MessengerFragment.messageType = "video";
                                    fragment.showRecordingControls();
                                } else {
                                    // Types other than image, audio or video undo the staged
                                    // attachment, returning Uri, path and hint to their state
                                    // before the pick.
                                    fragment.recordingUri = null;
                                    fragment.recordingPath = null;
                                    fragment.binding.searchEditText.setHint(previousHint);
                                    SnackbarHelper.showSnackbar((Activity) fragment.context, "Invalid file.");
                                }
                            }
                        }

                    } catch (Exception exception) {
                        // Any exception, such as a null result Intent or an unresolved path, is
                        // reported as the same invalid-file message.
                        exception.printStackTrace();
                        SnackbarHelper.showSnackbar((Activity) fragment.context, "Invalid file.");
                    }

                }
                break;
            }

        }
    }
}
