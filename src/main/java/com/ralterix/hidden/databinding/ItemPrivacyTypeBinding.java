/*
 * Declares a view binding type without view fields; getRoot returns null.
 */
package com.ralterix.hidden.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemPrivacyTypeBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
