/*
 * Handles a network response for the account settings screen by storing the integer under the data
 * key on the fragment as settingsIndex. It then binds a new InviteRequest with that value, the
 * fragment's accountmode and two of its images. Failures are ignored.
 */
package app.listeners;

import com.privodor.app.ui.fragment.AccountSettingsFragment;

import app.requests.InviteRequest;
import app.model.JsonResponse;
import app.network.ResponseCallback;

public final class AccountSettingsCallback implements ResponseCallback {
    public final AccountSettingsFragment fragment;

    @Override
    public final void onResponse(JsonResponse response) {
        // A null response leaves settingsIndex unchanged and skips the binding.
        if (response != null) {
            this.fragment.settingsIndex = response.get("data").getAsInt();
            InviteRequest request = new InviteRequest();
            request.bind(this.fragment.accountmode, this.fragment.settingsIndex, this.fragment.binding.secondImage, this.fragment.binding.thirdImage);
        }
    }

    public AccountSettingsCallback(AccountSettingsFragment accountSettingsFragment) {
        this.fragment = accountSettingsFragment;
    }

    @Override
    public final void onFailure(Throwable t) {

    }
}
