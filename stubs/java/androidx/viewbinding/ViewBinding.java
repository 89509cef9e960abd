// Stands in for the AndroidX viewbinding library (androidx.viewbinding:viewbinding), which no
// registry serves here. Only the member the app calls is declared.
package androidx.viewbinding;

import android.view.View;

/** A binding of a layout: gives the root view of the inflated layout. */
public interface ViewBinding {
    View getRoot();
}
