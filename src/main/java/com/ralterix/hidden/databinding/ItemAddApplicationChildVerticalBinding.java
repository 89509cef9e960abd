/*
 * Declares a view binding type without any view fields; getRoot always returns null.
 */
package com.ralterix.hidden.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemAddApplicationChildVerticalBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
