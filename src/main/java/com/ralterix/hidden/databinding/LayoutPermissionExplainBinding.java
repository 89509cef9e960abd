/*
 * Declares a view binding type holding no views, with getRoot returning null.
 */
package com.ralterix.hidden.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutPermissionExplainBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
