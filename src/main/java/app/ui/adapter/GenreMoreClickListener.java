package app.ui.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavOptions;

import navigation.NavigationHelper;

import com.privodor.app.R;
import com.privodor.app.data.model.home.genres.GenresDataModel;

import java.util.Objects;

public final class GenreMoreClickListener implements View.OnClickListener {

    public final GenreAdapter adapter;
    public final GenresDataModel genre;
    public final int position;

    public GenreMoreClickListener(GenreAdapter adapter, GenresDataModel genre, int position) {
        this.adapter = adapter;
        this.genre = genre;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        Objects.requireNonNull(adapter);

        Bundle bundleList = new Bundle();
        // Opens nav_more with a fixed "Genre" name and the "movie" toggle state.
        bundleList.putString("name", "Genre");
        bundleList.putString("toolbar",genre.getGenre());
        bundleList.putString("toggleState","movie");
        bundleList.putString("end_point","native_main/genremedia?genre=");
        // The id comes from the adapter list at the bound position, lowercased, while the toolbar
        // uses the captured genre. The two match only if the list has not changed since bind.
        bundleList.putString("id", adapter.genres.get(position).getGenre().toLowerCase());


        // Same slide animation set as the other navigation clicks.
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                .setPopExitAnim(R.anim.slide_out1).build();



        NavigationHelper.findNavController(v).navigate(R.id.nav_more,bundleList,navOptions);


    }
}
