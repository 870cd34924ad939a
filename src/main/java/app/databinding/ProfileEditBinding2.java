/*
 * Abstract binding base that holds ten views of a profile-editing layout as public final fields.
 * Subclasses pass the views in once at construction, and callers then read them directly. The
 * superclass is given a local field count of 0, so no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ProfileEditBinding2 extends ViewDataBinding {
	public final ImageView profileImage;
	public final AppCompatButton saveButton;
	public final TextInputEditText firstNameInput;
	public final TextInputEditText lastNameInput;
	public final TextInputEditText emailInput;
	public final CustomCircularImageView profilePic;
	public final CustomTextView titleText;
	public final ImageView cameraIcon;
	public final CustomTextView subtitleText;
	public final CustomTextView hintText;

	/**
	 * Parameter order decides which field each view lands in. Several names differ between
	 * parameter and field: profilePicture goes to profilePic, title to titleText, cameraIconView
	 * to cameraIcon, subtitle to subtitleText and hint to hintText.
	 */
	public ProfileEditBinding2(Object _bindingComponent, View _root, ImageView profileImage, AppCompatButton saveButton,
								 TextInputEditText firstNameInput, TextInputEditText lastNameInput,
								 TextInputEditText emailInput, CustomCircularImageView profilePicture,
								 CustomTextView title, ImageView cameraIconView, CustomTextView subtitle,
								 CustomTextView hint) {
		super(_bindingComponent, _root, 0);
		this.profileImage = profileImage;
		this.saveButton = saveButton;
		this.firstNameInput = firstNameInput;
		this.lastNameInput = lastNameInput;
		this.emailInput = emailInput;
		this.profilePic = profilePicture;
		this.titleText = title;
		this.cameraIcon = cameraIconView;
		this.subtitleText = subtitle;
		this.hintText = hint;
	}
}
