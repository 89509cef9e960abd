/*
 * Declares a view binding type without view fields whose getRoot returns null.
 */
package com.ralterix.hidden.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemIssueBinding implements ViewBinding {

  @Override
  public View getRoot() {
    return null;
  }
}
