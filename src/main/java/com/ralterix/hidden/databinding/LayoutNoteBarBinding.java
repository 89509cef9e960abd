package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csct.ctcalculator.R;

public final class LayoutNoteBarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView mustBackAny;

    @NonNull
    public final TextView mustPictureAny;

    @NonNull
    public final TextView mustSaveAny;

    public LayoutNoteBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView mustBackAny, @NonNull TextView mustPictureAny, @NonNull TextView mustSaveAny) {
        this.rootView = rootView;
        this.mustBackAny = mustBackAny;
        this.mustPictureAny = mustPictureAny;
        this.mustSaveAny = mustSaveAny;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutNoteBarBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.layout_note_bar, null, false));
    }

    /**
     * Looks up every required child of rootView; id always names the view being looked up,
     * so the exception reports the first one missing.
     */
    @NonNull
    public static LayoutNoteBarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.must_back_any;
            ImageView mustBackAny = ViewBindings.findChildViewById(rootView, id);
            if (mustBackAny == null) {
                break missingId;
            }
            id = R.id.must_picture_any;
            TextView mustPictureAny = ViewBindings.findChildViewById(rootView, id);
            if (mustPictureAny == null) {
                break missingId;
            }
            id = R.id.must_save_any;
            TextView mustSaveAny = ViewBindings.findChildViewById(rootView, id);
            if (mustSaveAny == null) {
                break missingId;
            }
            return new LayoutNoteBarBinding((LinearLayout) rootView, mustBackAny, mustPictureAny, mustSaveAny);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
