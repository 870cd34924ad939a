/*
 * Shows an actor's details. On first creation it reads a cast id from the arguments, wires three
 * header buttons and asks the presenter to load the actor; the presenter answers through
 * onActorDetailLoaded, which parses the data with Gson and fills the name, biography and photo.
 * Each time the view is ready it may also request the user's details, handled by a
 * ResponseConsumer. gson is created only on first creation, so onActorDetailLoaded depends on an
 * earlier onViewReady with isFirstTimeCreated true.
 */
package com.privodor.app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.privodor.app.R;
import com.privodor.app.data.model.actor.ActorDetailDataModel;
import com.privodor.app.ui.activity.DashboardActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import core.client.app.databinding.FragmentActorFullDetailBinding;
import mvp.BasePresenter;
import core.client.app.presenter.impl.ActorDetailPresenter;
import base.BaseFragment;
import core.client.app.ui.callback.ResponseConsumer;
import core.client.app.ui.view.contract.ActorDetailContract;

import d.f.k0.o_2;

import i.v.m_2;

import java.lang.reflect.Type;

import org.json.JSONObject;

public class ActorFullDetailFragment extends BaseFragment implements ActorDetailContract, View.OnClickListener {


    public ActorDetailPresenter presenter;
    public Gson gson;
    public ActorDetailDataModel actorDetail;
    public String castId;
    public Context context;
    public FragmentActorFullDetailBinding binding;

    @Override
    public int getPageType() {
        return 4;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onViewReady(View view, boolean isFirstTimeCreated) {
        binding = (FragmentActorFullDetailBinding) viewDataBinding;
        // The presenter gets this fragment before any request, so its results arrive on this
        // contract's callbacks.
        presenter.setContext(this);
        // The first non-null of three sources, checked in order, replaces the context stored by
        // onAttach; if all are null the onAttach value stays.
        if (M2()!=null){
            context = M2();
        }else if (this.baseActivity!=null){
            context=this.baseActivity;
        }else if (view.getContext()!=null){
            context=view.getContext();
        }
        Bundle bundle = this.w;
        // Runs only on first creation, so listeners, gson and the actor load are set up once; the
        // arguments bundle must be non-null here and hold "cast_id".
        if (isFirstTimeCreated) {
            castId = bundle.getString("cast_id");
            binding.notification.setOnClickListener(this);
            binding.profile.setOnClickListener(this);
            binding.back.setOnClickListener(this);
            gson = new Gson();
            // context is cast to Activity, so whichever source supplied it must be an Activity.
            presenter.loadActorDetail((Activity) context, castId);
        }

        if (o_2.g(M2())) {
            presenter.getCompositeDisposable().b(presenter.apiService.getUserDetail(presenter.apiService.getToken()).e(presenter.schedulerProvider.io()).a(presenter.schedulerProvider.ui()).b(new ResponseConsumer(this), k.b.j.b.a.b));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_actor_full_detail;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        DashboardActivity mActivity = (DashboardActivity) context;
    }

    @Override
    public void onActorDetailLoaded(JSONObject jsonObject) {
        // A null response or a status other than true is ignored; otherwise the "data" string is
        // parsed into ActorDetailDataModel.
        if (jsonObject!=null && jsonObject.optBoolean("status")){
            Type listType = new TypeToken<ActorDetailDataModel>() {}.getType();
            actorDetail = gson.fromJson(jsonObject.optString("data"), listType);
            binding.toolbarTitle.setText(actorDetail.getName());
            binding.actorName.setText(actorDetail.getName());
            binding.biography.setText(actorDetail.getBiography());
            String url = actorDetail.getProfile_path();
            // The fixed image base prefix is added unless already present: "/abc.jpg" becomes
            // prefix + "/abc.jpg", and a null path becomes prefix + "null" through string
            // concatenation.
            if (url==null || !url.startsWith("https://image.tmdb.org/t/p/w500")){
                url = "https://image.tmdb.org/t/p/w500" + url;
            }
            d.e.a.b requestBuilder = d.e.a.e.e(context).e(url);
            // circle_null is set on two drawable fields of the builder before the request is
            // loaded into actorImage.
            requestBuilder.H = d.e.a.q.f.e.b;
            requestBuilder.z = R.drawable.circle_null;
            requestBuilder.A = R.drawable.circle_null;
            requestBuilder.q(binding.actorImage);
        }
    }

    @Override
    public void onResponseEmpty(JSONObject jsonObject) {

    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onErrorResponse(int errorCode, String message) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // The back button pops the navigation back stack, returning to the previous
                // destination.
                androidx.navigation.Navigation.findNavController(v).popBackStack();
                break;
            case R.id.notification:
                // The notification and profile cases build identical options from the same
                // animation resources and differ only in their destination id.
                m_2 slideRTL1 = new m_2(false, -1, false, R.anim.slide_out_right, R.anim.slide_in, 0, R.anim.slide_out1);
                androidx.navigation.Navigation.findNavController(v).navigate(R.id.nav_notification, null, slideRTL1);
                break;
            case R.id.profile:
                m_2 slideRTL12 = new m_2(false, -1, false, R.anim.slide_out_right, R.anim.slide_in, 0, R.anim.slide_out1);
                androidx.navigation.Navigation.findNavController(v).navigate(R.id.nav_add_invite, null, slideRTL12);
                break;
        }
    }
}
