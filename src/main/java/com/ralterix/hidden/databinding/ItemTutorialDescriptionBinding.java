/*
 * Declares a view binding type with no fields, and getRoot returns null.
 */
package com.ralterix.hidden.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemTutorialDescriptionBinding implements ViewBinding {

  @Override
  public View getRoot() {
    return null;
  }
}
