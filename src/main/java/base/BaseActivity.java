package base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.provider.AppComponent;
import app.support.AppUtils;
import app.support.SnackbarHelper;

import com.privodor.app.R;

import mvp.BasePresenter;

/**
 * Data-binding MVP base of the screens. onCreate has AppComponent set the screen's presenter
 * fields, inflates getLayoutId() through DataBindingUtil, binds the presenter to
 * getBindingVariable() and then calls init(). The screens read the binding and the presenter under
 * several names; each name below holds the same object.
 */
public abstract class BaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity {
    public B viewDataBinding, viewBinding, dataBinding, mBinding, rawBinding;
    public P basePresenter, mPresenter;
    public ProgressDialog progressDialog;

    public abstract int getLayoutId();

    public abstract P getPresenter();

    /** Id of the layout variable the presenter is bound to; 0 (BR._all) binds nothing. */
    public int getBindingVariable() {
        return 0;
    }

    /** Sets up the views once the binding and the presenter are in place. */
    public void init() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        basePresenter = mPresenter = AppComponent.get(this).injectPresenters(this);
        P presenter = getPresenter();
        if (presenter != null) {
            basePresenter = mPresenter = presenter;
        }
        viewDataBinding = viewBinding = dataBinding = mBinding = rawBinding = DataBindingUtil.setContentView(this, getLayoutId());
        if (viewDataBinding != null) {
            viewDataBinding.setVariable(getBindingVariable(), basePresenter);
            viewDataBinding.executePendingBindings();
        }
        init();
    }

    public void showLoading() {
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = AppUtils.createProgressDialog(this);
        }
    }

    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showNetworkError() {
        showSnackbar(this, getString(R.string.check_internet_connection));
    }

    public void showSnackbar(Activity activity, String message) {
        SnackbarHelper.showSnackbar(activity, message);
    }
}
