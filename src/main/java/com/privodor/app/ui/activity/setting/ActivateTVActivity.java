/*
 * Lists the TV devices linked to the account and activates a new one from a six-character code.
 * The "success" extra selects the mode: without it the screen fetches the device list, false shows
 * the code form with the keyboard up, and true shows the success footer. Both extra modes also
 * call presenter.activateTv. Six inputs act as one code box: an AutoFocusTextWatcher chains each
 * field to the next, and a PinBackspaceListener steps back on delete. Presenter replies arrive
 * through onDevicesLoaded, onDeviceRemoved, onActivateSuccess and onAdStateLoaded. A successful
 * activation, or the link button, restarts this activity in the matching mode instead of switching
 * views in place.
 */
package com.privodor.app.ui.activity.setting;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.privodor.app.R;
import com.privodor.app.data.model.DeviceListModel;
import com.privodor.app.data.model.ads.AdStateDataModel;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.DeviceListAdapter;

import com.google.android.gms.ads.AdRequest;

import analytics.AnalyticsTracker;

import base.BaseActivity;

import app.databinding.ProfileEditBinding;

import json.JsonParser;
import app.model.JsonResponse;

import mvp.BasePresenter;

import app.presenter.ActivationPresenter;
import presenters.DeviceListCallback;
import app.presenter.IndexedActionCallback;
import app.presenter.TvActivationCallback;

import app.dialogs.WatchlistSheetPresenter;

import app.support.AutoFocusTextWatcher;
import app.support.NetworkUtils;
import app.support.SnackbarHelper;

import app.callbacks2.PostListener;

public class ActivateTVActivity extends BaseActivity implements PostListener,
        DeviceListAdapter.DeviceClickListener, WatchlistSheetPresenter.SelectionListener {
    /**
     * Holds this activity for the anonymous listeners below, where this would refer to the
     * listener.
     */
    public ActivateTVActivity context;
    public ActivationPresenter presenter;
    public JsonParser gson;
    public ProfileEditBinding binding = null;

    public DeviceListAdapter deviceAdapter;
    /**
     * Set as the adapter's devices list, so after each notify the adapter shows the edits made
     * here.
     */
    public ArrayList deviceList;


    @Override
    public final int getLayoutId() {
        return R.layout.activity_activate_tvactivity;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    public final int getActivityType() {
        return 6;
    }

    @Override
    public final void onPositionSelected(int id, int position) {
        // Only choice 1 from the selection sheet removes a device. id serves as the index into
        // deviceList.
        if (position == 1) {
            if (deviceList != null && deviceList.size() > 0) {
                String uuid = ((DeviceListModel) deviceList.get(id)).getUuid();
                // The index travels with IndexedActionCallback so that onDeviceRemoved drops the
                // same row.
                if (NetworkUtils.isNetworkAvailable(this)) {
                    presenter.dataManager.removeDevice(presenter.dataManager.getAccessToken(), uuid,
                            new IndexedActionCallback(presenter, id));
                } else {
                    presenter.viewRef.get().showMessage(getResources().getString(R.string.check_internet_connection));
                }
            }
        }

    }

    @Override
    public final void onDeviceRemoved(JsonResponse response, int id) {
        try {
            if (response != null && response.get("status").asBoolean()) {
                if (deviceList != null && deviceList.size() > 0) {
                    // After the row is removed by index, a full refresh redraws the list. An index
                    // past the end throws, and the catch below only prints it.
                    deviceAdapter.notifyItemChanged(id);
                    deviceList.remove(id);
                    deviceAdapter.devices = deviceList;
                    deviceAdapter.notifyDataSetChanged();
                }
                // An empty list switches back to the code form so the user can link a device.
                if (deviceList.size() == 0) {
                    binding.formLayout.setVisibility(View.VISIBLE);
                    binding.footerLayout.setVisibility(View.GONE);
                    binding.avatarLayout.setVisibility(View.GONE);
                    binding.errorText.setText("activate tv");
                    binding.cancelButton.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onDevicesLoaded(JsonResponse response) {
        if (response != null && response.get("status").asBoolean()) {
            // The token keeps the element type DeviceListModel, which a plain List class literal
            // would lose to erasure.
            Type type = new ActivateTVActivity$DeviceListType().getType();
            List<DeviceListModel> deviceListModel = (List) com.stripe.android.a_2.b(response, "data", gson, type);
            // A non-empty result is appended to deviceList and shown as the list. An empty one
            // switches to the code form and calls activateTv, just as the form modes in init do.
            if (deviceListModel.size() > 0) {
                deviceList.addAll(deviceListModel);
                deviceAdapter.devices = deviceList;
                deviceAdapter.notifyDataSetChanged();
                binding.formLayout.setVisibility(View.GONE);
                binding.footerLayout.setVisibility(View.GONE);
                binding.avatarLayout.setVisibility(View.VISIBLE);
                binding.errorText.setText("linked devices");
                binding.cancelButton.setVisibility(View.GONE);
            } else {
                binding.formLayout.setVisibility(View.VISIBLE);
                binding.footerLayout.setVisibility(View.GONE);
                binding.avatarLayout.setVisibility(View.GONE);
                binding.errorText.setText("activate tv");
                binding.cancelButton.setVisibility(View.VISIBLE);
                presenter.activateTv(this, "activate_tv");
            }
        }
    }

    @Override
    public final void onActivateSuccess(JsonResponse response) {
        // Restarting with success set to true makes init show the success footer, and finishing
        // removes this instance.
        if (response != null && response.get("status").asBoolean()) {
            Intent in = new Intent(context, ActivateTVActivity.class);
            in.putExtra("success", true);
            startActivity(in);
            finish();
        }
    }

    @Override
    public final void init() {
        binding = (ProfileEditBinding) viewBinding;
        presenter.attachView(this);
        context = this;
        gson = new JsonParser();
        deviceList = new ArrayList<>();

        binding.nameInput.addTextChangedListener(new AutoFocusTextWatcher(
                binding.nameInput, binding.emailInput));
        binding.emailInput.addTextChangedListener(new AutoFocusTextWatcher(
                binding.emailInput, binding.phoneInput));
        binding.phoneInput.addTextChangedListener(new AutoFocusTextWatcher(
                binding.phoneInput, binding.addressInput));
        binding.addressInput.addTextChangedListener(new AutoFocusTextWatcher(
                binding.addressInput, binding.cityInput));
        binding.cityInput.addTextChangedListener(new AutoFocusTextWatcher(
                binding.cityInput, binding.zipInput));
        binding.zipInput.addTextChangedListener(new AutoFocusTextWatcher(
                binding.zipInput, null));
        //backspace
        binding.nameInput.setOnKeyListener(new PinBackspaceListener
                (binding.nameInput, null));
        binding.emailInput.setOnKeyListener(new PinBackspaceListener
                (binding.emailInput, binding.nameInput));
        binding.phoneInput.setOnKeyListener(new PinBackspaceListener
                (binding.phoneInput, binding.emailInput));
        binding.addressInput.setOnKeyListener(new PinBackspaceListener
                (binding.addressInput, binding.phoneInput));
        binding.cityInput.setOnKeyListener(new PinBackspaceListener
                (binding.cityInput, binding.addressInput));
        binding.zipInput.setOnKeyListener(new PinBackspaceListener
                (binding.zipInput, binding.cityInput));
        // The presence of the extra, not its value, selects a form mode. The save button passes
        // false and onActivateSuccess passes true.
        if (getIntent() != null && getIntent().hasExtra("success")) {
            if (getIntent().getBooleanExtra("success", false)) {
                binding.cancelButton.setText("ok");
                binding.formLayout.setVisibility(View.GONE);
                binding.footerLayout.setVisibility(View.VISIBLE);
                binding.cancelButton.setVisibility(View.GONE);
                binding.avatarLayout.setVisibility(View.GONE);
            } else {
                binding.formLayout.setVisibility(View.VISIBLE);
                binding.footerLayout.setVisibility(View.GONE);
                binding.avatarLayout.setVisibility(View.GONE);
                binding.errorText.setText("activate tv");
                binding.cancelButton.setVisibility(View.VISIBLE);
                // Focus starts in the first field and the keyboard is asked to show, so the code
                // can be typed at once.
                binding.nameInput.requestFocus();
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
            presenter.activateTv(this, "activate_tv");
        } else {
            // The adapter is created only in list mode. onDevicesLoaded and onDeviceRemoved use
            // deviceAdapter, so they depend on this branch having run.
            deviceAdapter = new DeviceListAdapter(context, this);
            binding.historyList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            binding.historyList.setAdapter(deviceAdapter);

            if (NetworkUtils.isNetworkAvailable(context)) {
                presenter.dataManager.getDevices(presenter.dataManager.getAccessToken(), new DeviceListCallback(presenter));
            } else {
                presenter.viewRef.get().showMessage(context.getResources().getString(R.string.check_internet_connection));
            }
        }
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The label decides the action: "verify code" submits the code. Any other label
                // only tracks ok_click and closes the screen.
                if (binding.cancelButton.getText().toString().equalsIgnoreCase("verify code")) {
                    // The six fields join in order into one code. Fields holding 1 to 6 give
                    // 123456. A blank field leaves five characters, and the length check rejects
                    // that.
                    String code = binding.nameInput.getText().toString() + binding.emailInput
                            .getText().toString() + binding.phoneInput.getText().toString() + binding
                            .addressInput.getText().toString() + binding.cityInput.getText().toString() + binding.zipInput
                            .getText().toString();
                    // The event is tracked before validation, so invalid codes are counted too.
                    Properties properties = androidx.activity.f_2.d("verify_code_click", "yes");
                    MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(context).context,
                            "FR3_ACTIVATE_TV", properties);
                    if (code == null || code.length() != 6) {
                        SnackbarHelper.showSnackbar(context,
                                "Please enter a valid code...");
                    } else {

                        if (NetworkUtils.isNetworkAvailable(context)) {
                            presenter.dataManager.activateDevice(presenter.dataManager.getAccessToken(), code,
                                    new TvActivationCallback(presenter));
                        } else {
                            presenter.viewRef.get().showMessage(context.getResources().getString(R.string.check_internet_connection));
                        }
                    }
                } else {
                    Properties properties = androidx.activity.f_2.d("ok_click", "yes");
                    MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(context).context,
                            "FR3_ACTIVATE_TV", properties);
                    finish();
                }
            }
        });
        binding.logoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onBackPressed();
            }
        });
        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Properties properties = androidx.activity.f_2.d("link_a_device_click", "yes");
                MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(context).context,
                        "FR3_ACTIVATE_TV", properties);
                // The link button restarts this screen in code-entry mode instead of changing
                // views in place.
                startActivity(new Intent(context, ActivateTVActivity.class).putExtra("success", false));
                finish();
            }
        });
    }

    @Override
    public final void onAdStateLoaded(JsonResponse response) {
        // Only an ad state whose adv_type is activate_tv changes the banner. Active loads a fresh
        // request and shows the banner, inactive hides it, and other types leave it untouched.
        if (response != null && response.get("status").asBoolean()) {
            AdRequest request = new AdRequest.Builder().build();
            AdStateDataModel model = (AdStateDataModel) android.support.v4.media.b_2.b(response, "data", gson,
                    AdStateDataModel.class);
            if (model.getAdv_type().equals("activate_tv")) {
                if (model.isIs_active()) {
                    binding.adView.loadAd(request);
                    binding.adView.setVisibility(View.VISIBLE);
                } else {
                    binding.adView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public final void onRequestError(int status, String message) {
        SnackbarHelper.showSnackbar(context, message);
    }

    /**
     * Handles backspace for the six code fields. Each instance holds its own field and the field
     * before it.
     */
    public final class PinBackspaceListener implements View.OnKeyListener {

        public EditText currentField;
        public EditText previousField;

        public PinBackspaceListener(EditText currentField, EditText previousField) {
            this.currentField = currentField;
            this.previousField = previousField;
        }

        @Override
        public final boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only a delete press on an empty field other than et_pin_1 clears the previous field
            // and focuses it. Returning true consumes that key, and false leaves all other keys to
            // the field. nameInput is given a null previous field, which this branch would
            // dereference if it ran for that field.
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                if (currentField.getId() != R.id.et_pin_1 && currentField.getText().toString().isEmpty()) {
                    previousField.setText(null);
                    previousField.requestFocus();
                    return true;
                }
            }
            return false;
        }
    }


    @Override
    public final void showMessage(String message) {
        SnackbarHelper.showSnackbar(context, message);
    }
}
