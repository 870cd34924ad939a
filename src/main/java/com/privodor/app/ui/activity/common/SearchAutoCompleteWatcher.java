/*
 * Drives a hashtag suggestion popup under an EditText by watching both edits and cursor moves. The
 * constructor attaches the watcher as a span over the whole text and as a TextWatcher, so
 * selection changes reach onSpanChanged and edits reach onTextChanged. Both ask the SpanTokenizer
 * whether to show or dismiss and pass its query to updateSuggestions. That method builds the list
 * and shows the ListPopup when it is hidden, then starts a paged tag search and hands the response
 * to TagSearchCallback. The shared ignoreChanges flag keeps events raised during an update from
 * being handled again.
 */
package com.privodor.app.ui.activity.common;

import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Selection;
import android.text.SpanWatcher;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClientBuilder;
import app.api.ApiClientHolder;

import app.endpoints.ApiEndpoints;

import app.listeners3.ListPopup;
import app.listeners3.SpanTokenizer;
import app.listeners3.SuggestionValidator;

import autocomplete.AutoCompleteBase;
import autocomplete.HashtagAutoComplete;
import autocomplete.TagSearchCallback;

import java.util.Objects;

public final class SearchAutoCompleteWatcher<T> implements TextWatcher, SpanWatcher
{
    public static final int DEFAULT_VALUE;
    public EditText editText;
    /**
     * Popup state captured in beforeTextChanged; onTextChanged skips work when the popup was
     * showing then but has since closed.
     */
    public boolean wasShowingBeforeChange;
    public SpanTokenizer tokenizer;
    public SuggestionHost<T> host;
    public SuggestionValidator<T> validator;
    public ListPopup popup;
    /**
     * Last query passed to updateSuggestions; used with isPopupShowing to skip repeat searches for
     * unchanged text.
     */
    public String lastQuery;
    /**
     * Re-entrancy guard, set while a callback runs updateSuggestions or dismiss, so that text and
     * span events raised meanwhile return early.
     */
    public boolean ignoreChanges;
    
    // The second parameter is never read.
    public SearchAutoCompleteWatcher( final Builder<T> builder, final android.support.v4.media.session.d_2 accessMarker ) {
        this.lastQuery = "null";
        this.tokenizer = builder.tokenizer;
        this.host = builder.host;
        this.validator = builder.validator;
        this.editText = builder.editText;
        // The popup is anchored to the EditText and made non-focusable so that the field keeps
        // keyboard focus while suggestions show.
        this.popup = new ListPopup(this.editText.getContext());
        ListPopup popup = this.popup;
        popup.anchorView = this.editText;
        popup.gravity = GravityCompat.START;
        popup.popupWindow.setFocusable(false);
        this.popup.popupWindow.setBackgroundDrawable(builder.background);
        // Elevation is given in dp and converted to pixels; the default 6 dp becomes 12 px on a
        // screen with density 2.0.
        this.popup.popupWindow.setElevation(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, builder.elevation, this.editText.getContext().getResources().getDisplayMetrics()));

        // The cast throws ClassCastException unless the host is a HashtagAutoComplete, which
        // updateSuggestions also assumes.
        Objects.requireNonNull((HashtagAutoComplete) this.host);
        final ListPopup popup2 = this.popup;
        // Fixed width in pixels, wrapped height. An explicit
        // positive size on the content view overrides both later.
        popup2.width = 600;
        popup2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        popup2.maxWidth = Integer.MAX_VALUE;
        popup2.maxHeight = Integer.MAX_VALUE;
        popup2.popupWindow.setOnDismissListener(new PopupDismissListener(this));
        // SPAN_INCLUSIVE_INCLUSIVE lets the span grow with text typed at either end, so it keeps
        // covering the field and the watcher keeps receiving SpanWatcher calls, including
        // selection moves.
        this.editText.getText().setSpan(this, 0, this.editText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        this.editText.addTextChangedListener((TextWatcher)this);
        ((AutoCompleteBase)this.host).adapter = new ResultCallback(this);

        // The builder's references are cleared and elevation is reset to its 6 dp default, so the
        // builder no longer holds the EditText or host after construction.
        builder.editText = null;
        builder.host = null;
        builder.validator = null;
        builder.tokenizer = null;
        builder.background = null;
        builder.elevation = 6.0f;
    }
    
    /**
     * Does nothing when the popup is hidden. Otherwise it also drops the content view, so the next
     * updateSuggestions on a hidden popup builds a fresh list.
     */
    public final void dismiss() {
        if (this.isPopupShowing()) {
            this.popup.popupWindow.dismiss();
            this.popup.popupWindow.setContentView(null);
            this.popup.contentView = null;
        }
    }
    
    public final boolean isPopupShowing() {
        return this.popup.popupWindow.isShowing();
    }
    
    @Override
    public final void afterTextChanged(final Editable editable) {
    }
    
    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        if (!this.ignoreChanges) {
            this.wasShowingBeforeChange = this.isPopupShowing();
        }
    }
    
    @Override
    public final void onSpanAdded(final Spannable spannable, final Object o, final int n, final int n2) {
    }
    
    @Override
    public final void onSpanChanged(final Spannable spannable, final Object o, final int n, final int n2, final int n3, final int n4) {
        if (this.ignoreChanges) {
            return;
        }
        // Only cursor moves matter here; n3 is the new start of the SELECTION_END span, that is,
        // the caret position. A move into a token while the popup is hidden opens suggestions.
        if (o == Selection.SELECTION_END) {
            this.ignoreChanges = true;
            if (!this.isPopupShowing() && this.tokenizer.shouldShow(spannable, n3)) {
                this.updateSuggestions(this.tokenizer.getQuery(spannable));
            }
            this.ignoreChanges = false;
        }
    }
    
    @Override
    public final void onSpanRemoved(final Spannable spannable, final Object o, final int n, final int n2) {
    }
    
    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        if (this.ignoreChanges) {
            return;
        }
        // The popup was open before this edit and closed during it, so it is left closed rather
        // than reopened.
        if (this.wasShowingBeforeChange && !this.isPopupShowing()) {
            return;
        }
        if (!(charSequence instanceof Spannable)) {
            // Replacing the text with a SpannableString raises a new text change, which the branch
            // below then handles.
            this.editText.setText(new SpannableString(charSequence));
        }
        else {
            final Spannable spannable = (Spannable)charSequence;
            final int selectionEnd = this.editText.getSelectionEnd();
            // A selection end of -1 means the field has no cursor, so there is no token to
            // complete.
            if (selectionEnd == -1) {
                this.dismiss();
            }
            else {
                this.editText.getSelectionStart();
                final boolean ignoreChanges = this.ignoreChanges;
                this.ignoreChanges = true;
                // An open popup closes if the tokenizer says the caret left the token. Otherwise
                // an open popup, or one the tokenizer says to show, gets a fresh query.
                if (this.isPopupShowing() && this.tokenizer.shouldDismiss(spannable, selectionEnd)) {
                    this.dismiss();
                }
                else if (this.isPopupShowing() || this.tokenizer.shouldShow(spannable, selectionEnd)) {
                    this.updateSuggestions(this.tokenizer.getQuery(spannable));
                }
                this.ignoreChanges = ignoreChanges;
            }
        }
    }

    public final void updateSuggestions(CharSequence charSequence) {
        // Skips only when the popup is open and the query equals lastQuery; a hidden popup is
        // always built and shown again.
        if (!this.isPopupShowing() || !this.lastQuery.equals(charSequence.toString())) {
            this.lastQuery = charSequence.toString();
            charSequence.toString();
            if (!this.isPopupShowing()) {
                AutoCompleteBase base = (AutoCompleteBase)this.host;
                Objects.requireNonNull(base);
                // The observer is parked on the host and registered on the new adapter below; its
                // onChanged re-shows the popup when results change.
                base.observer = new AutoCompleteBase.DataObserverBridge(new AdapterChangeObserver());

                // Build the suggestion list and attach it to the popup.
                ListPopup popup = this.popup;
                AutoCompleteBase listHost = (AutoCompleteBase)this.host;
                Objects.requireNonNull(listHost);
                // A new RecyclerView and TagAdapter are made each time the popup is hidden, since
                // dismiss drops the previous content view.
                listHost.recyclerView = new RecyclerView(listHost.context);
                HashtagAutoComplete hashtagHost = (HashtagAutoComplete)listHost;
                HashtagAutoComplete.TagAdapter tagAdapter = hashtagHost.new TagAdapter();
                hashtagHost.adapter2 = tagAdapter;
                listHost.recyclerView.setAdapter(tagAdapter);
                listHost.recyclerView.setLayoutManager(new LinearLayoutManager(listHost.context, RecyclerView.VERTICAL, false));
                AutoCompleteBase.DataObserverBridge pendingObserver = listHost.observer;
                if (pendingObserver != null) {
                    tagAdapter.registerAdapterDataObserver(pendingObserver);
                    listHost.observer = null;
                }
                (popup.contentView = listHost.recyclerView).setFocusable(true);
                popup.contentView.setFocusableInTouchMode(true);
                ViewGroup contentView = popup.contentView;
                popup.popupWindow.setContentView(contentView);
                ViewGroup.LayoutParams layoutParams = popup.contentView.getLayoutParams();
                if (layoutParams != null) {
                    int height = layoutParams.height;
                    if (height > 0) {
                        popup.height = height;
                    }
                    int width = layoutParams.width;
                    if (width > 0) {
                        popup.width = width;
                    }
                }
                Objects.requireNonNull(this.host);
                this.popup.show();
            }
            this.isPopupShowing();
            HashtagAutoComplete host = (HashtagAutoComplete)this.host;
            Objects.requireNonNull(host);
            // Empty text and a bare "#" send no request. For example, the query "#cat" requests
            // discoverPostTag + "?search=%23cat&page=1", because Uri.encode escapes '#'.
            if (charSequence.length() != 0 && !charSequence.equals("#")) {
                host.query = charSequence.toString();

                String url = ApiEndpoints.discoverPostTag + "?search=" + Uri.encode(host.query) + "&page=1";

                // The API service is created lazily, once, and kept in ApiClientHolder's static
                // field for reuse by later searches.
                if (ApiClientHolder.apiService == null) {
                    ApiClientHolder.apiService = new ApiClientBuilder().client.b();
                }
                // The request sends host.hint as a Bearer token and hands the result to a
                // TagSearchCallback for the host.
                ApiClientHolder.apiService.fetch(url, "Bearer " + host.hint).enqueue(new TagSearchCallback(host));

            }
        }
    }


    /**
     * Each adapter data change is posted to the main looper. There the popup is shown again only
     * if it is still open, so a dismissed popup is not reopened.
     */
    public final class AdapterChangeObserver extends DataSetObserver implements Runnable
    {
        public Handler handler;
        {
            this.handler = new Handler(Looper.getMainLooper());
        }
        
        @Override
        public final void onChanged() {
            this.handler.post((Runnable)this);
        }
        
        @Override
        public final void run() {
            if (SearchAutoCompleteWatcher.this.isPopupShowing()) {
                SearchAutoCompleteWatcher.this.popup.show();
            }
        }
    }
    
    public static final class Builder<T>
    {
        public EditText editText;
        public Drawable background;
        public SpanTokenizer tokenizer;
        public SuggestionHost<T> host;
        public SuggestionValidator<T> validator;
        /**
         * Popup elevation in dp, 6 by default; the watcher's constructor converts it to pixels.
         */
        public float elevation;
        
        public Builder(final EditText editText) {
            super();
            this.elevation = 6.0f;
            this.editText = editText;
        }
    }
    
    static {
        DEFAULT_VALUE=0;
    }
}
