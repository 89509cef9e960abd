/*
 * Shared singleton that shows the storage-permission and VIP dialogs, tracks VIP status,
 * batch-saves files and serves as the picture library's Glide-based ImageEngine. VIP status is the
 * in-memory vipActive flag or a stored due time compared with TimeProvider.now(). extendVip and
 * setVip change that status, push the result to CJAdSdk and EventBus, and close the tracked
 * prompt. Only showVipRequiredDialog stores its dialog in vipDialog, so only that prompt can be
 * closed from outside. Buttons get small listener objects whose mode codes choose whether the
 * dialog closes before or after the callback, or leave closing to the callback.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.allen.library.shape.ShapeTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.csct.ctcalculator.R
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import adsdk.CJAdSdk
import app.actions.LoginGateAction
import app.event.VipChangeEvent
import app.lambda2.ActionLambda
import app.util.ViewUtils
import app.ui.AppDialog
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

object DialogAndImageHelper : ImageEngine {
    /**
     * Tracked VIP prompt; it is reset to null only when dismissVipDialog finds it showing.
     */
    var vipDialog: AppDialog? = null
    /**
     * Kept only in memory, unlike the due time stored in PrefsStore; setVip writes it only when
     * extendOrSet is false.
     */
    @JvmStatic
    var vipActive: Boolean = false
    /**
     * Runs cb at once if all-files access is already granted; otherwise shows a dialog whose
     * confirm button closes it and then requests the permission.
     */
    @JvmStatic
    fun showStoragePermissionDialog(
        context: FragmentActivity,
        cb: () -> Any?
    ) {
        // Passed as the denial callback, so a refusal does nothing more and cb never runs.
        val fallbackAction: () -> Unit = {}
        if (XXPermissions.isGranted(context, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            cb.invoke()
        } else {
            val requestAction = RequestPermissionAction(9, context, cb, fallbackAction)
            val dialog = AppDialog(context)
            val dialogView = LayoutInflater.from(context).inflate(
                R.layout.dialog_privacy_get_permission,
                null,
                false
            )

            // A missing close or confirm view throws a NullPointerException naming its resource
            // id.
            val closeBtn = ViewBindings.findChildViewById<ImageView>(dialogView, R.id.must_close_any)
                ?: throw missingView(dialogView, R.id.must_close_any)
            val confirmBtn = ViewBindings.findChildViewById<ShapeTextView>(dialogView, R.id.must_confirm_any)
                ?: throw missingView(dialogView, R.id.must_confirm_any)
            ViewBindings.findChildViewById<ShapeTextView>(dialogView, R.id.must_disagree_any)
                ?: throw missingView(dialogView, R.id.must_disagree_any)

            dialogView.let {

                ViewUtils.setOnClick(confirmBtn, ClickAction(dialog, requestAction, 14))
                ViewUtils.setOnClick(closeBtn, DismissOnClick(dialog, 17))
            }

            // The cast needs the layout root to be a FrameLayout; otherwise it throws
            // ClassCastException.
            dialog.setContentView(dialogView as FrameLayout)
            // Neither back nor an outside tap can close it, so only the buttons end the dialog.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            if (!context.isFinishing) {
                dialog.show()
            }
            return
        }
    }

    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    @JvmStatic
    fun dismissVipDialog() {
        // Exceptions from isShowing or dismiss are printed and swallowed, so callers never see
        // them.
        try {
            if (vipDialog != null && vipDialog?.isShowing() == true) {
                vipDialog?.dismiss()
                vipDialog = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun isVipValid(): Boolean {
        // True while now is at or before the due time; with nothing stored, the default 0 makes it
        // false for any positive now.
        return TimeProvider.now() <= PrefsStore.get(
            0L,
            "KEY_VIP_DUE_TIME"
        ) as Long
    }

    @JvmStatic
    fun isVip(): Boolean = vipActive || isVipValid()

    @JvmStatic
    fun extendVip() {
        // The due time becomes now plus 86,400,000 ms (one day), replacing any remaining time
        // rather than adding to it.
        PrefsStore.put(
            TimeProvider.now() + 24L * 60L * 60L * 1000L,
            "KEY_VIP_DUE_TIME"
        )
        // With extendOrSet true, vipActive is left as it is; if it is already true, setVip returns
        // at once, otherwise it republishes isVip(), which is now true.
        setVip(true, true)
    }

    @JvmStatic
    fun saveFilesToPublic(
        context: FragmentActivity,
        files: ArrayList<File>,
        deleteFirst: Boolean = false,
        toPublic: Boolean = false,
        onAllSaved: () -> Unit
    ) {
        val total = files.size
        // use a small counter instance to coordinate completion
        val doneCounter = Ref.IntRef()

        // No FileSaveAction would run for an empty list, so onAllSaved is called directly.
        if (files.isEmpty()) {
            onAllSaved.invoke()
        } else {
            for (file in files) {
                val action = FileSaveAction(deleteFirst, file, context, doneCounter, total, onAllSaved)
                // If the activity is destroyed first, lifecycleScope cancels unfinished saves and
                // onAllSaved may never run.
                val lifecycleScope = context.lifecycleScope
                // each file is saved in its own coroutine bound to the activity's lifecycle
                lifecycleScope.launch {
                    val coroutine =  SaveFileCoroutine(context, file, toPublic, action)
                    coroutine.run()
                }
            }
        }
    }

    /**
     * For VIP users only onClose runs; otherwise a new prompt replaces any showing one and onClose
     * is not called.
     */
    @JvmStatic
    fun showVipRequiredDialog(
        activity: Activity,
        onClose: () -> Any?,
        onConfirm: (() -> Unit) -> Unit
    ) {
        if (!isVip()) {
            dismissVipDialog()

            vipDialog = AppDialog(activity)
            val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_need_vip, null)

            val closeBtn: View? = dialogView.findViewById(R.id.must_close_any)
            val confirmBtn: View? = dialogView.findViewById(R.id.must_confirm_any)
            val cancelBtn: View? = dialogView.findViewById(R.id.must_cancel_any)

            closeBtn?.let { ViewUtils.setOnClick(it, DecorationAction.DISMISS_DIALOG_ACTION) }
            confirmBtn?.let { ViewUtils.setOnClick(it, LoginGateAction(11, activity, onConfirm)) }
            cancelBtn?.let { ViewUtils.setOnClick(it, ActionLambda(activity, 18)) }

            vipDialog?.setCancelable(true)
            vipDialog?.setCanceledOnTouchOutside(false)
            vipDialog?.setContentView(dialogView)

            if (!activity.isFinishing) {
                vipDialog?.show()
            }
        } else {
            onClose.invoke()
        }
    }

    /**
     * Shows its dialog without checking VIP status and without storing it in vipDialog, so
     * dismissVipDialog and setVip cannot close it.
     */
    @JvmStatic
    fun showVipDialog(
        activity: Activity,
        onConfirm: (() -> Unit) -> Unit,
        onCancel: (() -> Unit) -> Unit,
        onClose: () -> Any?
    ) {
        val dialog = AppDialog(activity)
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_vip, null)

        val closeBtn: View? = dialogView.findViewById(R.id.must_close_any)
        val confirmBtn: View? = dialogView.findViewById(R.id.must_confirm_any)
        val cancelBtn: View? = dialogView.findViewById(R.id.must_cancel_any)

        closeBtn?.let {

            ViewUtils.setOnClick(it, ClickAction(dialog, onClose, 26))
        }

        confirmBtn?.let {
            // Mode 2 leaves the dialog open until onConfirm invokes the action it receives, which
            // extends VIP by a day before dismissing.
            ViewUtils.setOnClick(it, ClickForwarder(onConfirm, dialog, 2))
        }

        cancelBtn?.let {
            ViewUtils.setOnClick(it, ClickForwarder(onCancel, dialog, 3))

        }

        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(dialogView)

        if (!activity.isFinishing) {
            dialog.show()
        }
    }

    @JvmStatic
    fun setVip(active: Boolean, extendOrSet: Boolean) {
        // Compares with vipActive, not isVip(); e.g. vipActive false plus a valid due time makes
        // setVip(false, false) return here.
        if (vipActive == active) return

        if (!extendOrSet) {
            vipActive = active
        }

        CJAdSdk.isVipUser = isVip()

        if (isVip()) {
            dismissVipDialog()
        }

        // The event carries isVip() recomputed at this point, which can be true even when active
        // is false.
        EventBus.getDefault().post(VipChangeEvent(isVip()))
    }


    /**
     * Covers decode as a 180x180 bitmap, center-cropped first, then rounded with an 8-pixel corner
     * radius.
     */
    override fun loadAlbumCover(
        context: Context,
        url: String,
        imageView: ImageView
    ) {
        // Every Glide method here returns without loading when assertValidRequest rejects the
        // context.
        if (!ActivityCompatHelper.assertValidRequest(context)) return

        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(180, 180)
            .transform(
                CenterCrop(),
                RoundedCorners(8)
            )
            .into(imageView)
    }

    override fun loadGridImage(
        context: Context,
        url: String,
        imageView: ImageView
    ) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return

        Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .into(imageView)
    }

    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView
    ) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context)
            .load(url)
            .into(imageView)
    }

    override fun pauseRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context).pauseRequests()
    }
    override fun resumeRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context).resumeRequests()
    }
    override fun loadImage(
        context: Context,
        imageView: ImageView,
        url: String,
        width: Int,
        height: Int
    ) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return

        Glide.with(context)
            .load(url)
            .override(width, height)
            .into(imageView)
    }
}

/**
 * Asks for all-files access; [onGranted] runs once it is given, [onDenied] when it is refused.
 * [kind] is the caller's action code.
 */
private class RequestPermissionAction(
    private val kind: Int,
    private val activity: FragmentActivity,
    private val onGranted: () -> Any?,
    private val onDenied: () -> Unit
) : () -> Unit {
    override fun invoke() {
        XXPermissions.with(activity).permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // A partial grant, where allGranted is false, runs neither callback.
                    if (allGranted) onGranted.invoke()
                }

                // onDenied runs whether or not the user chose not to be asked again.
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    onDenied.invoke()
                }
            })
    }
}
