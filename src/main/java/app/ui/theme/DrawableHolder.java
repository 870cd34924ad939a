/*
 * Holds one mutable ColorDrawable reference, which stays null until it is assigned.
 */
package app.ui.theme;

import android.graphics.drawable.ColorDrawable;

public final class DrawableHolder {

  public ColorDrawable backgroundDrawable;
}
