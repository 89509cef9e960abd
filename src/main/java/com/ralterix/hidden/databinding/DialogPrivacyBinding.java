/*
 * Binds the dialog_privacy layout to a FrameLayout root and five child views: an agree button,
 * three text views and an image view. inflate builds the tree with no parent and passes it to
 * bind. bind checks six children in order and keeps five of them; tv_title is required but gets no
 * field.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.csct.ctcalculator.R;

public final class DialogPrivacyBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ShapeTextView mustAgreeAny;

    @NonNull
    public final TextView mustBusinessTv;

    @NonNull
    public final ImageView mustCheckIv;

    @NonNull
    public final TextView mustDisagreeTv;

    @NonNull
    public final TextView mustPrivacyTv;

    public DialogPrivacyBinding(@NonNull FrameLayout rootView, @NonNull ShapeTextView mustAgreeAny, @NonNull TextView mustBusinessTv, @NonNull ImageView mustCheckIv, @NonNull TextView mustDisagreeTv, @NonNull TextView mustPrivacyTv) {
        this.rootView = rootView;
        this.mustAgreeAny = mustAgreeAny;
        this.mustBusinessTv = mustBusinessTv;
        this.mustCheckIv = mustCheckIv;
        this.mustDisagreeTv = mustDisagreeTv;
        this.mustPrivacyTv = mustPrivacyTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's XML layout_ attributes are not turned into LayoutParams
        // here; whatever later adds the root sets them.
        return bind(inflater.inflate(R.layout.dialog_privacy, null, false));
    }

    /**
     * Looks up every required child of rootView; id always names the view being looked up,
     * so the exception reports the first one missing.
     */
    @NonNull
    public static DialogPrivacyBinding bind(@NonNull View rootView) {
        // The lookup order decides which id is reported when several are absent: the earliest in
        // this chain wins.
        int id = R.id.must_agree_any;
        ShapeTextView mustAgreeAny = ViewBindings.findChildViewById(rootView, id);
        if (mustAgreeAny != null) {
            id = R.id.must_business_tv;
            TextView mustBusinessTv = ViewBindings.findChildViewById(rootView, id);
            if (mustBusinessTv != null) {
                id = R.id.must_check_iv;
                // The ImageView here is found only by id; a view with this id but a different
                // class throws ClassCastException rather than NullPointerException.
                ImageView mustCheckIv = ViewBindings.findChildViewById(rootView, id);
                if (mustCheckIv != null) {
                    id = R.id.must_disagree_tv;
                    TextView mustDisagreeTv = ViewBindings.findChildViewById(rootView, id);
                    if (mustDisagreeTv != null) {
                        id = R.id.must_privacy_tv;
                        TextView mustPrivacyTv = ViewBindings.findChildViewById(rootView, id);
                        if (mustPrivacyTv != null) {
                            id = R.id.tv_title;
                            // tv_title must exist but is not kept.
                            if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                                // Reached only after all six lookups, tv_title included, succeed;
                                // the cast needs rootView to be a FrameLayout.
                                return new DialogPrivacyBinding((FrameLayout) rootView, mustAgreeAny, mustBusinessTv, mustCheckIv, mustDisagreeTv, mustPrivacyTv);
                            }
                        }
                    }
                }
            }
        }
        // Example: if must_check_iv and must_privacy_tv are both absent, the chain stops at
        // must_check_iv, so id holds R.id.must_check_iv and only that name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
