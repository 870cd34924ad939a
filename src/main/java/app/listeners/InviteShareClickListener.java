/*
 * Builds a short invite link for the current user and shares it from the write-review screen. The
 * click puts the user's profile URL into a LinkBuilder obtained from the component registry, adds
 * a domain prefix and a package parameter, validates the builder, then starts an asynchronous
 * short-link call. On success a ShareIntentCallback shares an invite text with the thumbnail
 * image; on failure the loading indicator is hidden and the error is shown. The dialog is
 * dismissed right away, before the task completes.
 */
package app.listeners;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.components.ComponentRegistry;
import app.deeplinks.DynamicLinkProvider;
import app.deeplinksimpl.ShortLinkClient;
import imaging.BitmapUriProvider;
import app.linkbuilder.LinkBuilder;
import mvp.BasePresenter;
import app.tasks.MainThreadExecutors;
import app.tasks.PendingTask;
import app.tasks.PendingTaskImpl;
import app.listener.FragmentCallbacks;

import com.privodor.app.ui.fragment.WriteReviewFragment;

public final class InviteShareClickListener implements View.OnClickListener {
    public final WriteReviewFragment fragment;
    public final String userName;
    public final Dialog dialog;

    public InviteShareClickListener(WriteReviewFragment fragment, String userName, Dialog dialog) {
        this.fragment = fragment;
        this.userName = userName;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        WriteReviewFragment fragment = this.fragment;
        String userName = this.userName;
        Dialog dialog = this.dialog;

        // The profile link ends with the current user's id, taken from the presenter's data
        // manager.
        String dynamicLink = "https://app.example/user/" + fragment.presenter.dataManager.getCurrentUserId();
        BitmapUriProvider bitmapUriProvider = new BitmapUriProvider(fragment.context);
        // The fragment's thumbnail bitmap is turned into a Uri up front so it can be attached to
        // the shared message.
        Uri uri = bitmapUriProvider.getUri(fragment.thumbnailBitmap);

        BasePresenter basePresenter = fragment.presenter;
        // The loading indicator is shown only when a presenter exists.
        if (basePresenter != null) {
            ((FragmentCallbacks) basePresenter.viewRef.get()).showLoading();
        }

        // Resolves the dynamic link provider from the component registry.
        DynamicLinkProvider dynamicLinks;
        synchronized (DynamicLinkProvider.class) {
            ComponentRegistry registry = ComponentRegistry.getInstance();
            synchronized (DynamicLinkProvider.class) {
                dynamicLinks = registry.get(DynamicLinkProvider.class);
            }
        }

        LinkBuilder builder = dynamicLinks.newLinkBuilder();

        Uri deepLink = Uri.parse(dynamicLink);
        builder.linkParams.putParcelable("link", deepLink);

        // The "domain" key is added only when the prefix matches one of the two host patterns; the
        // prefix itself is always stored under "domainUriPrefix" next.
        if ("https://app.example".matches("(https:\\/\\/)?[a-z0-9]{3,}\\.app\\.goo\\.gl$")
                || "https://app.example".matches("(https:\\/\\/)?[a-z0-9]{3,}\\.page\\.link$")) {
            builder.builderParams.putString("domain", "https://app.example".replace("https://", ""));
        }

        builder.builderParams.putString("domainUriPrefix", "https://app.example");

        String packageName = "com.example.app";
        Bundle packageParams = new Bundle();
        packageParams.putString("apn", packageName);
        builder.linkParams.putAll(packageParams);

        // Both checks throw IllegalArgumentException out of onClick, so the dialog stays open and
        // no task starts; the API key must already be in builderParams.
        if (builder.builderParams.getString("apiKey") == null) {
            throw new IllegalArgumentException("Missing API key. Set with setApiKey().");
        }
        ShortLinkClient client = builder.client;
        Bundle params = builder.builderParams;
        Uri longLink = (Uri) params.getParcelable("dynamicLink");
        if (TextUtils.isEmpty(params.getString("domainUriPrefix")) && longLink == null) {
            throw new IllegalArgumentException(
                    "FDL domain is missing. Set with setDomainUriPrefix() or setDynamicLinkDomain().");
        }
        // The call returns a pending task that completes later, after this method has returned.
        PendingTask task = client.api.execute(1, new ShortLinkClient.CreateShortLinkCall(params));

        ShareIntentCallback shareCallback = new ShareIntentCallback(fragment, userName,
                "To find the right content to watch, join me on ExampleApp.\nLet\u2019s connect and share what to stream.",
                uri);
        PendingTaskImpl taskImpl = (PendingTaskImpl) task;
        // Sharing runs on the main thread. A failure hides the loading indicator and shows its
        // message as the screen's error.
        taskImpl.addSuccessListener(MainThreadExecutors.MAIN, shareCallback);
        taskImpl.addFailureListener(e -> {
            if (fragment.presenter != null) {
                fragment.presenter.viewReference.get().hideLoading();
                fragment.presenter.viewReference.get().onError(e.getMessage());
            }
        });
        // The dialog closes without waiting for the link task, so the share or the error appears
        // after it is gone.
        dialog.dismiss();
    }
}
