/*
 * Routes item clicks for HhideMainFragment's lists. Any long press opens the long-click menu with
 * an HhideMainFragmentAction for that position. A plain click depends on type: 0 reads AppGridItem
 * entries, where an empty package name is the add entry and other apps lead to login for tourists
 * or to a VIP-required dialog for everyone else. Any other type reads MainFunctionItem entries and
 * starts the screen matching the item id.
 */
package app.backup

import android.view.View
import app.actions.LoginGateAction
import app.dialog.DialogAndImageHelper
import app.dialog.DialogHelper
import app.dialog.UserInfoStore
import app.common.MultiActionLambda
import app.model.AppGridItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.ralterix.hidden.ui.AddApplicationActivity
import com.ralterix.hidden.ui.LoginActivity
import com.ralterix.hidden.ui.PrivacyActivity
import com.ralterix.hidden.ui.help.HelpActivity
import com.ralterix.hidden.ui.password.IconActivity
import com.ralterix.hidden.ui.password.PasswordActivity
import listing.MainFunctionItem
import com.ralterix.hidden.ui.main.HhideMainFragment
import com.ralterix.hidden.ui.main.MainActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HhideMainListener(private val fragment: HhideMainFragment, private val type: Int) :
    OnItemLongClickListener, OnItemClickListener {
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        DialogHelper.showLongClickMenuDialog(fragment.requireActivity(), HhideMainFragmentAction(fragment, position, 2))
        // Returning true marks the long press as consumed.
        return true
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(type){
            0 -> {
                val gridItem:AppGridItem = adapter.data[position] as AppGridItem
                //添加
                if (gridItem.app!!.packageName.isEmpty()) {
                    AddApplicationActivity.start(fragment.requireActivity(), true)
                } else {
                    val userInfo = UserInfoStore.userInfo
                    // A null userInfo takes the else branch, so that user gets the VIP dialog like
                    // a non-tourist user.
                    if (userInfo != null && userInfo.isTouristLogin()) {
                        // 游客身份跳转登录界面
                        LoginActivity.start(fragment.requireActivity())
                    } else {
                        // 非游客身份弹框
                        val activity = fragment.requireActivity()
                        val loginGateAction = LoginGateAction(4, fragment, gridItem)
                        DialogAndImageHelper.showVipRequiredDialog(
                            activity,
                            MultiActionLambda(5, fragment, gridItem),
                            loginGateAction
                        )
                    }
                }
            }
            else -> {
                val type = (adapter.data[position] as MainFunctionItem).id
                // Branches are tried in order, and 0 is fixed while the other ids come from the
                // fragment. An id equal to an earlier one takes the earlier branch, and an
                // unmatched id does nothing.
                when (type) {
                    // 密码
                    0 -> {
                        PasswordActivity.launch(fragment.requireActivity(), true)
                    }
                    // 修改图标
                    fragment.changeIconId -> {
                        IconActivity.start(fragment.requireActivity())
                    }
                    // 隐私空间
                    fragment.privacySpaceId -> {
                        PrivacyActivity.start(fragment.requireActivity(), false)
                    }
                    // 帮助
                    fragment.helpId -> {
                        HelpActivity.start(fragment.requireActivity())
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

/**
 * The delete chosen in HhideMainFragment's long-press menu: removes the app at [position] from
 * the saved apps off the main thread, then the grid reloads. [kind] is the menu that asked (2).
 */
class HhideMainFragmentAction(
    private val fragment: HhideMainFragment,
    private val position: Int,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // The item is looked up only when the menu action runs, so the position must still be in
        // range then.
        val item = fragment.addAppAdapter.data[position] as AppGridItem
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            HideMainReloadJob(item, fragment, null).invokeSuspend(Unit)
        }
    }
}
