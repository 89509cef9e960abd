/*
 * Builds and shows the app's modal dialogs. Each method inflates its own layout into a fresh
 * AppDialog, wires buttons through ViewUtils.setOnClick and hands the user's choice back through a
 * callback. Most methods look up required children with requireChildView and cast the inflated
 * root to FrameLayout before setting it as content. They make the dialog non-cancelable and call
 * show only while the activity is not finishing. The icon picker also reads and writes the chosen
 * icon key through PrefsStore, and the permission tips dialog is returned unshown for the caller
 * to display.
 */
package app.dialog

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.callbacks.ClickCallback
import app.callbacks.ConfirmCallback
import app.common.MultiActionLambda
import app.hidden.apps.IconItem
import app.ui.AppDialog
import app.util.ViewUtils
import com.allen.library.shape.ShapeRelativeLayout
import com.allen.library.shape.ShapeTextView
import com.csct.ctcalculator.R
import com.ralterix.hidden.databinding.DialogLogoutBinding
import com.ralterix.hidden.ui.BaseActivity
import com.ralterix.hidden.ui.adapter.IconAdapter
import com.ralterix.hidden.ui.password.IconActivity

object DialogHelper {

    /**
     * 查找必需的子控件，缺失时与生成的 ViewBinding 一样抛出异常
     */
    private fun <T : View> View.requireChildView(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * Fills the two text views with fixed name and description strings but never calls show; the
     * caller gets the dialog back and decides when to display it. Back press cancels it, while a
     * touch outside does not.
     */
    fun showTopPermissionTipsDialog(activity: FragmentActivity): AppDialog {
        val dialog = AppDialog(activity)
        val inflate =
            LayoutInflater.from(activity).inflate(R.layout.dialog_top_permission_tips, null)
        val mustPermissionNameTv = inflate.findViewById<TextView>(R.id.must_permission_name_tv)
        val mustPermissionDescTv = inflate.findViewById<TextView>(R.id.must_permission_desc_tv)
        mustPermissionNameTv.text = "存储权限"
        mustPermissionDescTv.text = "为您提供客服服务"
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(inflate)
        return dialog
    }

    @JvmStatic
    fun showAddApplicationDialog(
        activity: FragmentActivity, icon: Drawable?, name: String, block: ConfirmCallback
    ) {
        val dialog = AppDialog(activity)
        val inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_add_application, null, false)
        val mustCloseAny = inflate.requireChildView<ImageView>(R.id.must_close_any)
        val mustConfirmAny = inflate.requireChildView<ShapeTextView>(R.id.must_confirm_any)
        val mustIcon = inflate.requireChildView<ImageFilterView>(R.id.must_icon_iv)
        val mustName = inflate.requireChildView<TextView>(R.id.must_name_tv)
        // The cast requires the layout's root to be a FrameLayout; any other root type throws
        // ClassCastException here, before any listener is set.
        dialog.setContentView(inflate as FrameLayout)
        // A null icon falls back to the uninstalled-app drawable, so the image view is never left
        // empty.
        mustIcon.setImageDrawable(icon ?: activity.getDrawable(R.drawable.ic_uninstalled_logo))
        mustName.text = name
        // This listener does not dismiss the dialog itself; it hands the callback a
        // DismissDialogAction built from this dialog and 0.
        ViewUtils.setOnClick(mustConfirmAny) {
            block.invoke(
                DismissDialogAction(dialog, 0)
            )
        }
        ViewUtils.setOnClick(mustCloseAny) {
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(false)
        // With both flags off, back press and outside touches leave the dialog open, so only its
        // buttons close it; the same pair is set in most methods below.
        dialog.setCancelable(false)
        // 防止activity销毁时，dialog的回调导致崩溃
        if (!activity.isFinishing) {
            dialog.show()
        }
    }

    @JvmStatic
    fun showAddPrivacyDialog(
        fileSize: Int,
        activity: FragmentActivity,
        onAgree: ClickCallback,
        onDisagree: ClickCallback
    ) {
        val dialog = AppDialog(activity)
        val inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_add_privacy, null, false)
        inflate.requireChildView<ImageView>(R.id.iv_dialog_close)
        val mustAgreeAny = inflate.requireChildView<ShapeTextView>(R.id.must_agree_any)
        val mustContentTv = inflate.requireChildView<TextView>(R.id.must_content_tv)
        val mustDisagreeAny = inflate.requireChildView<ShapeTextView>(R.id.must_disagree_any)
        dialog.setContentView(inflate as FrameLayout)
        // The file count is wrapped in a font tag, so Html.fromHtml renders that number in colour
        // inside the question text.
        mustContentTv.text =
            android.text.Html.fromHtml(
                "有" + "<font color='#336EF5'>" + fileSize + "</font>" + "个文件即将导入到当前文件夹，是否删除手机系统内的原文件？",
            )
        // Each button dismisses first and only then invokes its callback, so the callback always
        // runs after the dialog is gone.
        ViewUtils.setOnClick(mustAgreeAny) {
            dialog.dismiss()
            onAgree.invoke()
        }
        ViewUtils.setOnClick(mustDisagreeAny) {
            dialog.dismiss()
            onDisagree.invoke()
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // 防止activity销毁时，dialog的回调导致崩溃
        if (!activity.isFinishing) {
            dialog.show()
        }
    }

    /**
     * Close dismisses, and save passes the activity to IconSettings.saveQrcodeImage while leaving
     * the dialog open. Unlike most methods here, it stays cancelable by back press and sets the
     * inflated root as content without a FrameLayout cast.
     */
    fun showContactDialog(activity: FragmentActivity) {
        val dialog = AppDialog(activity)
        val inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_contact, null)
        val mustSaveAny = inflate.findViewById<View>(R.id.must_save_any)
        val mustCloseAny = inflate.findViewById<View>(R.id.must_close_any)
        ViewUtils.setOnClick(mustCloseAny) {
            dialog.dismiss()
        }
        ViewUtils.setOnClick(mustSaveAny) {
            IconSettings.saveQrcodeImage(activity)
        }
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(inflate)
        if (!activity.isFinishing) {
            dialog.show()
        }
    }

    /**
     * 传递需要显示的文本内容
     */
    fun showDeleteConfirmDialog(
        activity: FragmentActivity, content: String, onAgree: ClickCallback
    ) {
        val dialog = AppDialog(activity)
        val inflate =
            LayoutInflater.from(activity).inflate(R.layout.dialog_delete_confirm, null, false)
        inflate.requireChildView<ImageView>(R.id.iv_dialog_close)
        val mustAgreeAny = inflate.requireChildView<ShapeTextView>(R.id.must_agree_any)
        val mustDisagreeAny = inflate.requireChildView<ShapeTextView>(R.id.must_disagree_any)
        // inflate is non-null at this point, so this block always runs; the content view is looked
        // up null-safely and skipped if the layout lacks it.
        inflate?.let { parent ->
            dialog.setContentView(parent as FrameLayout)
            ViewUtils.setOnClick(mustAgreeAny) {
                dialog.dismiss()
                onAgree.invoke()
            }
            ViewUtils.setOnClick(mustDisagreeAny) {
                dialog.dismiss()
            }
            parent.findViewById<View>(R.id.iv_dialog_close)?.let { ViewUtils.setOnClick(it) { dialog.dismiss() } }
            // An empty content string keeps whatever text the layout defines, which is what
            // showDefaultDeleteConfirmDialog relies on.
            if (content.isNotEmpty()) {
                parent.findViewById<TextView>(R.id.tv_content)?.apply {
                    text = content
                }
            }
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // 防止activity销毁时，dialog的回调导致崩溃
        if (!activity.isFinishing) {
            dialog.show()
        }
    }

    /**
     * 无文本显示
     */
    fun showDefaultDeleteConfirmDialog(
        activity: FragmentActivity, onAgree: ClickCallback
    ) {
        // Passing an empty string makes showDeleteConfirmDialog skip the content override.
        showDeleteConfirmDialog(activity, "", onAgree)
    }

    /**
     * Same agree/disagree flow as showDeleteConfirmDialog, but with the dialog_delete layout, no
     * close icon listener and no custom text.
     */
    fun showDeleteDialog(activity: FragmentActivity, onAgree: ClickCallback) {
        val dialog = AppDialog(activity)
        val inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_delete, null, false)
        val mustAgreeAny = inflate.requireChildView<ShapeTextView>(R.id.must_agree_any)
        inflate.requireChildView<TextView>(R.id.must_content_tv)
        val mustDisagreeAny = inflate.requireChildView<ShapeTextView>(R.id.must_disagree_any)
        dialog.setContentView(inflate as FrameLayout)
        ViewUtils.setOnClick(mustAgreeAny) {
            dialog.dismiss()
            onAgree.invoke()
        }
        ViewUtils.setOnClick(mustDisagreeAny) {
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // 防止activity销毁时，dialog的回调导致崩溃
        if (!activity.isFinishing) {
            dialog.show()
        }
    }

    fun showLogoutDialog(
        activity: FragmentActivity,
        onAgree: ClickCallback
    ) {
        val dialog = AppDialog(activity)
        // The generated binding replaces requireChildView here, so a missing view fails inside
        // DialogLogoutBinding.inflate, and the root is used without a cast.
        val mineBinding = DialogLogoutBinding.inflate(LayoutInflater.from(activity))
        val inflate = mineBinding.root
        dialog.setContentView(inflate)
        val mustAgreeAny = mineBinding.mustAgreeAny
        ViewUtils.setOnClick(mustAgreeAny) {
            dialog.dismiss()
            onAgree.invoke()
        }

        val mustDisagreeAny = mineBinding.mustDisagreeAny
        ViewUtils.setOnClick(mustDisagreeAny) {
            dialog.dismiss()
        }

        // The close icon is optional in this layout; if absent, nothing is wired.
        inflate.findViewById<View>(R.id.iv_dialog_close)?.let { ViewUtils.setOnClick(it) { dialog.dismiss() } }

        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // 防止activity销毁时，dialog的回调导致崩溃
        if (!activity.isFinishing) {
            dialog.show()
        }
    }

    @JvmStatic
    fun showLongClickMenuDialog(
        activity: FragmentActivity, onAgree: ClickCallback
    ) {
        val dialog = AppDialog(activity)
        val inflate = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_long_click_menu, null, false)
        val cancle = inflate.requireChildView<TextView>(R.id.must_cancle_any)
        val delete = inflate.requireChildView<LinearLayout>(R.id.must_delete_any)
        dialog.setContentView(inflate as FrameLayout)
        // Tapping the delete row dismisses and then reports through onAgree; cancel only
        // dismisses.
        ViewUtils.setOnClick(delete) {
            dialog.dismiss()
            onAgree.invoke()
        }
        ViewUtils.setOnClick(cancle) {
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // 防止activity销毁时，dialog的回调导致崩溃
        if (!activity.isFinishing) {
            dialog.show()
        }
    }

    /**
     * Same confirm, cancel and close wiring as the delete confirm dialog: confirm dismisses and
     * then calls onAgree, and the other two only dismiss.
     */
    fun showNeedSetPasswordDialog(
        activity: IconActivity, onAgree: ClickCallback
    ) {
        val dialog = AppDialog(activity)
        val inflate = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_need_set_password, null, false)
        inflate.requireChildView<ImageView>(R.id.iv_dialog_close)
        val mustConfirmAny = inflate.requireChildView<ShapeTextView>(R.id.must_agree_any)
        val mustCancleAny = inflate.requireChildView<ShapeTextView>(R.id.must_disagree_any)
        inflate?.let { parent ->
            dialog.setContentView(parent as FrameLayout)
            ViewUtils.setOnClick(mustConfirmAny) {
                dialog.dismiss()
                onAgree.invoke()
            }
            ViewUtils.setOnClick(mustCancleAny) {
                dialog.dismiss()
            }
            parent.findViewById<View>(R.id.iv_dialog_close)?.let { ViewUtils.setOnClick(it) { dialog.dismiss() } }
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // 防止activity销毁时，dialog的回调导致崩溃
        if (!activity.isFinishing) {
            dialog.show()
        }
    }

    /**
     * Shows six app icons in a three-column grid and preselects the one whose key is saved under
     * KEY_CUR_COMPONENT_NAME. Taps only move the selection; confirm stores the chosen key and
     * calls onAgree.
     */
    fun showSetIconDialog(
        activity: Activity, onAgree: ClickCallback
    ) {
        var dialog = AppDialog(activity)
        var inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_set_icon, null, false)
        inflate.requireChildView<ImageView>(R.id.iv_dialog_close)
        val mustCloseAny = inflate.requireChildView<ShapeTextView>(R.id.must_close_any)
        val mustConfirmAny = inflate.requireChildView<ShapeTextView>(R.id.must_confirm_any)
        val mustRecyclerview = inflate.requireChildView<RecyclerView>(R.id.must_recycler_view)
        inflate?.let { parent ->
            dialog.setContentView(parent as FrameLayout)
            var mAdapter = IconAdapter()
            val layoutManager = GridLayoutManager(
                activity,
                3
            )
            mustRecyclerview.layoutManager = layoutManager
            mustRecyclerview.adapter = mAdapter
            // List order must match the key-to-number mapping below, because the mapped number
            // minus one is used as an index into this list.
            val icons = mutableListOf<IconItem>().apply {
                add(IconItem(R.drawable.ic_app_logo_1, "com.ralterix.hidden.icon_1"))
                add(IconItem(R.drawable.ic_app_logo_2, "com.ralterix.hidden.icon_2"))
                add(IconItem(R.drawable.ic_app_logo_3, "com.ralterix.hidden.icon_3"))
                add(IconItem(R.drawable.ic_app_logo_4, "com.ralterix.hidden.icon_4"))
                add(IconItem(R.drawable.ic_app_logo_5, "com.ralterix.hidden.icon_5"))
                add(IconItem(R.drawable.ic_app_logo_6, "com.ralterix.hidden.icon_6"))
            }
            // The PrefsStore lookup below passes "normal" as the default and casts the result to
            // String, so a value of another type stored under that key throws ClassCastException.
            mAdapter.setList(icons)
            // 从 PrefsStore 中读取已选 key
            val saved = PrefsStore.get(
                "normal",
                "KEY_CUR_COMPONENT_NAME"
            ) as String

            // 解析索引
            val selectedIndex = when (saved) {
                "com.ralterix.hidden.icon_1" -> 1
                "com.ralterix.hidden.icon_2" -> 2
                "com.ralterix.hidden.icon_3" -> 3
                "com.ralterix.hidden.icon_4" -> 4
                "com.ralterix.hidden.icon_5" -> 5
                "com.ralterix.hidden.icon_6" -> 6
                else -> 0
            }

            // 恢复索引
            val restoredIndex = if (selectedIndex == 0) 0 else selectedIndex - 1

            // 设置回显
            val defaultSelectedIcon = icons[restoredIndex]
            // Example: a saved key for the fourth icon maps to 4, so restoredIndex is 3 and
            // icons[3] is preselected. An unknown key, or the "normal" default, maps to 0, which
            // stays 0 and preselects the first icon.
            mAdapter.selectedIcon = defaultSelectedIcon
            // A full refresh is needed so the grid redraws with the preselected icon highlighted.
            mAdapter.notifyDataSetChanged()
            // A tap replaces the selection with the icon at that list position and redraws every
            // row; nothing is persisted until confirm.
            mAdapter.setOnItemClickListener { _, _, position ->
                mAdapter.selectedIcon = icons[position]
                mAdapter.notifyDataSetChanged()
            }

            ViewUtils.setOnClick(mustConfirmAny) {
                val selectedIcon = mAdapter.selectedIcon
                if (selectedIcon != null) {
                    // PrefsStore.put takes the value first and the key second, mirroring the
                    // argument order of get above.
                    PrefsStore.put(selectedIcon.key, "KEY_CUR_COMPONENT_NAME")
                }
                dialog.dismiss()
                onAgree.invoke()
            }
            // Both the close button and the close icon discard the selection without saving it.
            ViewUtils.setOnClick(mustCloseAny) {
                dialog.dismiss()
            }
            parent.findViewById<View>(R.id.iv_dialog_close)?.let { ViewUtils.setOnClick(it) { dialog.dismiss() } }
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // 防止activity销毁时，dialog的回调导致崩溃
        if (!activity.isFinishing) {
            dialog.show()
        }
    }

    /**
     * Renders the given password in red with a reminder line through Html.fromHtml. Agree calls
     * onAgree with no arguments and disagree calls onDisagree; both dismiss first.
     */
    fun showUpdatePasswordDialog(
        activity: BaseActivity,
        password: String,
        onAgree: MultiActionLambda,
        onDisagree: ClickCallback
    ) {
        val dialog = AppDialog(activity)
        val inflate = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_updata_password, null, false)
        inflate.requireChildView<ImageView>(R.id.iv_dialog_close)
        val mustAgreeAny = inflate.requireChildView<ShapeTextView>(R.id.must_agree_any)
        val mustContentTv = inflate.requireChildView<TextView>(R.id.must_content_tv)
        val mustDisagreeAny = inflate.requireChildView<ShapeTextView>(R.id.must_disagree_any)
        inflate.requireChildView<ShapeRelativeLayout>(R.id.srl_dialog_updata_password)
        dialog.setContentView(inflate as FrameLayout)
        mustContentTv.text =
            android.text.Html.fromHtml(
                "您的密码是：" +
                        "<font color='#E82202'>" + password + "</font>" +
                        "<br>务必牢记您的密码"
            )
        ViewUtils.setOnClick(mustAgreeAny) {
            dialog.dismiss()
            onAgree.invoke()
        }
        ViewUtils.setOnClick(mustDisagreeAny) {
            dialog.dismiss()
            onDisagree.invoke()
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // 防止activity销毁时，dialog的回调导致崩溃
        if (!activity.isFinishing) {
            dialog.show()
        }
    }
}
