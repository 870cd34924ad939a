/*
 * Keeps direct references to five views of a camera preview screen in final fields, handed in once
 * by a subclass's constructor, so callers read each view without a lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

public abstract class CameraPreviewBinding extends ViewDataBinding {
	public final ImageView iconView;
	public final PreviewView previewView;
	public final TextView hintText;
	public final View overlayView;
	public final ImageView flashIcon;
	/**
	 * The 0 passed up reserves no observable-field slots, so no field change here can trigger a
	 * rebind.
	 */
	public CameraPreviewBinding(Object _bindingComponent, View _root,     ImageView iconView, PreviewView previewView, ImageView flashIcon, TextView hintText, View overlayView) {
		super(_bindingComponent, _root, 0);
		this.iconView = iconView;
		this.previewView = previewView;
		this.hintText = hintText;
		this.overlayView = overlayView;
		this.flashIcon = flashIcon;
	}
	public static final int DEFAULT_ID = 0;
}
