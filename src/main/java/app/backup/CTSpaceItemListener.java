package app.backup;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.android.repository.network.api.model.UserInfo;
import com.ralterix.hidden.ui.LoginActivity;
import com.ralterix.hidden.ui.main.CTSpaceFragment;

import app.actions.LoginGateAction;
import app.common.MultiActionLambda;
import helper.AppLaunchHelper;
import app.dialog.DialogHelper;
import app.dialog.UserInfoStore;
import model.AdLoader;
import navigation.ActivityLauncher;

/**
 * Item listeners for the space list: a long press opens a menu and a tap opens the app.
 */
public final class CTSpaceItemListener implements v2.b, v2.c {
    public final CTSpaceFragment fragment;

    public CTSpaceItemListener(CTSpaceFragment cTSpaceFragment) {
        this.fragment = cTSpaceFragment;
    }

    @Override
    public final boolean a(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        int initialMode = CTSpaceFragment.initialMode;
        CTSpaceFragment cTSpaceFragment = this.fragment;
        q0.d.n(cTSpaceFragment, "this$0");
        q0.d.n(view, "view");
        FragmentActivity requireActivity = cTSpaceFragment.requireActivity();
        q0.d.m(requireActivity, "requireActivity(...)");
        // The menu action is given the position, so it acts on the item that was long-pressed.
        DialogHelper.showLongClickMenuDialog(requireActivity, new CTSpaceItemAction(cTSpaceFragment, position, 1));
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

    @Override
    public final void c(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        int initialMode = CTSpaceFragment.initialMode;
        CTSpaceFragment cTSpaceFragment = this.fragment;
        q0.d.n(cTSpaceFragment, "this$0");
        q0.d.n(view, "view");
        AdLoader adLoader = (AdLoader) cTSpaceFragment.addAppAdapter.d_3.get(position);
        UserInfo userInfo = UserInfoStore.userInfo;
        // Tourist users are sent to the login screen instead of launching the app; a null user
        // info takes the launch path.
        if (userInfo != null && userInfo.isTouristLogin()) {
            int loginMode = LoginActivity.initialMode;
            FragmentActivity requireActivity = cTSpaceFragment.requireActivity();
            q0.d.m(requireActivity, "requireActivity(...)");
            ActivityLauncher.start(requireActivity, false, 6);
        } else {
            FragmentActivity requireActivity = cTSpaceFragment.requireActivity();
            q0.d.m(requireActivity, "requireActivity(...)");
            LoginGateAction loginGate = new LoginGateAction(2, cTSpaceFragment, adLoader);
            // The launch helper receives both the launch action and the login gate for the same
            // item.
            AppLaunchHelper.launch(requireActivity, new MultiActionLambda(4, cTSpaceFragment, adLoader), loginGate);
        }
    }
}
