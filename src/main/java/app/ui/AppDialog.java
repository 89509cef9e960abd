/*
 * Dialog themed with CustomDialogStyle whose show first makes the window fill the screen, requests
 * a translucent status bar and turns off background dimming.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.csct.ctcalculator.R;

public final class AppDialog extends Dialog {
    public AppDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
    }

    @Override
    public final void show() {
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setDimAmount(0F);
        }
        // The window settings are applied before super.show, so the first displayed frame already
        // uses them.
        super.show();
    }

}
