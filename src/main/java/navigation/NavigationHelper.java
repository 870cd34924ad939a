package navigation;

import android.app.Activity;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.privodor.app.R;

/**
 * Finds the NavController of the dashboard's navigation graph, from a view inside it or from the
 * activity that hosts nav_host_fragment.
 */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    public static NavController findNavController(View view) {
        return Navigation.findNavController(view);
    }

    public static NavController findNavController(Activity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }
}
