/*
 * Opens the browser destination at a fixed page URL, using the same slide animations as the other
 * navigation clicks.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import com.privodor.app.R;
import com.privodor.app.ui.fragment.OrderCompleteFragment;

import androidx.navigation.NavOptions;

import java.util.Objects;

import navigation.NavigationHelper;

public final class WebViewClickListener implements View.OnClickListener {
  public final OrderCompleteFragment fragment;

  public WebViewClickListener(OrderCompleteFragment fragment) { this.fragment = fragment; }

  @Override
  public void onClick(View view) {
    OrderCompleteFragment f = fragment;
    String str = OrderCompleteFragment.fromScreen;
    Objects.requireNonNull(f);
    Bundle bundle = new Bundle();
    // The URL is constant, so this click shows the same page whatever order or invoice the
    // fragment is showing.
    bundle.putString("web_url", "https://files.example/Manual_uploads/htmlweb.html");
    NavOptions options = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in)
    .setPopEnterAnim(0)
    .setPopExitAnim(R.anim.slide_out1)
    .build();
    // The nav controller is found from the clicked view, so the view must be inside a navigation
    // host.
    NavigationHelper.findNavController(view).navigate(R.id.nav_browser, bundle, options);
  }
}
