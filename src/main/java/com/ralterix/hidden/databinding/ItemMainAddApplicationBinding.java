/*
 * Declares a view binding type that keeps no views; getRoot returns null.
 */
package com.ralterix.hidden.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemMainAddApplicationBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
