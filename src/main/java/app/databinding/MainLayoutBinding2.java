/*
 * Abstract binding base that holds six views of a main screen as final fields, set once by the
 * constructor: a root layout, a title, a content frame, two side containers and a
 * BottomNavigationView.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainLayoutBinding2 extends ViewDataBinding {

    /**
     * Parameters are stored in the order given. leftContainer and rightContainer share a type, so
     * swapping them still compiles.
     */
    public MainLayoutBinding2(Object _bindingComponent, View _root, RelativeLayout rootLayout, TextView titleText, FrameLayout contentFrame, LinearLayout leftContainer, LinearLayout rightContainer, BottomNavigationView bottomNav) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.contentFrame = contentFrame;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.bottomNav = bottomNav;
    }

    public final RelativeLayout rootLayout;
    public final TextView titleText;
    public final FrameLayout contentFrame;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final BottomNavigationView bottomNav;
}
