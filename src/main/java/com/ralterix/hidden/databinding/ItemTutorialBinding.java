/*
 * Declares a view binding type that holds no views; getRoot returns null.
 */
package com.ralterix.hidden.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemTutorialBinding implements ViewBinding {

  @Override
  public View getRoot() {
    return null;
  }
}
