/*
 * One click listener class serves four adapters, chosen by `type`. Type 0 toggles a genre filter,
 * 1 updates a notification's status, 2 reports a review change, and any other value picks a
 * hashtag suggestion. `owner` and `payload` are cast per branch, so callers must pair them as that
 * branch expects; the second constructor fixes type 2. For a hashtag, the suggestion span in the
 * input becomes the bold tag, and the tag's uuid is recorded in the upload request.
 */
package app.ui.adapter;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.data.model.discover.TagDataModel;
import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;
import com.privodor.app.data.model.notification.NotificationDataModel;
import com.privodor.app.ui.activity.common.ResultCallback;
import com.privodor.app.ui.activity.common.SearchAutoCompleteWatcher;
import com.privodor.app.ui.activity.common.SuggestionHost;
import com.privodor.app.ui.activity.common.UploadRecordActivity;

import app.listeners3.SuggestionSpans;
import app.listeners3.SuggestionValidator;
import autocomplete.HashtagAutoComplete;

import java.util.Objects;

import org.json.JSONException;

public final class SwitchClickListener implements View.OnClickListener {

    public final RecyclerView.Adapter owner;
    public final Object payload;
    public final int position;
    public final int type; // 0=filter, 1=notification, 2=review, otherwise tag

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: // GenreFilterAdapter
                GenreFilterAdapter filterAdapter = (GenreFilterAdapter) owner;
                GenreFilterAdapter.GenreViewHolder holder = (GenreFilterAdapter.GenreViewHolder) payload;
                int pos = position;
                // Both branches read the old select flag, so the flip below must come after them.
                // An unselected genre gets checked and added in lower case; a selected one is
                // unchecked and removed.
                if (!filterAdapter.genres.get(pos).isSelect()) {
                    holder.checkBox.setChecked(true);
                    filterAdapter.selectedGenres.add(filterAdapter.genres.get(pos).getGenre().toLowerCase());
                } else {
                    holder.checkBox.setChecked(false);
                    filterAdapter.selectedGenres.remove(filterAdapter.genres.get(pos).getGenre().toLowerCase());
                }
                filterAdapter.genres.get(pos).setSelect(!filterAdapter.genres.get(pos).isSelect());
                break;

            case 1: // NotificationAdapter
                NotificationAdapter notifAdapter = (NotificationAdapter) owner;
                NotificationDataModel notif = (NotificationDataModel) payload;
                int notifPos = position;
                // Passes the activity, the notification id and the row position to `updateStatus`.
                notifAdapter.userSession.updateStatus(notifAdapter.activity, notif.getNotification_id(), notifPos);
                break;

            case 2: // ReviewAdapter4
                ReviewAdapter4 reviewAdapter = (ReviewAdapter4) owner;
                int rPos = position;
                ReviewDataModel model = (ReviewDataModel) payload;
                reviewAdapter.actionListener.onReviewChanged(rPos, reviewAdapter.reviewType, model);
                break;

            default: // HashtagAutoComplete.TagAdapter
                HashtagAutoComplete.TagAdapter tagAdapter = (HashtagAutoComplete.TagAdapter) owner;
                TagDataModel tag = (TagDataModel) payload;
                int tPos = position;
                // With no callback the text is left unchanged, but the tag is still recorded
                // below.
                SuggestionHost.Callback cb = tagAdapter.autoComplete.adapter;
                boolean replaced = false;
                if (cb != null) {
                    ResultCallback callback = (ResultCallback) cb;
                    SearchAutoCompleteWatcher self = callback.owner;
                    SuggestionValidator v2 = self.validator;
                    EditText e = self.editText;
                    if (v2 != null) {
                        // The flag is raised during the edit and then restored to its earlier
                        // value, not simply set to false.
                        boolean oldIgnore = self.ignoreChanges;
                        self.ignoreChanges = true;
                        Editable text = e.getText();
                        // Only the first suggestion span is used. With none, nothing is replaced
                        // and `dismiss` is not called.
                        SuggestionSpans.Span[] spans = text.getSpans(0, text.length(), SuggestionSpans.Span.class);
                        int[] span = null;
                        if (spans != null && spans.length != 0) {
                            SuggestionSpans.Span span2 = spans[0];
                            span = new int[] { text.getSpanStart(span2), text.getSpanEnd(span2) };
                        }
                        if (span != null) {
                            int start = span[0], end = span[1];
                            // Spaces are removed, so "Movie Night" becomes "MovieNight".
                            String replacement = tag.getTag().replace(" ", "");
                            text.replace(start, end, replacement);
                            // Exclusive-exclusive keeps text typed at either edge of the tag from
                            // becoming bold.
                            text.setSpan(new StyleSpan(Typeface.BOLD), start, start + replacement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            replaced = true;
                        }
                        if (replaced) self.dismiss();
                        self.ignoreChanges = oldIgnore;
                    }
                }
                HashtagAutoComplete.TagSelectListener listener = tagAdapter.autoComplete.listener;
                // The tag is read again from `tagAdapter.tags` at the position, not taken from
                // `payload`. The listener must be an `UploadRecordActivity`, since null throws and
                // another type fails the cast.
                TagDataModel selectedTag = tagAdapter.tags.get(tPos);
                UploadRecordActivity act = (UploadRecordActivity) listener;
                Objects.requireNonNull(act);
                try {
                    // The key is "#" plus the tag without spaces, e.g. "#MovieNight", mapped to
                    // the tag's uuid. A repeated tag overwrites the earlier entry.
                    act.requestJson.put("#" + selectedTag.getTag().replace(" ", ""), selectedTag.getUuid());
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
                break;
        }
    }

    // General constructor
    public SwitchClickListener(RecyclerView.Adapter owner, Object payload, int position, int type) {
        // `type` decides how `owner` and `payload` are cast in `onClick`.
        this.type = type;
        this.owner = owner;
        this.payload = payload;
        this.position = position;
    }

    // Constructor for type 2 (ReviewAdapter4)
    public SwitchClickListener(ReviewAdapter4 owner, int position, ReviewDataModel payload) {
        // Fixes type 2, so `owner` is always a `ReviewAdapter4` and `payload` a `ReviewDataModel`.
        this.type = 2;
        this.owner = owner;
        this.position = position;
        this.payload = payload;
    }
}
