/*
 * Binds the activity_add_note_local layout: inflate reads it with no parent, and bind looks up its
 * ImageView, EditText and TextView children before building the binding around the
 * ConstraintLayout root that getRoot returns.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csct.ctcalculator.R;

public final class ActivityAddNoteLocalBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView mustBackAny;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final TextView mustSaveAny;

    public ActivityAddNoteLocalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mustBackAny, @NonNull EditText etContent, @NonNull TextView mustSaveAny) {
        this.rootView = rootView;
        this.mustBackAny = mustBackAny;
        this.etContent = etContent;
        this.mustSaveAny = mustSaveAny;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAddNoteLocalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating against no parent returns the root unattached, with its own layout params
        // ignored until it is added somewhere.
        return bind(inflater.inflate(R.layout.activity_add_note_local, null, false));
    }

    /**
     * Looks up every required child of rootView; id always names the view being looked up,
     * so the exception reports the first one missing.
     */
    @NonNull
    public static ActivityAddNoteLocalBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks here with id left on that view, so a missing et_content is
        // reported even if must_save_any is absent too.
        missingId: {
            id = R.id.must_back_any;
            ImageView mustBackAny = ViewBindings.findChildViewById(rootView, id);
            if (mustBackAny == null) {
                break missingId;
            }
            id = R.id.et_content;
            // The found view is cast by generic inference to EditText; an element of another type
            // under et_content would fail with a ClassCastException.
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }
            id = R.id.must_save_any;
            TextView mustSaveAny = ViewBindings.findChildViewById(rootView, id);
            if (mustSaveAny == null) {
                break missingId;
            }
            // Built only after all three lookups succeed; the root must be a ConstraintLayout for
            // this cast to hold.
            return new ActivityAddNoteLocalBinding((ConstraintLayout) rootView, mustBackAny, etContent, mustSaveAny);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
