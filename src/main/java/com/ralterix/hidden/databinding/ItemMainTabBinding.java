/*
 * Binds a tab item layout, a constraint layout holding an icon image and a title text, to typed
 * fields. inflate builds the view tree without a parent and hands it to bind, which looks up both
 * children by id and throws a NullPointerException naming the first one missing. getRoot returns
 * the root that was given to the constructor.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csct.ctcalculator.R;

public final class ItemMainTabBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView mustIconIv;

    @NonNull
    public final TextView mustTitleTv;

    public ItemMainTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mustIconIv, @NonNull TextView mustTitleTv) {
        this.rootView = rootView;
        this.mustIconIv = mustIconIv;
        this.mustTitleTv = mustTitleTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMainTabBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false the new tree stays detached, so the caller
        // must add getRoot to a container itself.
        return bind(inflater.inflate(R.layout.item_main_tab, null, false));
    }

    /**
     * Looks up every required child of rootView; id always names the view being looked up,
     * so the exception reports the first one missing.
     */
    @NonNull
    public static ItemMainTabBinding bind(@NonNull View rootView) {
        int id = R.id.must_icon_iv;
        ImageView mustIconIv = ViewBindings.findChildViewById(rootView, id);
        if (mustIconIv != null) {
            id = R.id.must_title_tv;
            TextView mustTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (mustTitleTv != null) {
                // The cast assumes the layout's top element is a ConstraintLayout; any other root
                // type throws ClassCastException here.
                return new ItemMainTabBinding((ConstraintLayout) rootView, mustIconIv, mustTitleTv);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
