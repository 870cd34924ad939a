/*
 * Shows the filmography profile of the user whose access token is stored: a header, activity
 * counters, a movies-versus-TV pie chart, and a bottom sheet that lists genres and actors.
 * onViewReady wires the click listeners. On first initialisation it also asks the presenter's
 * ApiService for the filmography, passing the response to FilmographyResponseConsumer and errors
 * to FilmographyErrorConsumer, both built on the presenter. onFilmographyLoaded takes a JSON
 * response and fills every view from it. A last-activity request is made on each onViewReady, and
 * onClick routes header and counter taps to navigation destinations.
 */
package com.privodor.app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.privodor.app.R;
import com.privodor.app.data.model.actor.ActorDetailDataModel;
import com.privodor.app.data.model.home.genres.GenresDataModel;
import com.privodor.app.data.model.profile.filmography.FilmographyDataModel;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.utils.pie.PieChart;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.data.repository.ApiService;
import app.client.core.databinding.FragmentFilmographyBinding;
import mvp.BasePresenter;
import app.client.core.presenter.impl.FilmographyErrorConsumer;
import app.client.core.presenter.impl.FilmographyPresenter;
import app.client.core.presenter.impl.FilmographyResponseConsumer;
import app.client.core.ui.adapter.ActorAdapter;
import app.client.core.ui.adapter.GenreAdapter;
import base.BaseFragment;
import app.client.core.ui.contract.view.FilmographyView;
import app.client.core.ui.decoration.GroupSpacingDecoration;
import app.client.core.ui.listener.FilmographyActivityConsumer;
import app.client.core.ui.listener.FilmographySheetCallback;
import app.core.main.utils.pie.PieSlice;
import d.f.k0.o_2;
import d.i.d.f0.a;
import d.i.d.k_2;

import i.v.m_2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class FilmographyFragment extends BaseFragment implements FilmographyView, View.OnClickListener {


    public FragmentFilmographyBinding binding;
    public Context context;
    public FilmographyPresenter presenter;
    /**
     * Set only by onFilmographyLoaded when the response status is true, and null until then.
     */
    public FilmographyDataModel filmographyData;
    /**
     * Created empty when onViewReady runs with shouldInit true. onFilmographyLoaded appends to it,
     * and GenreAdapter is built over this same list object.
     */
    public List<GenresDataModel> genreList;
    /**
     * Created and filled the same way as genreList, and wrapped by ActorAdapter.
     */
    public List<ActorDetailDataModel> actorList;
    /**
     * Created in onViewReady's init branch and used by onFilmographyLoaded to build the
     * FilmographyDataModel from the data JSON.
     */
    public k_2 gson;
    /**
     * Created with 15 on each onViewReady and handed to recyclerActors in onFilmographyLoaded.
     */
    public GroupSpacingDecoration spacingDecoration;

    public FilmographyFragment() {

    }

    @Override
    public int getBindingVariable() {
        return 21;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_filmography;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onViewReady(View view, boolean shouldInit) {
        // The cast throws ClassCastException unless BaseFragment's viewDataBinding is a
        // FragmentFilmographyBinding.
        binding = (FragmentFilmographyBinding) viewDataBinding;
        presenter = presenter;
        presenter.attachView(this);
        spacingDecoration = new GroupSpacingDecoration(15);
        // Header buttons get their listeners on every call, but the counter rows get theirs only
        // in the shouldInit branch.
        binding.back.setOnClickListener(this);
        binding.profile.setOnClickListener(this);
        binding.notification.setOnClickListener(this);
        if (shouldInit) {
            // Context falls back from M2() to baseActivity to the view's own context. If all three
            // are null, any value stored earlier by p3 stays.
            if (M2() != null)
                context = M2();
            else if (baseActivity != null)
                context = baseActivity;
            else if (view.getContext() != null)
                context = view.getContext();
            gson = new k_2();
            genreList = new ArrayList<>();
            actorList = new ArrayList<>();
            binding.rlLikes.setOnClickListener(this);
            binding.rlDislike.setOnClickListener(this);
            binding.rlSearch.setOnClickListener(this);
            binding.rlWatched.setOnClickListener(this);
            binding.rlWatchlist.setOnClickListener(this);
            // request the filmography when online, otherwise tell the user
            Activity activity = M2();
            // The filmography is requested only when o_2.g returns true for M2(). The chain takes
            // the provider's io() and ui() schedulers, and the whole subscription is handed to the
            // presenter's composite-disposable object.
            if (o_2.g(activity)) {
                k.b.g.a disposables = presenter.getCompositeDisposable();
                ApiService dataManager = presenter.dataManager;
                disposables.b(dataManager.getFilmography(dataManager.getAccessToken())
                        .e(presenter.schedulerProvider.io())
                        .a(presenter.schedulerProvider.ui())
                        .b(new FilmographyResponseConsumer(presenter), new FilmographyErrorConsumer(presenter)));
            } else {
                // Otherwise the check_internet_connection string goes to showMessage on the view
                // held by presenter.viewReference.
                presenter.viewReference.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
            }
        }
        // Runs on every onViewReady, not only on first initialisation. Responses go to
        // FilmographyActivityConsumer bound to this fragment, and errors go to k.b.j.b.a.b.
        if (o_2.g(M2())) {
            k.b.g.a disposables = presenter.getCompositeDisposable();
            ApiService dataManager = presenter.dataManager;
            disposables.b(dataManager.getLastActivity(dataManager.getAccessToken())
                    .e(presenter.schedulerProvider.io())
                    .a(presenter.schedulerProvider.ui())
                    .b(new FilmographyActivityConsumer(this), k.b.j.b.a.b));
        }
    }

    /**
     * Empty, so messages routed to this fragment as the view show nothing; showError below
     * likewise ignores its code and text.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showError(int errorCode, String errorMsg) {
    }

    @Override
    public void onFilmographyLoaded(JSONObject resp) {
        // A null response, or one whose status is false or absent, leaves every view unchanged.
        if (resp != null && resp.optBoolean("status")) {
            // The data object's JSON text goes to gson.b together with the b field of an anonymous
            // a subclass typed on FilmographyDataModel, and the result is cast.
            filmographyData = (FilmographyDataModel) gson.b(resp.optJSONObject("data").toString(), new a<FilmographyDataModel>() {
            }.b);

            String profile_image = filmographyData.getProfile_image();
            // The literal text "null" and blank strings count as a missing image, so the
            // popcorn_profiles drawable is shown instead.
            if (profile_image != null && !profile_image.equals("null") && profile_image.trim().length() != 0) {
                // image request is configured through its fields before loading into the view
                d.e.a.b requestBuilder = d.e.a.e.e(context).f(String.class);
                requestBuilder.w = profile_image;
                requestBuilder.y = true;
                requestBuilder.H = d.e.a.q.f.e.b;
                requestBuilder.A = R.drawable.popcorn_profiles;
                requestBuilder.z = R.drawable.popcorn_profiles;
                requestBuilder.q(binding.imgProfile);
            } else {
                binding.imgProfile.setImageResource(R.drawable.popcorn_profiles);
            }
            binding.txtUsername.setText(String.format("Hey, %s!", filmographyData.getUsername()));
            binding.txtIntro.setText(filmographyData.getIntro());
            // With no created_at the label reads "NA". Otherwise the dd-MM-yyyy value is
            // reformatted as dd MMM, yyyy in the default locale and upper-cased, so the month
            // abbreviation prints in capitals.
            if (filmographyData.getCreated_at() != null) {
                String created_at = filmographyData.getCreated_at();
                SimpleDateFormat dateInput = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                SimpleDateFormat dateOutput = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault());
                try {
                    created_at = dateOutput.format(dateInput.parse(created_at));
                    binding.txtActiveSince.setText(String.format("Active Since: %s", created_at.toUpperCase()));
                } catch (ParseException e) {
                    // On a parse failure the stack trace is printed and txtActiveSince keeps
                    // whatever text it had.
                    e.printStackTrace();
                }
            } else {
                binding.txtActiveSince.setText("NA");
            }
            binding.txtTvShows.setText(String.valueOf(filmographyData.getTotal_watched_tv()));
            binding.txtMovies.setText(String.valueOf(filmographyData.getTotal_watched_movie()));
            int likes = filmographyData.getTotal_likes();
            int dislikes = filmographyData.getTotal_dislikes();
            int total_watched = filmographyData.getTotal_watched();
            int search = filmographyData.getTotal_searches();
            int watchlists = filmographyData.getTotal_watchlists();
            // The plural word is picked only for counts above 1. A count of 2 uses R.string.likes,
            // while 1 and 0 both use R.string.like; the three rows below follow the same rule.
            binding.txtLikes.setText(likes + "\n" + (likes > 1 ? context.getResources().getString(R.string.likes) : context.getResources().getString(R.string.like)));
            binding.txtDislikes.setText(dislikes + "\n" + (dislikes > 1 ? context.getResources().getString(R.string.dislikes) : context.getResources().getString(R.string.dislike)));
            // Watched uses one string for every count, formatted with %d in the default locale.
            binding.txtWatched.setText(String.format(Locale.getDefault(), "%d\n" + context.getResources().getString(R.string.watched), total_watched));
            binding.txtSearches.setText(search + "\n" + (search > 1 ? context.getResources().getString(R.string.searches) : context.getResources().getString(R.string.search)));
            binding.txtWatchlist.setText(watchlists + "\n" + (watchlists > 1 ? context.getResources().getString(R.string.watchlists) : context.getResources().getString(R.string.watchlist)));

            // New genres and actors are appended after any earlier entries, and a null list from
            // the model is skipped.
            if (filmographyData.getGenres() != null) {
                genreList.addAll(filmographyData.getGenres());
            }
            if (filmographyData.getActors() != null)
                actorList.addAll(filmographyData.getActors());

            // The bottom sheet is made hideable and given a FilmographySheetCallback bound to this
            // fragment. addBottomSheetCallback runs on every successful load.
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetLayout.bottomSheet);

            bottomSheetBehavior.setHideable(true);
            // register the sheet callback only once
            FilmographySheetCallback sheetCallback = new FilmographySheetCallback(this);
            {
                bottomSheetBehavior.addBottomSheetCallback(sheetCallback);
            }

            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
            flexboxLayoutManager.setFlexDirection(0);
            flexboxLayoutManager.setJustifyContent(0);
            flexboxLayoutManager.setFlexWrap(1);
            binding.bottomSheetLayout.recyclerGenres.setLayoutManager(flexboxLayoutManager);

            // Actors are laid out four per row in a vertical grid, while genres use the flexbox
            // manager above.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
            binding.bottomSheetLayout.recyclerActors.setLayoutManager(layoutManager);
            binding.bottomSheetLayout.recyclerActors.setItemAnimator(new i.w.b.k_2());
            // Both adapters wrap genreList and actorList themselves rather than separate lists.
            GenreAdapter genreAdapter = new GenreAdapter(context, genreList);
            binding.bottomSheetLayout.recyclerGenres.setAdapter(genreAdapter);
            binding.bottomSheetLayout.recyclerActors.e0(spacingDecoration);
            ActorAdapter actorAdapter = new ActorAdapter(context, actorList);
            binding.bottomSheetLayout.recyclerActors.setAdapter(actorAdapter);
            binding.bottomSheetLayout.recyclerActors.g(spacingDecoration);

            // The chart runs from 0 to movies plus TV shows. With 6 movies and 4 shows the maximum
            // is 10, and the red and white slices carry 6 and 4.
            binding.pieChart.setMinValue(0);
            binding.pieChart.setMaxValue(filmographyData.getTotal_watched_movie() + filmographyData.getTotal_watched_tv());
            binding.pieChart.setDevideSize(0);
            PieChart pieChart = binding.pieChart;
            // dpToPx(10) is stored in baseStrokeWidth and also applied to basePaint, so the field
            // and the paint hold the same width.
            float strokeWidth = pieChart.baseStrokeWidth = PieChart.dpToPx(10);
            pieChart.basePaint.setStrokeWidth(strokeWidth);
            ArrayList<PieSlice> slices = new ArrayList<>();
            slices.add(new PieSlice(filmographyData.getTotal_watched_movie(), context.getResources().getColor(R.color.redColor)));
            slices.add(new PieSlice(filmographyData.getTotal_watched_tv(), context.getResources().getColor(R.color.white)));
            binding.pieChart.setData(slices);
        }
    }

    /**
     * Stores the given context after the superclass call. onViewReady may later replace it with
     * M2(), baseActivity or the view's context.
     */
    @Override
    public void p3(Context context) {
        super.p3(context);
        this.context = context;

        // The cast throws ClassCastException if the context passed in is not a DashboardActivity.
        DashboardActivity activity = (DashboardActivity) this.context;
    }

    @Override
    public void onClick(View v) {
        // Back pops the navigation back stack, and notification and profile open nav_notification
        // and nav_add_invite. Four counter rows go through navigateToMore, while the watchlist row
        // opens nav_more_watchlist_profile with an empty bundle. Every forward move uses the same
        // m_2 arguments.
        switch (v.getId()) {
            case R.id.back:
                androidx.navigation.Navigation.findNavController(v).popBackStack();
                break;
            case R.id.notification:
                m_2 navOptions1 = new m_2(false, -1, false, R.anim.slide_out_right, R.anim.slide_in, 0, R.anim.slide_out1);
                androidx.navigation.Navigation.findNavController(v).navigate(R.id.nav_notification, null, navOptions1);
                break;
            case R.id.profile:
                m_2 navOptions2 = new m_2(false, -1, false, R.anim.slide_out_right, R.anim.slide_in, 0, R.anim.slide_out1);
                androidx.navigation.Navigation.findNavController(v).navigate(R.id.nav_add_invite, null, navOptions2);
                break;
            case R.id.rl_likes:
                navigateToMore(v, "total_likes");
                break;
            case R.id.rl_dislike:
                navigateToMore(v, "total_dislikes");
                break;
            case R.id.rl_watched:
                navigateToMore(v, "total_watched");
                break;
            case R.id.rl_search:
                navigateToMore(v, "total_searches");
                break;
            case R.id.rl_watchlist:
                Bundle bundle = new Bundle();
                m_2 navOptions = new m_2(false, -1, false, R.anim.slide_out_right, R.anim.slide_in, 0, R.anim.slide_out1);
                androidx.navigation.Navigation.findNavController(v).navigate(R.id.nav_more_watchlist_profile, bundle, navOptions);
                break;
            default:
                break;
        }
    }

    // opens the detail list for the given counter type
    public final void navigateToMore(View v, String type) {
        // The "type" key carries the counter's model field name to nav_more_profile, for example
        // "total_likes" for the likes row.
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        m_2 navOptions = new m_2(false, -1, false, R.anim.slide_out_right, R.anim.slide_in, 0,
                R.anim.slide_out1);
        androidx.navigation.Navigation.findNavController(v).navigate(R.id.nav_more_profile, bundle, navOptions);
    }
}
