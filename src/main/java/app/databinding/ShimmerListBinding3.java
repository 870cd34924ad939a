/*
 * Abstract holder of view references for a layout containing a ShimmerFrameLayout, set once by a
 * subclass constructor. It tells the base class there are 0 observed fields and keeps no binding
 * state of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.privodor.app.ui.custview.CustomTextView;

public abstract class ShimmerListBinding3 extends ViewDataBinding {

	public final ImageView imageView1;
	public final LinearLayout layout1;
	public final RelativeLayout layout2;
	public final ImageView imageView2;
	public final ImageView imageView3;
	public final LinearLayout layout3;
	public final RecyclerView recyclerView;
	public final LinearLayout layout4;
	public final RelativeLayout rootLayout;
	public final ShimmerFrameLayout shimmerLayout;
	public final ImageView imageView4;
	public final ImageView imageView5;
	public final CustomTextView titleText;
	public final CustomTextView subtitleText;

	/**
	 * rootLayout is the first view parameter although it is declared after layout4, so callers
	 * must follow this parameter order. imageView2 and imageView3, and likewise imageView4 and
	 * imageView5, share a type, so swapping either pair still compiles but swaps the stored views.
	 */
	public ShimmerListBinding3(Object bindingComponent , View root , RelativeLayout rootLayout, 
			ImageView imageView1, 
			LinearLayout layout1, 
			RelativeLayout layout2, 
			ImageView imageView2, 
			ImageView imageView3, 
			LinearLayout layout3, 
			RecyclerView recyclerView, 
			LinearLayout layout4, 
			ShimmerFrameLayout shimmerLayout, 
			ImageView imageView4, 
			ImageView imageView5, 
			CustomTextView titleText, 
			CustomTextView subtitleText) {

		super(bindingComponent, root, 0);
		this.rootLayout = rootLayout;
		this.imageView1 = imageView1;
		this.layout1 = layout1;
		this.layout2 = layout2;
		this.imageView2 = imageView2;
		this.imageView3 = imageView3;
		this.layout3 = layout3;
		this.recyclerView = recyclerView;
		this.layout4 = layout4;
		this.shimmerLayout = shimmerLayout;
		this.imageView4 = imageView4;
		this.imageView5 = imageView5;
		this.titleText = titleText;
		this.subtitleText = subtitleText;

	}

}
