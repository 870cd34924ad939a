/*
 * Advances an image pager by one page on click. Kind 0 moves ExploreFragment's imagePager, and any
 * other kind moves FreeFragment's pagerMain.
 */
package app.listeners;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.privodor.app.ui.fragment.ExploreFragment;
import com.privodor.app.ui.fragment.newui.FreeFragment;

import base.BaseFragment;

public final class PagerNextClickListener implements View.OnClickListener {
  public final BaseFragment fragment;
  public final int kind; // 0: explore, other: free

  public PagerNextClickListener(BaseFragment fragment, int kind) {
    this.fragment = fragment;
    this.kind = kind;
  }

  @Override
  public void onClick(View view) {
    switch (kind) {
      case 0: {
        ExploreFragment f = (ExploreFragment) fragment;
        ViewPager2 pager = f.binding.imagePager;
        // ViewPager2 clamps the target to its item range. On the last of five pages (index 4), the
        // request for 5 is clamped to 4, so nothing moves.
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        break;
      }
      default: {
        FreeFragment f = (FreeFragment) fragment;
        ViewPager2 pager = f.binding.pagerMain;
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        break;
      }
    }
  }
}
