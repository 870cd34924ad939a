/*
 * Shows and edits the user's unique name. init attaches the presenter, shows loading and fetches
 * the current name through the data manager with the presenter's load callback. onUserNameLoaded
 * fills the hint and the field and stores the name both locally and in the data manager. The
 * change button validates the input and, when it differs from the saved name, sends it with the
 * presenter's change callback. A true status in onUserNameChanged stores the new name and shows a
 * congratulation dialog.
 */
package com.privodor.app.ui.activity.setting;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.privodor.app.R;

import app.support.NetworkUtils;
import app.databinding.EditFieldBinding;
import mvp.BasePresenter;
import app.presenter.UserNamePresenter;
import base.BaseActivity;
import app.dialogs.CloseDialogListener;
import app.presenter.UserNameView;

import org.json.JSONException;
import org.json.JSONObject;

public class UserNameActivity extends BaseActivity implements View.OnClickListener, UserNameView {
    public EditFieldBinding binding;
    /**
     * The last name confirmed by the server. It is compared with the input so that an unchanged
     * name is not sent, and it stays null until a load or a change succeeds.
     */
    public String savedUserName;
    public UserNamePresenter presenter;
    public static final int MAX_LENGTH_PLACEHOLDER = 0;
    public String tag = "UserNameActivity";


    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void init() {
        binding = (EditFieldBinding) viewDataBinding;
        // attachView comes first because the request below goes through presenter.viewReference.
        presenter.attachView(this);
        binding.inputLayout.setOnClickListener(this);
        binding.clearImage.setOnClickListener(this);
        binding.iconImage.setOnClickListener(this);
        // load the current user name
        if (NetworkUtils.isNetworkAvailable(this)) {
            presenter.viewReference.get().onLogout();
            presenter.dataManager.getUserName(this, presenter.dataManager.getAccessToken(), presenter.loadCallback());
        } else {
            presenter.viewReference.get().showMessage(getResources().getString(R.string.check_internet_connection));
        }
    }

    @Override
    public void showError(int code, String msg) {
        // Code 0 is only logged with the tag label. Any other code shows msg as a long toast.
        if (code == 0) {
            presenter.dataManager.logError("SERVER_ERROR", msg, tag);
        } else {
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onUserNameChanged(JSONObject object) {
        if (object != null) {
            if (object.optBoolean("status")) {
                // On success, the current field text becomes the hint, the name stored in the data
                // manager and savedUserName.
                binding.hintText.setText(binding.inputField.getText().toString());
                presenter.dataManager.setUsername(binding.inputField.getText().toString());
                savedUserName = binding.inputField.getText().toString();
                // The dialog has no title and a transparent window background. It is centred on
                // screen and closes on the okay button or on a touch outside.
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_username_changed_congratulations);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                RelativeLayout btn_okay = dialog.findViewById(R.id.btn_okay);
                btn_okay.setOnClickListener(new CloseDialogListener(dialog));
                dialog.setCanceledOnTouchOutside(true);
                Window window = dialog.getWindow();
                window.setGravity(Gravity.CENTER);
                dialog.show();
                // After show, the not-focusable flags are cleared and the soft input state is set
                // to visible so the keyboard can open for the dialog window.
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
        }
    }

    @Override
    public void onUserNameLoaded(JSONObject object) {
        if (object != null) {
            if (object.optBoolean("status")) {
                // optString never returns null. It gives an empty string for a missing key and the
                // text "null" for a JSON null, so both of those cases fall to the hint branch.
                if (object.optJSONObject("data").optString("unique_name") != null && object.optJSONObject("data").optString("unique_name").length() != 0 && !object.optJSONObject("data").optString("unique_name").equalsIgnoreCase("null")) {
                    savedUserName = object.optJSONObject("data").optString("unique_name");
                    binding.hintText.setText(savedUserName);
                    binding.inputField.setText(savedUserName);
                    presenter.dataManager.setUsername(savedUserName);
                } else {
                    // With no stored name, only the hint is set and savedUserName stays null.
                    binding.inputField.setHint("Enter user name");
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_chanage_user_name:
                // Checks run in order: empty after trim, then any space, then equal to the saved
                // name ignoring case. For example, with "Alex" saved, the input "alex" sends
                // nothing, and " alex" is rejected for its space.
                if (binding.inputField.getText().toString().trim().length() == 0) {
                    Toast.makeText(this, "Username can not be empty.", Toast.LENGTH_SHORT).show();
                } else if (binding.inputField.getText().toString().contains(" ")) {
                    Toast.makeText(this, "Username can not have space.", Toast.LENGTH_SHORT).show();
                } else if (binding.inputField.getText().toString().equalsIgnoreCase(savedUserName)) {
                    // unchanged name, nothing to send
                } else {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("unique_name", binding.inputField.getText().toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (NetworkUtils.isNetworkAvailable(this)) {
                        presenter.viewReference.get().onLogout();
                        // Loading is shown before the update request, and the result is handled by
                        // the presenter's change callback.
                        presenter.dataManager.updateUserName(this, presenter.dataManager.getAccessToken(), jsonObject, presenter.changeCallback());
                    } else {
                        presenter.viewReference.get().showMessage(getResources().getString(R.string.check_internet_connection));
                    }
                }
                break;
            case R.id.back:
                onBackPressed();
                break;
            case R.id.img_clear:
                // Clears only the field. savedUserName and the hint keep the last confirmed name.
                binding.inputField.setText("");
                break;

        }
    }

    @Override
    public int getBindingVariable() {
        return 67;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_name;
    }

    @Override
    public void onLogout() {
        showLoading();
    }

    @Override
    public void onRetry() {
        hideLoading();
    }
}
