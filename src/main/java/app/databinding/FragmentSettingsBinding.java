/*
 * Abstract holder of view references for a settings-style layout; a subclass fills it once by
 * finding the views and passing them to the constructor. Every field is final, so a reference
 * cannot be replaced after construction, and callers reach views through these fields instead of
 * searching the tree. The class adds no binding logic: executeBindings, invalidateAll,
 * hasPendingBindings, setVariable and onFieldChange are left to the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;

public abstract class FragmentSettingsBinding extends ViewDataBinding {

	public final ImageView imageView1;
	public final Button button;
	public final RelativeLayout layout1;
	public final ImageView imageView2;
	public final ImageView imageView3;
	public final ImageView imageView4;
	public final CustomCircularImageView avatarImage;
	public final ImageView imageView5;
	public final View divider1;
	public final View divider2;
	public final View divider3;
	public final LinearLayout layout2;
	public final LinearLayout layout3;
	public final ImageView imageView6;
	public final ImageView imageView7;
	public final ImageView imageView8;
	public final RelativeLayout layout4;
	public final RelativeLayout layout5;
	public final RelativeLayout layout6;
	public final RelativeLayout layout7;
	public final RelativeLayout layout8;
	public final RelativeLayout layout9;
	public final RelativeLayout layout10;
	public final RelativeLayout layout11;
	public final RelativeLayout layout12;
	public final RelativeLayout layout13;
	public final RelativeLayout layout14;
	public final RelativeLayout layout15;
	public final RelativeLayout layout16;
	public final RelativeLayout layout17;
	public final RelativeLayout layout18;
	public final RelativeLayout layout19;
	public final RelativeLayout layout20;
	public final RelativeLayout layout21;
	public final RelativeLayout layout22;
	public final RelativeLayout layout23;
	public final RelativeLayout layout24;
	public final RelativeLayout layout25;
	public final RelativeLayout layout26;
	public final CustomTextView titleText;
	public final CustomTextView subtitleText;
	public final CustomTextView priceText;

	/**
	 * Parameters are positional, and many share a type. For example, layout4 through layout26 are
	 * 23 RelativeLayout parameters in a row. A swapped argument therefore still compiles but
	 * stores the wrong view in a field, so a subclass must follow this exact order.
	 */
	public FragmentSettingsBinding(Object bindingComponent , View root , ImageView imageView1, 
			Button button, 
			RelativeLayout layout1, 
			ImageView imageView2, 
			ImageView imageView3, 
			ImageView imageView4, 
			CustomCircularImageView avatarImage, 
			ImageView imageView5, 
			View divider1, 
			View divider2, 
			View divider3, 
			LinearLayout layout2, 
			LinearLayout layout3, 
			ImageView imageView6, 
			ImageView imageView7, 
			ImageView imageView8, 
			RelativeLayout layout4, 
			RelativeLayout layout5, 
			RelativeLayout layout6, 
			RelativeLayout layout7, 
			RelativeLayout layout8, 
			RelativeLayout layout9, 
			RelativeLayout layout10, 
			RelativeLayout layout11, 
			RelativeLayout layout12, 
			RelativeLayout layout13, 
			RelativeLayout layout14, 
			RelativeLayout layout15, 
			RelativeLayout layout16, 
			RelativeLayout layout17, 
			RelativeLayout layout18, 
			RelativeLayout layout19, 
			RelativeLayout layout20, 
			RelativeLayout layout21, 
			RelativeLayout layout22, 
			RelativeLayout layout23, 
			RelativeLayout layout24, 
			RelativeLayout layout25, 
			RelativeLayout layout26, 
			CustomTextView titleText, 
			CustomTextView subtitleText, 
			CustomTextView priceText) {

		// The 0 is the count of local observed fields, so the base class tracks no observable
		// objects for this binding and has no field change to report.
		super(bindingComponent, root, 0);
		// Each assignment only stores the reference it is given; nothing here checks for null, so
		// a null passed by the subclass stays null in the field.
		this.imageView1 = imageView1;
		this.button = button;
		this.layout1 = layout1;
		this.imageView2 = imageView2;
		this.imageView3 = imageView3;
		this.imageView4 = imageView4;
		this.avatarImage = avatarImage;
		this.imageView5 = imageView5;
		this.divider1 = divider1;
		this.divider2 = divider2;
		this.divider3 = divider3;
		this.layout2 = layout2;
		this.layout3 = layout3;
		this.imageView6 = imageView6;
		this.imageView7 = imageView7;
		this.imageView8 = imageView8;
		this.layout4 = layout4;
		this.layout5 = layout5;
		this.layout6 = layout6;
		this.layout7 = layout7;
		this.layout8 = layout8;
		this.layout9 = layout9;
		this.layout10 = layout10;
		this.layout11 = layout11;
		this.layout12 = layout12;
		this.layout13 = layout13;
		this.layout14 = layout14;
		this.layout15 = layout15;
		this.layout16 = layout16;
		this.layout17 = layout17;
		this.layout18 = layout18;
		this.layout19 = layout19;
		this.layout20 = layout20;
		this.layout21 = layout21;
		this.layout22 = layout22;
		this.layout23 = layout23;
		this.layout24 = layout24;
		this.layout25 = layout25;
		this.layout26 = layout26;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.priceText = priceText;

	}

}
