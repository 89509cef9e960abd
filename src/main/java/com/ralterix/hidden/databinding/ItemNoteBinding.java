/*
 * Declares a view binding type with no views; getRoot returns null.
 */
package com.ralterix.hidden.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemNoteBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
