/*
 * One click listener whose integer type chooses the action and the required target class: 0 needs
 * a LoadMoreModule, 1 a MaterialDatePicker, 2 a LocalRewardActivity, 3 a Function1, and any other
 * value a PasswordFragment. The target is cast to that class on each click, so a mismatched pair
 * fails with ClassCastException when clicked, not when constructed. Type 0 moves the module to
 * state 2, refreshes the load-more row and posts onLoadMore. Type 2 either closes the reward
 * screen or pauses it behind a confirmation dialog.
 */
package app.ui2;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.csct.ctcalculator.R;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.ralterix.android.ad.activity.LocalRewardActivity;
import com.ralterix.hidden.databinding.FragmentPasswordBinding;
import com.ralterix.hidden.ui.password.PasswordFragment;

import android.widget.VideoView;

import reward.DialogAction;

import reward.DialogButtonListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ads.AdManager;

import adsdk.CJAdSdk;

public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Values outside 0 to 3 fall to the default branch. A null target passes the cast but fails
     * the null check in every branch except type 1.
     */
    public final int type;
    public final Object target;

    public DispatchingClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            // type 0: target must be a LoadMoreModule.
            case 0: {
                LoadMoreModule loadMore = (LoadMoreModule)target;
                // A null target throws NullPointerException here, because the cast above accepts
                // null.
                Intrinsics.checkNotNull(loadMore, "this$0");
                int state = loadMore.state;
                BaseQuickAdapter adapter = loadMore.adapter;
                // Only states 3 and 1 move to 2. A module already in state 2 is left as is, so
                // repeated clicks change nothing.
                if (state == 3) {
                    if (state != 2) {
                        loadMore.state = 2;
                        // Passes the data list size when the adapter has no empty view, otherwise -1.
                        adapter.notifyItemChanged(!adapter.hasEmptyView() ? adapter.getData().size() : -1);
                        loadMore.state = 2;
                        // If the adapter has no RecyclerView, the state still becomes 2 but
                        // onLoadMore is never run.
                        View recyclerView = adapter.getRecyclerViewOrNull();
                        if (recyclerView != null) {
                            // The callback is posted to run after this click is handled, and
                            // onLoadMore is checked for null when the post runs, so it may be set
                            // or cleared in between.
                            recyclerView.post(() -> {
                                if (loadMore.onLoadMore != null) loadMore.onLoadMore.run();
                            });
                        }
                    }
                } else if (state == 1 && state != 2) {
                    loadMore.state = 2;
                    adapter.notifyItemChanged(!adapter.hasEmptyView() ? adapter.getData().size() : -1);
                    loadMore.state = 2;
                    View recyclerView = adapter.getRecyclerViewOrNull();
                    if (recyclerView != null) {
                        recyclerView.post(() -> {
                            if (loadMore.onLoadMore != null) loadMore.onLoadMore.run();
                        });
                    }
                }
                return;
            }
            case 1: {
                // The picker's own header-toggle handler is internal to Material; this type has no public counterpart.
                MaterialDatePicker picker = (MaterialDatePicker)target;
                return;
            }
            case 2: {
                LocalRewardActivity activity = (LocalRewardActivity)target;
                Intrinsics.checkNotNull(activity, "this$0");
                // A count of zero or below ends the screen: the shared AdManager callback, if set,
                // gets onClose before the activity finishes. Unboxing a null value here would
                // throw NullPointerException.
                if (activity.getViewModel().remainingSeconds.getValue().intValue() <= 0) {
                    CJAdSdk.AdListener callback = AdManager.callback;
                    if (callback != null) {
                        callback.onClose();
                    }
                    activity.finish();
                } else {
                    // An unset videoView throws UninitializedPropertyAccessException instead of
                    // pausing.
                    VideoView videoView = activity.videoView;
                    if (videoView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("videoView");
                        throw null;
                    }
                    videoView.pause();
                    activity.getViewModel().isCounting = false;
                    int remaining = activity.getViewModel().remainingSeconds.getValue().intValue();
                    // Each button gets a DialogButtonListener that holds the dialog and an action
                    // with the matching index: 0 for the give-up view and 1 for the continue view.
                    DialogAction giveUpAction = new DialogAction(activity, 0);
                    DialogAction continueAction = new DialogAction(activity, 1);
                    Dialog dialog = new Dialog(activity, R.style.NormalDialogStyle);
                    View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_close_confirm, null);
                    TextView tipView = dialogView.findViewById(R.id.tv_tip);
                    View giveUpView = dialogView.findViewById(R.id.tv_give_up);
                    View continueView = dialogView.findViewById(R.id.tv_continue);
                    // The tip puts the remaining count, followed by "s", between two fixed
                    // strings, so 12 seconds left shows as 12s inside the text.
                    tipView.setText("\u89c2\u770b\u89c6\u9891" + remaining
                            + "s\u540e\u5373\u53ef\u83b7\u5f97\u5956\u52b1");
                    giveUpView.setOnClickListener(new DialogButtonListener(dialog, giveUpAction, 0));
                    continueView.setOnClickListener(new DialogButtonListener(dialog, continueAction, 1));
                    dialog.setContentView(dialogView);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        // The dialog window fills the screen in both dimensions.
                        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                        window.setAttributes(attributes);
                    }
                    // Touching outside the dialog or pressing back dismisses it. No cancel
                    // listener is set, so neither button's action runs then.
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                    dialog.show();
                }
                return;
            }
            case 3: {
                Function1 close = (Function1)target;
                Intrinsics.checkNotNull(close, "$close");
                // The function's return value is ignored.
                close.invoke(Boolean.FALSE);
                return;
            }
            default: {
                PasswordFragment fragment = (PasswordFragment)target;
                Intrinsics.checkNotNull(fragment, "this$0");
                // mDataBinding is read again before each use, and each read throws
                // UninitializedPropertyAccessException if the binding is unset.
                FragmentPasswordBinding binding = fragment.mDataBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                binding.passwordInput.requestFocus();
                FragmentPasswordBinding binding2 = fragment.mDataBinding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                // performClick runs the input's click listeners after it has taken focus.
                binding2.passwordInput.performClick();
                return;
            }
        }
    }
}
