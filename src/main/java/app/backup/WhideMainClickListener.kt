/*
 * Routes grid item gestures on the app list fragment. A long press opens a menu dialog and the
 * delete button opens a delete dialog, each given a WhideMainFragmentAction with the position and
 * code 1 or 2. A plain tap either opens the add-app screen, sends tourist users to login, or
 * launches the chosen app.
 */
package app.backup

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.csct.ctcalculator.R
import com.ralterix.hidden.ui.AddApplicationActivity
import com.ralterix.hidden.ui.LoginActivity
import com.ralterix.hidden.ui.main.WhideMainFragment
import app.dialog.DialogHelper
import app.dialog.UserInfoStore
import app.util.AndroidUtils
import app.model.AppGridItem

/**
 * 手机应用点击事件
 */
class WhideMainClickListener(
    private val fragment: WhideMainFragment
): OnItemLongClickListener, OnItemClickListener, OnItemChildClickListener {

    //长按点击事件
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int): Boolean {
        fragment.run {
            DialogHelper.showLongClickMenuDialog(requireActivity(),WhideMainFragmentAction(this,i,1))
        }
        // Returning true consumes the long press.
        return true
    }

    //删除点击事件
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // Clicks on any other child view do nothing.
        if (view.id == R.id.btn_delete){
            fragment.run {
                DialogHelper.showDeleteDialog(requireActivity(),WhideMainFragmentAction(this,i,2))
            }
        }
    }

    //item点击事件
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        fragment.run {
            // Throws ClassCastException if the item is not an AppGridItem; app!! throws when app
            // is null.
            val bean = adapter.data[i] as AppGridItem
            // An app with an empty package name opens AddApplicationActivity with true instead of
            // launching anything.
            if (bean.app!!.packageName.isEmpty()){
                AddApplicationActivity.start(requireActivity(), true)
            }else {
                // A null userInfo counts as not a tourist, so the app launch goes ahead.
                if (UserInfoStore.userInfo?.isTouristLogin() == true) {
                    LoginActivity.start(
                        requireActivity()
                    )
                } else {
                    val info =
                        requireContext().packageManager.getLaunchIntentForPackage(bean.app!!.packageName)
                    // getLaunchIntentForPackage returns null when the package is not installed or
                    // has no launcher activity; a toast is shown instead.
                    info?.let { intent -> startActivity(intent) } ?: AndroidUtils.showFragmentToast(
                        this,
                        "手机应用已卸载无法使用"
                    )
                }

            }
        }
    }
}
