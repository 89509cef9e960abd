/*
 * Declares a view binding type holding no views; getRoot returns null.
 */
package com.ralterix.hidden.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemTutorialNewIndicatorBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
