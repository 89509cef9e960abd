package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.csct.ctcalculator.R;

public final class FragmentNoteBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final ShapeTextView btnEmptyAdd;

    @NonNull
    public final ShapeTextView btnRight;

    @NonNull
    public final NestedScrollView emptyView;

    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final RecyclerView rcvView;

    public FragmentNoteBinding(@NonNull LinearLayoutCompat rootView, @NonNull ShapeTextView btnEmptyAdd, @NonNull ShapeTextView btnRight, @NonNull NestedScrollView emptyView, @NonNull FrameLayout flAd, @NonNull RecyclerView rcvView) {
        this.rootView = rootView;
        this.btnEmptyAdd = btnEmptyAdd;
        this.btnRight = btnRight;
        this.emptyView = emptyView;
        this.flAd = flAd;
        this.rcvView = rcvView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container until the
     * caller attaches it.
     */
    @NonNull
    public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every required child of rootView; id always names the view being looked up,
     * so the exception reports the first one missing.
     */
    @NonNull
    public static FragmentNoteBinding bind(@NonNull View rootView) {
        int id = R.id.btn_empty_add;
        ShapeTextView btnEmptyAdd = ViewBindings.findChildViewById(rootView, id);
        if (btnEmptyAdd != null) {
            id = R.id.btn_right;
            ShapeTextView btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight != null) {
                id = R.id.empty_view;
                NestedScrollView emptyView = ViewBindings.findChildViewById(rootView, id);
                if (emptyView != null) {
                    id = R.id.fl_ad;
                    FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
                    if (flAd != null) {
                        id = R.id.rcv_view;
                        RecyclerView rcvView = ViewBindings.findChildViewById(rootView, id);
                        if (rcvView != null) {
                            // The layout root must be a LinearLayoutCompat, or this cast throws.
                            return new FragmentNoteBinding((LinearLayoutCompat) rootView, btnEmptyAdd, btnRight, emptyView, flAd, rcvView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
