package app.backup;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.csct.ctcalculator.R;
import com.ralterix.android.repository.network.api.model.UserInfo;
import com.ralterix.hidden.ui.AddApplicationActivity;
import com.ralterix.hidden.ui.VipActivity;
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
import app.launcher.ScreenLauncher;
import app.model.AdLoader;
import kotlin.jvm.internal.Intrinsics;

public final class MainFragmentClickListener implements OnBannerListener, v2.b, v2.c, v2.a_2 {
    public final MainFragment fragment;

    public MainFragmentClickListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void OnBannerClick(Object obj, int position) {
        int defaultIndex = MainFragment.DEFAULT_INDEX;
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "");
        switch (position) {
            case 0:
                FragmentActivity passwordActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(passwordActivity, "requireActivity(...)");
                PasswordScreenLauncher.startPassword(passwordActivity, true, 4);
                return;
            case 1:
                if (AccessChecker.hasAccess()) {
                    ScreenLauncher companion = AddApplicationActivity.launcher;
                    FragmentActivity requireActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    companion.start(requireActivity, true);
                    return;
                }
                FragmentActivity iconActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(iconActivity, "requireActivity(...)");
                PasswordScreenLauncher.startIcon(iconActivity);
                return;
            case 2:
                if (AccessChecker.hasAccess()) {
                    EventBus.getDefault().post(new RefreshEvent(1));
                    return;
                }
                ScreenLauncher companion2 = AddApplicationActivity.launcher;
                FragmentActivity requireActivity2 = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                companion2.start(requireActivity2, true);
                return;
            case 3:
                if (AccessChecker.hasAccess()) {
                    UserInfo userInfo = UserInfoStore.userInfo;
                    if (userInfo != null && userInfo.isTouristLogin()) {
                        FragmentActivity loginActivity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(loginActivity, "requireActivity(...)");
                        ScreenLauncher.startLogin(loginActivity, true, "main");
                        return;
                    } else {
                        FragmentActivity vipActivity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(vipActivity, "requireActivity(...)");
                        VipActivity.launcher.start(vipActivity, true);
                        return;
                    }
                }
                EventBus.getDefault().post(new RefreshEvent(1));
                return;
            case 4:
                UserInfo userInfo2 = UserInfoStore.userInfo;
                if (userInfo2 != null && userInfo2.isTouristLogin()) {
                    FragmentActivity loginActivity2 = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(loginActivity2, "requireActivity(...)");
                    ScreenLauncher.startLogin(loginActivity2, true, "main");
                    return;
                } else {
                    FragmentActivity vipActivity2 = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(vipActivity2, "requireActivity(...)");
                    VipActivity.launcher.start(vipActivity2, true);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final boolean a(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        int defaultIndex = MainFragment.DEFAULT_INDEX;
        MainFragment mainFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mainFragment, "");
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentActivity requireActivity = mainFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        DialogHelper.showLongClickMenuDialog(requireActivity, new MainFragmentItemAction(mainFragment, position, 0));
        return true;
    }

    @Override
    public final void b(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        int defaultIndex = MainFragment.DEFAULT_INDEX;
        MainFragment mainFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mainFragment, "");
        Intrinsics.checkNotNullParameter(view, "view");
        if (view.getId() == R.id.btn_delete) {
            mainFragment.requestStoragePermission(position);
        }
    }

    @Override
    public final void c(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        int defaultIndex = MainFragment.DEFAULT_INDEX;
        MainFragment mainFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mainFragment, "");
        Intrinsics.checkNotNullParameter(view, "view");
        AdLoader adLoader = (AdLoader) mainFragment.addApplicationAdapter.d_3.get(position);
        if (adLoader.slot.id.length() == 0) {
            ScreenLauncher companion = AddApplicationActivity.launcher;
            FragmentActivity requireActivity = mainFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            companion.start(requireActivity, true);
            return;
        }
        UserInfo userInfo = UserInfoStore.userInfo;
        if (userInfo != null && userInfo.isTouristLogin()) {
            FragmentActivity loginActivity = mainFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(loginActivity, "requireActivity(...)");
            ScreenLauncher.startLoginWithDefaults(loginActivity, false, 6);
        } else {
            FragmentActivity dialogActivity = mainFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(dialogActivity, "requireActivity(...)");
            DialogAndImageHelper.showVipRequiredDialog(dialogActivity,
                    new MultiActionLambda(8, mainFragment, adLoader), new LoginGateAction(5, mainFragment, adLoader));
        }
    }
}
