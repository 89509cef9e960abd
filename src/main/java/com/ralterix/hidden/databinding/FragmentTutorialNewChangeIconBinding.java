/*
 * Declares a view binding type whose getRoot returns null and which holds no views.
 */
package com.ralterix.hidden.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentTutorialNewChangeIconBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
