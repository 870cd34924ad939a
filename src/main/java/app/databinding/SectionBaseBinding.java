/*
 * Abstract binding that keeps seven views of a section layout: title and subtitle texts, an icon,
 * an action button, a divider, a container and a RecyclerView. They are held in final fields set
 * once by a subclass's constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.custview.CustomTextView;

public abstract class SectionBaseBinding extends ViewDataBinding {
	public final AppCompatButton actionButton;
	public final ImageView iconView;
	public final LinearLayout container;
	public final View divider;
	public final RecyclerView listView;
	public final CustomTextView titleText;
	public final CustomTextView subtitleText;
	/**
	 * The 0 reserves no observable fields, and arguments map to fields by position, so views of
	 * the same type, such as the two text views, must keep their order.
	 */
	public SectionBaseBinding(Object _bindingComponent, View _root,     AppCompatButton actionButton, ImageView iconView, View divider, RecyclerView listView, LinearLayout container, CustomTextView titleText, CustomTextView subtitleText) {
		super(_bindingComponent, _root, 0);
		this.actionButton = actionButton;
		this.iconView = iconView;
		this.divider = divider;
		this.listView = listView;
		this.container = container;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}
}
