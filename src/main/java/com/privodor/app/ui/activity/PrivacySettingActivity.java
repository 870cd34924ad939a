/*
 * Runs a privacy settings screen with two toggles that send public-profile and allow-post updates
 * to the server, and three rows that open other account screens. init binds the views, attaches
 * this view to the presenter, registers this activity as the click listener for every control and
 * asks the presenter for the current settings. Each toggle click flips a local flag, shows
 * progress and builds a one-field JSON request. The request is chained with the presenter's io and
 * ui schedulers and presenter-bound listeners, then added to the presenter's composite disposable.
 * Responses with a true status that reach onPublicProfileSaved or onAllowPostSaved schedule a task
 * on the Handler after 100 ms.
 */
package com.privodor.app.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.privodor.app.R;

import d.f.k0.o_2;
import app.client.core.databinding.PrivacySettingBinding;
import app.client.core.ui.tasks.PrivacySettingReloadTask;
import app.client.core.ui.tasks.PrivacySettingResultTask;
import base.BaseActivity;
import app.client.core.ui.contract.view.PrivacySettingView;
import app.client.core.presenter.impl.AllowPostErrorListener;
import app.client.core.presenter.impl.AllowPostSuccessListener;
import app.client.core.presenter.impl.PrivacySettingPresenter;
import app.client.core.presenter.impl.PublicProfileErrorListener;
import app.client.core.presenter.impl.PublicProfileSuccessListener;
import mvp.BasePresenter;

import org.json.JSONException;
import org.json.JSONObject;

public class PrivacySettingActivity extends BaseActivity implements PrivacySettingView, View.OnClickListener {

    /**
     * Passed to reportError as the source name when a server error is reported.
     */
    public String tag = "PrivacySettingActivity";
    public PrivacySettingPresenter presenter;
    public PrivacySettingBinding binding;
    public Handler handler;
    /**
     * Both flags start false and hold the value most recently sent; each toggle click inverts its
     * flag before the request is built.
     */
    public boolean publicProfileEnabled = false;
    public boolean allowPostEnabled = false;

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void init() {
        binding = (PrivacySettingBinding) dataBinding;
        presenter.attachView(this);
        // The Handler is created here, so init must run before either save callback posts to it.
        handler = new Handler();

        binding.back.setOnClickListener(this);
        binding.rlBlockAccounts.setOnClickListener(this);
        binding.rlMutatedAccounts.setOnClickListener(this);
        binding.rlReported.setOnClickListener(this);
        binding.toggle.setOnClickListener(this);
        binding.toggleAllowPost.setOnClickListener(this);

        presenter.fetchPrivacySettings(this);
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    @Override
    public void showError(int opCode, String message) {
        // An opCode of 0 is only reported to the server and shows the user nothing; any other code
        // shows the message as a long toast.
        if (opCode == 0) {
            presenter.apiService.reportError("SERVER_ERROR", message, tag);
        } else {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onPublicProfileSaved(JSONObject response) {

        // optBoolean returns false when "status" is missing, so a response without it is ignored
        // just like a null one.
        if (response != null && response.optBoolean("status")) {
            // The whole response goes to the task, which runs 100 ms later on the Handler's
            // thread.
            handler.postDelayed(new PrivacySettingResultTask(this, response), 100);
        }

    }

    @Override
    public void onAllowPostSaved(JSONObject response) {
        if (response != null && response.optBoolean("status")) {
            Toast.makeText(this, response.optString("message"), Toast.LENGTH_LONG).show();
            // Unlike the public-profile save, this shows the server's message first and schedules
            // a reload task that gets no response.
            handler.postDelayed(new PrivacySettingReloadTask(this), 100);
        }

    }

    @Override
    public int getBindingVariable() {
        return 49;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_setting;
    }

    @Override
    public void onClick(View v) {
        Intent i;
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.toggle: {
                // Flipping first makes the request carry the new state: a flag of false becomes
                // true and {"public_profile": true} is sent.
                publicProfileEnabled = !publicProfileEnabled;
                if (o_2.g(this)) {
                    // The presenter's view reference points back to this activity after attachView
                    // in init.
                    presenter.viewReference.get().showProgress();
                    JSONObject request = new JSONObject();
                    try {
                        request.put("public_profile", publicProfileEnabled);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Keeping the subscription in the presenter's composite disposable ties it to
                    // the presenter rather than to this click.
                    presenter.getCompositeDisposable().b(presenter.apiService.updatePublicProfile(presenter.apiService.getAuthToken(), request)
                            .e(presenter.schedulerProvider.io())
                            .a(presenter.schedulerProvider.ui())
                            .b(new PublicProfileSuccessListener(presenter), new PublicProfileErrorListener(presenter)));
                } else {
                    Toast.makeText(this, getResources().getString(R.string.check_internet_connection), Toast.LENGTH_LONG).show();
                }
                break;
            }
            case R.id.toggle_allow_post: {
                // Same flow as the public-profile toggle, but with the "allow_post" key, the
                // updateAllowPost call and its own listener pair.
                allowPostEnabled = !allowPostEnabled;
                if (o_2.g(this)) {
                    presenter.viewReference.get().showProgress();
                    JSONObject request = new JSONObject();
                    try {
                        request.put("allow_post", allowPostEnabled);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    presenter.getCompositeDisposable().b(presenter.apiService.updateAllowPost(presenter.apiService.getAuthToken(), request)
                            .e(presenter.schedulerProvider.io())
                            .a(presenter.schedulerProvider.ui())
                            .b(new AllowPostSuccessListener(presenter), new AllowPostErrorListener(presenter)));
                } else {
                    Toast.makeText(this, getResources().getString(R.string.check_internet_connection), Toast.LENGTH_LONG).show();
                }
                break;
            }
            // The three list rows each start their own activity with a plain intent that carries
            // no extras.
            case R.id.rl_block_accounts:
                i = new Intent(this, BlockAccountAccountActivity.class);
                startActivity(i);
                break;
            case R.id.rl_reported:
                i = new Intent(this, ReportedAccountsActivity.class);
                startActivity(i);
                break;
            case R.id.rl_mutated_accounts:
                i = new Intent(this, MutatedActivity.class);
                startActivity(i);
                break;

        }
    }
}
