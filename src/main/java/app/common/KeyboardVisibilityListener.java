/*
 * Global-layout listener that estimates the soft keyboard height as the gap between the bottom of
 * the screen and the bottom of the window's visible frame. It moves a tip TextView through
 * FeedbackDialogHelper.setBottomMargin when the keyboard appears or disappears. keyboardShown
 * remembers the last state, so the margin is set once when the keyboard opens, not on every layout
 * pass while it stays open.
 */
package app.common;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardVisibilityListener
  implements ViewTreeObserver.OnGlobalLayoutListener
{
  public boolean keyboardShown;
  public final View rootView;
  public final TextView tipView;
  /**
   * Reused buffer that getWindowVisibleDisplayFrame fills on each layout pass.
   */
  public final Rect visibleFrame;
  
  public KeyboardVisibilityListener(TextView tvTip, View rootView)
  {
    this.rootView = rootView;
    this.tipView = tvTip;
    this.visibleFrame = new Rect();
  }
  
  @Override
  public final void onGlobalLayout()
  {
    this.rootView.getWindowVisibleDisplayFrame(this.visibleFrame);
    // Uses the system display height: for example, a height of 2000 with a visible bottom of 1200
    // gives keyboardHeight 800, which is above the threshold of 300.
    int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
    int keyboardHeight = screenHeight - this.visibleFrame.bottom;
    TextView tip = this.tipView;
    boolean shown;
    // the keyboard counts as open once it covers more than 15% of the screen
    if (keyboardHeight > screenHeight * 0.15D)
    {
      if (!this.keyboardShown)
      {
        this.keyboardShown = true;
        shown = true;
        Intrinsics.checkNotNullExpressionValue(tip, "$tvTip");
        FeedbackDialogHelper.setBottomMargin(shown, tip, keyboardHeight);
      }
    }
    else
    {
      // This branch runs on every layout pass while the keyboard is closed, so the margin is reset
      // each time.
      this.keyboardShown = false;
      shown = false;
      Intrinsics.checkNotNullExpressionValue(tip, "$tvTip");
      FeedbackDialogHelper.setBottomMargin(shown, tip, keyboardHeight);
    }
  }
}
