/*
 * Ties the views of the activity_vip layout to typed final fields so callers reach them without
 * their own lookups. inflate builds the tree from R.layout.activity_vip and passes its root
 * straight to bind. bind checks eight required children in a fixed order and either returns a
 * filled binding or throws NullPointerException naming the first absent id. getRoot hands back the
 * ConstraintLayout that all the child fields sit under.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.csct.ctcalculator.R;

public final class ActivityVipBinding implements ViewBinding {
    /**
     * The top of the bound tree; bind casts its argument to ConstraintLayout, so a root of any
     * other class fails there with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView mustBackAny;

    @NonNull
    public final ShapeTextView mustOkAny;

    @NonNull
    public final RecyclerView mustRecyclerView;

    @NonNull
    public final TextView mustVipTv;

    @NonNull
    public final LinearLayout mustWxAny;

    @NonNull
    public final ImageView mustWxCheckIv;

    @NonNull
    public final LinearLayout mustZfbAny;

    @NonNull
    public final ImageView mustZfbCheckIv;

    public ActivityVipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mustBackAny, @NonNull ShapeTextView mustOkAny, @NonNull RecyclerView mustRecyclerView, @NonNull TextView mustVipTv, @NonNull LinearLayout mustWxAny, @NonNull ImageView mustWxCheckIv, @NonNull LinearLayout mustZfbAny, @NonNull ImageView mustZfbCheckIv) {
        this.rootView = rootView;
        this.mustBackAny = mustBackAny;
        this.mustOkAny = mustOkAny;
        this.mustRecyclerView = mustRecyclerView;
        this.mustVipTv = mustVipTv;
        this.mustWxAny = mustWxAny;
        this.mustWxCheckIv = mustWxCheckIv;
        this.mustZfbAny = mustZfbAny;
        this.mustZfbCheckIv = mustZfbCheckIv;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater cannot turn the root's XML layout_ attributes into
        // LayoutParams, so the container that later receives the root supplies them.
        return bind(inflater.inflate(R.layout.activity_vip, null, false));
    }

    /**
     * Looks up every required child of rootView; id always names the view being looked up,
     * so the exception reports the first one missing.
     */
    @NonNull
    public static ActivityVipBinding bind(@NonNull View rootView) {
        int id = R.id.must_back_any;
        // findChildViewById searches only beneath rootView's children, so the root itself never
        // matches; a view with this id but another class throws ClassCastException at this
        // assignment instead of reaching the throw below.
        ImageView mustBackAny = ViewBindings.findChildViewById(rootView, id);
        if (mustBackAny != null) {
            id = R.id.must_ok_any;
            ShapeTextView mustOkAny = ViewBindings.findChildViewById(rootView, id);
            if (mustOkAny != null) {
                id = R.id.must_recycler_view;
                RecyclerView mustRecyclerView = ViewBindings.findChildViewById(rootView, id);
                if (mustRecyclerView != null) {
                    id = R.id.must_vip_tv;
                    TextView mustVipTv = ViewBindings.findChildViewById(rootView, id);
                    if (mustVipTv != null) {
                        id = R.id.must_wx_any;
                        LinearLayout mustWxAny = ViewBindings.findChildViewById(rootView, id);
                        if (mustWxAny != null) {
                            id = R.id.must_wx_check_iv;
                            ImageView mustWxCheckIv = ViewBindings.findChildViewById(rootView, id);
                            if (mustWxCheckIv != null) {
                                id = R.id.must_zfb_any;
                                LinearLayout mustZfbAny = ViewBindings.findChildViewById(rootView, id);
                                if (mustZfbAny != null) {
                                    id = R.id.must_zfb_check_iv;
                                    ImageView mustZfbCheckIv = ViewBindings.findChildViewById(rootView, id);
                                    if (mustZfbCheckIv != null) {
                                        // Reached only when all eight lookups return a view.
                                        return new ActivityVipBinding((ConstraintLayout) rootView, mustBackAny, mustOkAny, mustRecyclerView, mustVipTv, mustWxAny, mustWxCheckIv, mustZfbAny, mustZfbCheckIv);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if must_wx_any is absent, the first four lookups succeed, id was last set to
        // R.id.must_wx_any, and the message ends with that id's full resource name, of the form
        // package:id/must_wx_any.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
