package base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.provider.AppComponent;

import mvp.BasePresenter;

/**
 * Data-binding MVP base of the fragments. onAttach keeps the host screen and has AppComponent set
 * the fragment's presenter fields; onCreateView inflates getLayoutId() through DataBindingUtil and
 * binds the presenter to getBindingVariable(). Loading and keyboard helpers go to the host screen.
 */
public abstract class BaseFragment<B extends ViewDataBinding, P extends BasePresenter> extends Fragment {
    public BaseActivity baseActivity;
    public B viewDataBinding, viewBinding;
    public P basePresenter;
    /** True for each view onCreateView inflates: a return from the back stack gets a new view to set up. */
    public boolean firstLoad = true;

    public abstract int getLayoutId();

    public abstract P getPresenter();

    /** Id of the layout variable the presenter is bound to; 0 (BR._all) binds nothing. */
    public int getBindingVariable() {
        return 0;
    }

    /** Takes the inflated binding and attaches to the presenter; firstLoad is true the first time. */
    public void onViewReady(View view, boolean firstLoad) {
    }

    /** Sets up listeners and loads what the screen shows; firstLoad is true the first time. */
    public void setupViews(boolean firstLoad) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            baseActivity = (BaseActivity) context;
        }
        basePresenter = AppComponent.get(context).injectPresenters(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        P presenter = getPresenter();
        if (presenter != null) {
            basePresenter = presenter;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewDataBinding = viewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return viewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewDataBinding.setVariable(getBindingVariable(), basePresenter);
        viewDataBinding.setLifecycleOwner(this);
        viewDataBinding.executePendingBindings();
        onViewReady(view, firstLoad);
        setupViews(firstLoad);
    }

    @Override
    public void onDetach() {
        baseActivity = null;
        super.onDetach();
    }

    public void showLoading() {
        if (baseActivity != null) {
            baseActivity.showLoading();
        }
    }

    public void hideLoading() {
        if (baseActivity != null) {
            baseActivity.hideLoading();
        }
    }

    public void hideKeyboard() {
        if (baseActivity != null) {
            baseActivity.hideKeyboard();
        }
    }

    /** The kind of page a screen reports itself as; 0 unless the screen names one. */
    public int getPageType() {
        return 0;
    }
}
