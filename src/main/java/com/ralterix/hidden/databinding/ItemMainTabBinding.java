package com.ralterix.hidden.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * getRoot always returns null, so no tab view comes from this binding.
 */
public final class ItemMainTabBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
