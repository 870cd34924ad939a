/*
 * Signs in, opens the upload screen for a clip, and types a caption ending in a hashtag one key at
 * a time. It then finds the suggestion adapter through the watcher span on the caption text and
 * checks that two tags arrive. The test lays out the popup's list by hand and taps its first row.
 * The caption must then contain the picked tag.
 */
package com.privodor.app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.auth.AuthTestBase;
import com.privodor.app.ui.activity.common.UploadRecordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import autocomplete.HashtagAutoComplete;

/**
 * The upload screen's caption suggests hashtags: "#ri" asks the server for the tags starting with
 * "ri", the popup lists them, and picking one writes it into the caption.
 */
public class HashtagTest extends AuthTestBase {
    @Test
    public void typingAHashtagSuggestsMatchingTagsAndPickingOneFillsIt() throws Exception {
        // Only the new user's uuid is needed; the upload screen works as that signed-in user.
        signedInAs(newUser("tagger", true).get("uuid").getAsString());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadRecordActivity.class).putExtra("post_type", "clip");
        UploadRecordActivity activity = Robolectric.buildActivity(UploadRecordActivity.class, intent).setup().get();
        EditText input = activity.binding.searchInput;
        input.requestFocus();
        // typed one key at a time: the '#' opens the suggestions, the letters narrow them
        for (char key : "Trip #ri".toCharArray()) {
            // Each appended character is a separate text change, as real typing would be.
            input.append(String.valueOf(key));
        }
        settle(() -> {
            // The main looper is idled on every pass so posted work, such as the server reply, can
            // reach the adapter.
            ShadowLooper.idleMainLooper();
            HashtagAutoComplete.TagAdapter a = adapterOf(input);
            return a != null && a.tags != null && !a.tags.isEmpty();
        });
        HashtagAutoComplete.TagAdapter adapter = adapterOf(input);
        // This test expects the server to return two tags for "ri".
        assertEquals(2, adapter.tags.size());
        RecyclerView list = adapter.autoComplete.recyclerView;
        list.measure(0, 0);
        // The list is not attached to a laid-out window, so measuring and laying it out by hand
        // makes it create its row views.
        list.layout(0, 0, 600, 1000);
        TextView first = list.getChildAt(0).findViewById(R.id.txt_hashtag);
        assertEquals("#RiverTrip", first.getText().toString());
        list.getChildAt(0).performClick();
        assertTrue(input.getText().toString(), input.getText().toString().contains("RiverTrip"));
    }

    private static HashtagAutoComplete.TagAdapter adapterOf(EditText input) {
        // Searches every span on the caption text for the watcher and returns its host's adapter2.
        // The result is null when no watcher span is present, which the settle condition treats as
        // not ready yet.
        for (Object span : input.getText().getSpans(0, input.length(), Object.class)) {
            if (span instanceof com.privodor.app.ui.activity.common.SearchAutoCompleteWatcher) {
                Object host = ((com.privodor.app.ui.activity.common.SearchAutoCompleteWatcher<?>) span).host;
                // The cast assumes the watcher's host is a HashtagAutoComplete, the kind this
                // screen attaches.
                return ((HashtagAutoComplete) host).adapter2;
            }
        }
        return null;
    }
}
