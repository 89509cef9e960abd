/*
 * One-shot attach listener that, once the view is attached, lets the window draw into short-edge
 * display cutouts if the device reports a cutout. Case 0 and every other variant run the same
 * steps.
 */
package app.common;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class DisplayCutoutAttachListener
  implements View.OnAttachStateChangeListener
{
  public final int variant;
  public final Window window;
  
  public DisplayCutoutAttachListener(Window window, int variant)
  {
    this.variant = variant;
    this.window = window;
  }
  
  @Override
  public final void onViewAttachedToWindow(View view)
  {
    switch (this.variant)
    {
    case 0: 
      // Unregisters itself first, so the check runs on the first attach only.
      view.removeOnAttachStateChangeListener(this);
      // Root insets are read after attachment; null insets or no cutout leave the window
      // attributes unchanged.
      if ((view.getRootWindowInsets() != null) && (view.getRootWindowInsets().getDisplayCutout() != null))
      {
        WindowManager.LayoutParams attributes = this.window.getAttributes();
        // The edited params take effect only once they are passed back through setAttributes.
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        this.window.setAttributes(attributes);
      }
      return;
    default: 
      view.removeOnAttachStateChangeListener(this);
      if ((view.getRootWindowInsets() != null) && (view.getRootWindowInsets().getDisplayCutout() != null))
      {
        WindowManager.LayoutParams attributes = this.window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        this.window.setAttributes(attributes);
      }
      return;
    }
  }
  
  @Override
  public final void onViewDetachedFromWindow(View view) {}
}
