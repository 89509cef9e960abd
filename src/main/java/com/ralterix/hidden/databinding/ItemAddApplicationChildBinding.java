/*
 * Declares a view binding type with no views, and getRoot returns null.
 */
package com.ralterix.hidden.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemAddApplicationChildBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
