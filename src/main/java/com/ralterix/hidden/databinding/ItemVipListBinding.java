/*
 * Declares a view binding type without any views; getRoot returns null.
 */
package com.ralterix.hidden.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemVipListBinding implements ViewBinding {

  @Override
  public View getRoot() {
    return null;
  }
}
