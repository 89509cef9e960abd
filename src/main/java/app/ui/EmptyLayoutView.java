/*
 * A LinearLayout that inflates one of three empty-state layouts, chosen by the type passed to the
 * constructor, and fills itself with that layout. Type 1 and the default path inflate the XML
 * directly and check required child IDs by hand. If a required child is missing, they throw
 * NullPointerException with the resource name. Type 2 uses the generated
 * LayoutEmptyViewBinding.inflate instead. The chosen binding stays in the binding field, and its
 * runtime class is how setMessage later finds a text view.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.csct.ctcalculator.R;
import com.ralterix.hidden.databinding.LayoutAddApplicationEmptyViewBinding;
import com.ralterix.hidden.databinding.LayoutEmptyClickAddViewBinding;
import com.ralterix.hidden.databinding.LayoutEmptyViewBinding;

public final class EmptyLayoutView extends LinearLayout {
    /**
     * Assigned on every path that does not throw, so it is never null after construction.
     */
    public final ViewBinding binding;

    public EmptyLayoutView(Context context, int type) {
        super(context, null);
        switch (type) {
            case 1: {
                // Each branch clears children before adding its inflated root, leaving that root
                // as the only child.
                removeAllViews();
                View view = LayoutInflater.from(context).inflate(R.layout.layout_empty_click_add_view, null, false);
                // missingId tracks which ID to report. It starts at iv_empty and moves to tv_empty
                // once the image is found, so the error names the first absent view.
                int missingId = R.id.iv_empty;
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_empty) != null) {
                    missingId = R.id.tv_empty;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_empty) != null) {
                        // Assumes the layout's root is a LinearLayout; the binding wraps that same
                        // root.
                        LinearLayout linearLayout = (LinearLayout) view;
                        binding = new LayoutEmptyClickAddViewBinding(linearLayout);
                        this.addView(linearLayout, new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT
                        ));
                        break;
                    }
                }
                // Reached only after a failed lookup. For example, with iv_empty present and
                // tv_empty absent, the message names tv_empty.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 2: {
				removeAllViews();
				// The generated inflate attaches to no parent; the root is added below with
				// MATCH_PARENT in both directions.
				LayoutEmptyViewBinding emptyBinding = LayoutEmptyViewBinding.inflate(
						LayoutInflater.from(context));
				binding = emptyBinding;
				LinearLayout linearLayout = emptyBinding.emptyLayout;
				this.addView(linearLayout, new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT
						));
                break;
            }
            // Any type other than 1 or 2, including 0 and negative values, takes this path.
            default: {
                removeAllViews();
                View view = LayoutInflater.from(context)
                        .inflate(R.layout.layout_add_application_empty_view, null, false);
                // Only ll_add_application is checked before the root is wrapped in its binding.
                if ((ShapeLinearLayout) ViewBindings.findChildViewById(view, R.id.ll_add_application) == null) {
                    String resourceName = view.getResources().getResourceName(R.id.ll_add_application);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                LinearLayout linearLayout = (LinearLayout) view;
                binding = new LayoutAddApplicationEmptyViewBinding(linearLayout);
                this.addView(linearLayout, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT
                ));
            }
        }
    }

    /**
     * Only type 2 creates the LayoutEmptyViewBinding this method reads; other types ignore the message.
     */
    public final void setMessage(String message) {
        TextView tv = null;
        // For the other binding classes the instanceof test fails, tv stays null and the call has
        // no effect.
        LayoutEmptyViewBinding emptyBinding = this.binding instanceof LayoutEmptyViewBinding ? (LayoutEmptyViewBinding) this.binding : null;
        if (emptyBinding != null) {
            tv = emptyBinding.emptyText;
        }

        if (tv != null) {
            tv.setText(message);
        }
    }
}
