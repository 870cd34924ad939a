/*
 * Shows one group list's header: the group name from the argument bundle w, plus notification,
 * profile and back buttons that navigate through a.n(v). onViewReady attaches the presenter and
 * wires listeners on first initialisation. On every call, when o_2.g returns true for M2(), it
 * requests last activity, with results sent to GroupListActivityConsumer bound to this fragment.
 * Most GroupListDetailView callbacks have empty bodies. showMessage and showError toast their
 * text, and the three status toasts show the response message only when status is true.
 */
package com.privodor.app.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.privodor.app.R;

import app.data.repository.ApiService;
import app.client.core.databinding.FragmentGrouplistDetailBinding;
import mvp.BasePresenter;
import app.client.core.presenter.impl.GroupListDetailPresenter;
import base.BaseFragment;
import app.client.core.ui.contract.view.GroupListDetailView;
import app.client.core.ui.holder.ItemHolderType;
import app.client.core.ui.listener.GroupListActivityConsumer;
import d.f.k0.o_2;

import i.q.z.a;
import i.v.m_2;

import org.json.JSONObject;

public class GroupListDetailFragment extends BaseFragment implements GroupListDetailView, View.OnClickListener {
    public FragmentGrouplistDetailBinding binding;
    public int page = 1;
    public GroupListDetailPresenter presenter;
    public Context context;

    @Override
    public int getBindingVariable() {
        return 27;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_grouplist_detail;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onViewReady(View view, boolean shouldInit) {
        this.binding = (FragmentGrouplistDetailBinding) viewDataBinding;
        this.presenter = presenter;
        this.presenter.attachView(this);
        if (shouldInit) {
            binding.notification.setOnClickListener(this);
            binding.profile.setOnClickListener(this);
            // Context falls back from M2() to baseActivity to the view's context, and keeps its p3
            // value if all three are null.
            if (M2() != null)
                context = M2();
            else if (baseActivity != null)
                context = baseActivity;
            else if (view.getContext() != null)
                context = view.getContext();
            // The name and the back listener are set only when the argument bundle exists and
            // holds group_name. Without it, the back button gets no listener.
            if (w != null && w.getString("group_name") != null) {
                binding.txtGroupName.setText(w.getString("group_name"));
                binding.back.setOnClickListener(this);
            }
        }
        // This request runs on every onViewReady, not only on initialisation. Errors go to
        // k.b.j.b.a.b, and the subscription is handed to the presenter's composite-disposable
        // object.
        if (o_2.g(M2())) {
            k.b.g.a disposables = this.presenter.getCompositeDisposable();
            ApiService dataManager = this.presenter.dataManager;
            disposables.b(dataManager.getLastActivity(dataManager.getAccessToken())
                    .e(this.presenter.schedulerProvider.io())
                    .a(this.presenter.schedulerProvider.ui())
                    .b(new GroupListActivityConsumer(this), k.b.j.b.a.b));
        }

    }

    @Override
    public void showMessage(String message) {
        // Uses the context stored by p3 or onViewReady.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void p3(Context context) {
        super.p3(context);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // Back calls i() on the object a.n(v) returns. Notification and profile call f with
        // nav_notification or nav_add_invite, a null bundle and the same m_2 options. Any other id
        // does nothing.
        switch (v.getId()) {
            case R.id.back:
                a.n(v).i();
                break;

            case R.id.notification:
                m_2 navOptions1 =
                        new m_2(false, -1, false, R.anim.slide_out_right, R.anim.slide_in, 0, R.anim.slide_out1);

                a.n(v).
                        f(R.id.nav_notification, null, navOptions1);

                break;

            case R.id.profile:
                m_2 ressNavOptions =
                        new m_2(false, -1, false, R.anim.slide_out_right, R.anim.slide_in, 0, R.anim.slide_out1);
                a.n(v).
                        f(R.id.nav_add_invite, null, ressNavOptions);

                break;


        }
    }

    @Override
    public void onDetailLoaded(JSONObject resp) {

    }

    @Override
    public void onListLoaded(JSONObject resp) {

    }

    @Override
    public void onToggled(JSONObject resp, boolean isLike) {

    }

    @Override
    public void onFailure(Throwable t) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void showStatusToast(JSONObject resp) {
        // A false or missing status shows nothing. Otherwise the message is toasted, as an empty
        // string if the key is absent.
        if (resp.optBoolean("status")) {
            Toast.makeText(context, resp.optString("message"), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDialogConfirm(JSONObject obj, Dialog dialog) {

    }

    @Override
    public void onDialogAction(JSONObject obj, Dialog dialog) {

    }

    @Override
    public void onItemAction(JSONObject obj, int adpPosition, ItemHolderType holderType) {

    }

    @Override
    public void onPopupAction(JSONObject obj, PopupWindow windows, int adpPosition, String Type) {

    }

    @Override
    public void showDeleteToast(JSONObject resp) {
        // Same status rule as showStatusToast.
        if (resp.optBoolean("status")) {
            Toast.makeText(context, resp.optString("message"), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResponse(JSONObject resp) {

    }

    @Override
    public void showAddToast(JSONObject resp) {
        // Same status rule as showStatusToast.
        if (resp.optBoolean("status")) {
            Toast.makeText(context, resp.optString("message"), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onRemoved(JSONObject resp) {

    }
}
