/*
 * Runnable that shows a toast on MainActivity and carries an action code fixed at construction.
 * Each of the four switch branches runs the same two calls: a non-null check on the activity, then
 * AndroidUtils.showFragmentActivityToast. Codes 0, 1, 2 and every other value therefore end in the
 * same call.
 */
package app.backup;

import com.ralterix.hidden.ui.main.MainActivity;

import app.util.AndroidUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityActionRunnable implements Runnable {
    public final int action;
    public final MainActivity activity;

    public MainActivityActionRunnable(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        switch (action) {
            case 0:
                // checkNotNullParameter throws if the activity is null, so the toast call is
                // reached only with a real activity.
                Intrinsics.checkNotNullParameter(activity, "");
                AndroidUtils.showFragmentActivityToast(activity, "");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "");
                AndroidUtils.showFragmentActivityToast(activity, "");
                break;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "");
                AndroidUtils.showFragmentActivityToast(activity, "");
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "");
                AndroidUtils.showFragmentActivityToast(activity, "");
                break;
        }
    }
}
