/*
 * Handles taps and long presses on items of the fragment's grid adapter. A long press opens a menu
 * dialog whose callback captures the fragment and the pressed position. A tap reads the item at
 * that position and then does one of two things: it sends a tourist user to the login screen, or
 * it shows a dialog built with two callbacks that both capture the fragment and that item. The
 * listener holds only the fragment, so it must be registered on an adapter whose data holds
 * AppGridItem values.
 */
package app.backup;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.ralterix.android.repository.network.api.model.UserInfo;
import com.ralterix.hidden.ui.LoginActivity;
import com.ralterix.hidden.ui.main.CTSpaceFragment;

import app.actions.LoginGateAction;
import app.common.MultiActionLambda;
import app.dialog.DialogAndImageHelper;
import app.dialog.DialogHelper;
import app.dialog.UserInfoStore;
import app.model.AppGridItem;

public final class CTSpaceItemListener implements OnItemLongClickListener, OnItemClickListener {
    public final CTSpaceFragment fragment;

    public CTSpaceItemListener(CTSpaceFragment cTSpaceFragment) {
        this.fragment = cTSpaceFragment;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        CTSpaceFragment cTSpaceFragment = this.fragment;
        Intrinsics.checkNotNullParameter(cTSpaceFragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentActivity requireActivity = cTSpaceFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        DialogHelper.INSTANCE.showLongClickMenuDialog(requireActivity, new SpaceFragmentLambda(cTSpaceFragment, position, 1));
        // Returning true marks the long press as consumed, so the adapter does not treat it as a
        // click as well.
        return true;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        CTSpaceFragment cTSpaceFragment = this.fragment;
        Intrinsics.checkNotNullParameter(cTSpaceFragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        // The position comes straight from the adapter, and the cast throws ClassCastException if
        // its data holds another type.
        AppGridItem gridItem = (AppGridItem) baseQuickAdapter.getData().get(position);
        UserInfo userInfo = UserInfoStore.userInfo;
        // A null userInfo, meaning no stored user, falls to the else branch, just like a
        // non-tourist login.
        if (userInfo != null && userInfo.isTouristLogin()) {
            FragmentActivity requireActivity = cTSpaceFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            LoginActivity.start(requireActivity);
        } else {
            FragmentActivity requireActivity = cTSpaceFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            LoginGateAction loginGate = new LoginGateAction(2, cTSpaceFragment, gridItem);
            DialogAndImageHelper.INSTANCE.showVipRequiredDialog(requireActivity, new MultiActionLambda(4, cTSpaceFragment, gridItem), loginGate);
        }
    }
}
