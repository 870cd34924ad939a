/*
 * Abstract holder for three view references in an HTML content layout. The constructor takes
 * imageView, recyclerView, then htmlText, an order unlike the field listing, and tells the base
 * class there are 0 observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.ui.custview.CustomTextViewHtml;

public abstract class HtmlContentBinding2 extends ViewDataBinding {

	public final CustomTextViewHtml htmlText;
	public final ImageView imageView;
	public final RecyclerView recyclerView;

	public HtmlContentBinding2(Object bindingComponent , View root , ImageView imageView, 
			RecyclerView recyclerView, 
			CustomTextViewHtml htmlText) {

		super(bindingComponent, root, 0);
		this.imageView = imageView;
		this.recyclerView = recyclerView;
		this.htmlText = htmlText;

	}

}
