/*
 * Inflates the empty-state layout and binds its linear root and text view. inflate checks that
 * both the image and the text child exist, keeps only the text, and throws a NullPointerException
 * naming the first missing id.
 */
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

public final class LayoutEmptyViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final TextView emptyText;

    public LayoutEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyText) {
        this.emptyLayout = rootView;
        this.emptyText = emptyText;
    }


    @NonNull
    public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and left unattached, so the caller must place getRoot in a
        // container.
        View root = inflater.inflate(R.layout.layout_empty_view, null, false);
        int id = R.id.iv_empty;
        ImageView emptyImage = ViewBindings.findChildViewById(root, R.id.iv_empty);
        // The image is only checked for presence and no field keeps it, yet a layout without
        // iv_empty still fails here.
        if (emptyImage != null) {
            id = R.id.tv_empty;
            TextView emptyText = ViewBindings.findChildViewById(root, R.id.tv_empty);
            if (emptyText != null) {
                return new LayoutEmptyViewBinding((LinearLayout) root, emptyText);
            }
        }
        // id becomes tv_empty only once the image was found, so the message names whichever lookup
        // failed first.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return emptyLayout;
    }

}
