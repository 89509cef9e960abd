/*
 * Declares a view binding type with no fields whose getRoot returns null.
 */
package com.ralterix.hidden.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemHhideMainFunctionBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
