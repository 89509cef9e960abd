/*
 * Routes taps on a banner and on an app grid to screens, dialogs and events. OnBannerClick works
 * from host and branches on the banner position, checking AccessChecker.isGranted and the tourist
 * flag of the stored UserInfo. The three item callbacks work from fragment and act on a
 * MainFragment's grid. Every navigation calls requireActivity, which throws if the fragment is not
 * attached, so callbacks must arrive while it is on screen.
 */
package app.backup;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.csct.ctcalculator.R;
import com.ralterix.android.repository.network.api.model.UserInfo;
import com.ralterix.hidden.ui.AddApplicationActivity;
import com.ralterix.hidden.ui.LoginActivity;
import com.ralterix.hidden.ui.VipActivity;
import com.ralterix.hidden.ui.password.IconActivity;
import com.ralterix.hidden.ui.password.PasswordActivity;
import com.ralterix.hidden.ui.main.MainFragment;
import com.youth.banner.listener.OnBannerListener;

import org.greenrobot.eventbus.EventBus;

import app.actions.LoginGateAction;
import app.common.MultiActionLambda;
import app.dialog.AccessChecker;
import app.dialog.DialogAndImageHelper;
import app.dialog.DialogHelper;
import app.dialog.UserInfoStore;
import app.event.RefreshEvent;
import app.model.AppGridItem;
import kotlin.jvm.internal.Intrinsics;

public final class MainFragmentClickListener implements OnBannerListener, OnItemLongClickListener, OnItemClickListener, OnItemChildClickListener {
    /**
     * Set only by the MainFragment constructor. The long-click, child-click and item-click
     * callbacks all depend on it.
     */
    public final MainFragment fragment;

    /** The page whose banner this listener serves; CTMainFragment uses only the banner clicks. */
    public final Fragment host;

    /**
     * Banner-only form: fragment stays null, so any item callback would fail its null check at
     * once.
     */
    public MainFragmentClickListener(Fragment bannerHost) {
        this.fragment = null;
        this.host = bannerHost;
    }

    /**
     * Full form: the same MainFragment serves as both the banner host and the grid owner.
     */
    public MainFragmentClickListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
        this.host = mainFragment;
    }

    @Override
    public final void OnBannerClick(Object obj, int position) {
        Fragment fragment = this.host;
        Intrinsics.checkNotNullParameter(fragment, "");
        // Position 0 always opens PasswordActivity. Positions below 0 or above 4 fall to default
        // and do nothing.
        switch (position) {
            case 0:
                FragmentActivity passwordActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(passwordActivity, "requireActivity(...)");
                PasswordActivity.launch(passwordActivity, true);
                return;
            case 1:
                // Position 1: with access granted it opens AddApplicationActivity, otherwise
                // IconActivity.
                if (AccessChecker.isGranted()) {
                    FragmentActivity requireActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    AddApplicationActivity.start(requireActivity, true);
                    return;
                }
                FragmentActivity iconActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(iconActivity, "requireActivity(...)");
                IconActivity.start(iconActivity);
                return;
            case 2:
                // Position 2 inverts the access test. Granted posts RefreshEvent(1) on the default
                // EventBus; not granted opens AddApplicationActivity.
                if (AccessChecker.isGranted()) {
                    EventBus.getDefault().post(new RefreshEvent(1));
                    return;
                }
                FragmentActivity requireActivity2 = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                AddApplicationActivity.start(requireActivity2, true);
                return;
            case 3:
                // Position 3: when granted, tourist logins go to LoginActivity and all other
                // states, including a null UserInfo, go to VipActivity. When not granted,
                // RefreshEvent(1) is posted instead.
                if (AccessChecker.isGranted()) {
                    UserInfo userInfo = UserInfoStore.userInfo;
                    if (userInfo != null && userInfo.isTouristLogin()) {
                        FragmentActivity loginActivity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(loginActivity, "requireActivity(...)");
                        LoginActivity.start(loginActivity, true, "main");
                        return;
                    } else {
                        FragmentActivity vipActivity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(vipActivity, "requireActivity(...)");
                        VipActivity.start(vipActivity, true);
                        return;
                    }
                }
                EventBus.getDefault().post(new RefreshEvent(1));
                return;
            case 4:
                // Position 4 skips the access check. A tourist login goes to LoginActivity with
                // source main; any other state, including no stored user, goes to VipActivity.
                UserInfo userInfo2 = UserInfoStore.userInfo;
                if (userInfo2 != null && userInfo2.isTouristLogin()) {
                    FragmentActivity loginActivity2 = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(loginActivity2, "requireActivity(...)");
                    LoginActivity.start(loginActivity2, true, "main");
                    return;
                } else {
                    FragmentActivity vipActivity2 = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(vipActivity2, "requireActivity(...)");
                    VipActivity.start(vipActivity2, true);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        MainFragment mainFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mainFragment, "");
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentActivity requireActivity = mainFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // The menu receives an action bound to this fragment and the pressed position, with a
        // trailing 0 argument.
        DialogHelper.INSTANCE.showLongClickMenuDialog(requireActivity, new MainFragmentItemAction(mainFragment, position, 0));
        // Returning true tells the adapter the long press was handled.
        return true;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        MainFragment mainFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mainFragment, "");
        Intrinsics.checkNotNullParameter(view, "view");
        // Only the row's delete button reacts. Taps on any other registered child view are
        // ignored.
        if (view.getId() == R.id.btn_delete) {
            mainFragment.confirmDelete(position);
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        MainFragment mainFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mainFragment, "");
        Intrinsics.checkNotNullParameter(view, "view");
        // The position indexes the adapter's current data, so it must be in range for the list on
        // screen.
        AppGridItem gridItem = (AppGridItem) baseQuickAdapter.getData().get(position);
        // An item whose app has an empty package name opens AddApplicationActivity. Only items
        // with a package name reach the login check or the dialog.
        if (gridItem.app.packageName.length() == 0) {
            FragmentActivity requireActivity = mainFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            AddApplicationActivity.start(requireActivity, true);
            return;
        }
        UserInfo userInfo = UserInfoStore.userInfo;
        // Tourist logins go to LoginActivity. A null UserInfo does not count as tourist, so it
        // reaches the dialog branch.
        if (userInfo != null && userInfo.isTouristLogin()) {
            FragmentActivity loginActivity = mainFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(loginActivity, "requireActivity(...)");
            LoginActivity.start(loginActivity);
        } else {
            FragmentActivity dialogActivity = mainFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(dialogActivity, "requireActivity(...)");
            // The dialog gets two callbacks, each built from this fragment and the tapped item.
            DialogAndImageHelper.INSTANCE.showVipRequiredDialog(dialogActivity,
                    new MultiActionLambda(8, mainFragment, gridItem), new LoginGateAction(5, mainFragment, gridItem));
        }
    }
}
