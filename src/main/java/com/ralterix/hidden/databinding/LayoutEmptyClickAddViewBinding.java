/*
 * Wraps a caller-supplied linear layout as the binding root with no child lookups; getRoot hands
 * back exactly the layout passed to the constructor.
 */
package com.ralterix.hidden.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutEmptyClickAddViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutEmptyClickAddViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
