/*
 * A LinearLayout that inflates the privacy empty-state layout and adds its root so it fills the
 * view. It first confirms that the must_add_any child exists and throws NullPointerException
 * naming the resource if it does not. No binding is kept, so nothing in this class updates the
 * content later.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.csct.ctcalculator.R;

public final class PrivacyEmptyView extends LinearLayout {
	public PrivacyEmptyView(Context context) {
		super(context, null);
		removeAllViews();
		View view = LayoutInflater.from(context).inflate(R.layout.layout_privacy_empty_view, null, false);
		if ((ShapeTextView) ViewBindings.findChildViewById(view, R.id.must_add_any) == null) {
			String resourceName = view.getResources().getResourceName(R.id.must_add_any);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
		addView((LinearLayout) view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}
}
