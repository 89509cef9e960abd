package app.backup

import android.view.View
import app.actions.LoginGateAction
import app.common.ActivityLauncher
import app.dialog.DialogAndImageHelper
import app.dialog.DialogHelper
import app.dialog.UserInfoStore
import app.common.MultiActionLambda
import app.items.AppItem
import app.model.AdLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralterix.hidden.ui.AddApplicationActivity
import com.ralterix.hidden.ui.PrivacyActivity
import com.ralterix.hidden.ui.main.HhideMainFragment
import com.ralterix.hidden.ui.main.MainActivity

/**
 * Handles item clicks and long clicks for both adapters of the fragment; type picks which adapter
 * a click belongs to.
 */
class HhideMainListener(private val fragment: HhideMainFragment, private val type: Int) : v2.b, v2.c {
    /**
     * A long click always opens the contact dialog and returns true, which marks the event as
     * consumed.
     */
    override fun a(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        DialogHelper.showContactDialog(fragment.requireActivity(), HhideMainFragmentAction(fragment, position, 2))
        return true
    }

    override fun c(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(type){
            0 -> {
                val adLoader:AdLoader = fragment.addAppAdapter.data[position] as AdLoader
                //添加
                if (adLoader.info.name.isEmpty()) {
                    AddApplicationActivity.start(fragment.requireActivity(), true)
                } else {
                    val userInfo = UserInfoStore.userInfo
                    // Only a tourist login is sent to the login screen; a missing userInfo falls
                    // through to the dialog branch.
                    if (userInfo != null && userInfo.isTouristLogin()) {
                        // 游客身份跳转登录界面
                        ActivityLauncher.startLogin(
                            fragment.requireActivity(),
                            false,
                            6
                        )
                    } else {
                        // 非游客身份弹框
                        val activity = fragment.requireActivity()
                        val loginGateAction = LoginGateAction(4, fragment, adLoader)
                        DialogAndImageHelper.show(
                            activity,
                            MultiActionLambda(5, fragment, adLoader),
                            loginGateAction
                        )
                    }
                }
            }
            else -> {
                // The function list is matched by AppItem.type, which shadows the listener's own
                // type from here on.
                val type = (fragment.functionAdapter.data[position] as AppItem).type
                when (type) {
                    // 密码
                    0 -> {
                        // The password entry is fixed at id 0; the other ids come from the
                        // fragment.
                        SettingsLauncher.startPassword(fragment.requireActivity(), true, 4)
                    }
                    // 修改图标
                    fragment.changeIconId -> {
                        SettingsLauncher.startIcon(fragment.requireActivity())
                    }
                    // 隐私空间
                    fragment.privacySpaceId -> {
                        PrivacyActivity.start(fragment.requireActivity(), false)
                    }
                    // 帮助
                    fragment.helpId -> {
                        ActivityLauncher.startHelp(fragment.requireActivity())
                    }
                    // 备用
                    fragment.spareId -> {
                        (fragment.activity as MainActivity).selectTab(2)
                    }
                }
            }
        }
    }

}
