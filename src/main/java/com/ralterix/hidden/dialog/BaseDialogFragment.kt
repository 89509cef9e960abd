/*
 * Base for dialogs backed by a view binding. onCreateView inflates the binding through
 * createBinding, and onViewCreated then calls initClickListeners before initViews, so subclasses
 * can use binding in both. onStart makes the window full-width, wrap-height and centred, with a
 * transparent background and 0.5 dim. onDismiss hides the soft keyboard. show and dismiss both
 * tolerate state loss.
 */
package com.ralterix.hidden.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.csct.ctcalculator.R

abstract class BaseDialogFragment<T : ViewBinding?> : DialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. Subclasses that use binding!! outside
     * that window throw.
     */
    var binding: T? = null

    companion object {

        const val defaultInt = 0

        /**
         * Fills the metrics from the window manager's default display and returns them.
         */
        fun Context.loadDisplayMetrics(): DisplayMetrics {
            val displayMetrics = DisplayMetrics()
            with(
                this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            ) {
                defaultDisplay.getMetrics(displayMetrics)
                return displayMetrics
            }
        }

        fun BaseDialogFragment<*>.showFragment(fragmentManager: FragmentManager) {
            // The tag is the simple class name followed by the identity hash, so two instances of
            // the same class never share a tag.
            show(fragmentManager, "${javaClass.simpleName}${hashCode()}")
        }
    }

    abstract fun initClickListeners()

    abstract fun initViews()

    override fun dismiss() {
        // Allowing state loss keeps a dismiss after onSaveInstanceState from throwing
        // IllegalStateException.
        dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = createBinding(inflater)
        // A null binding from createBinding throws here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        //关闭输入法
        val activity = requireActivity()
        val inputManager =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager

        if (inputManager.isActive
        ) {  // 判断是否有打开输入法

            val token = activity.window.decorView.windowToken
            // The token is null when the decor view is not attached to a window, and hiding is
            // then skipped.
            if (null != token) {
                inputManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
        exitTransition()
    }

    private val gravity: Int = Gravity.CENTER

    override fun onStart() {
        super.onStart()
        // This runs in onStart because the dialog and its window exist by then. Without a dialog
        // nothing is changed.
        dialog?.window?.let {
            val layoutParams = it.attributes
            it.context.loadDisplayMetrics()
            layoutParams.width =  ViewGroup.LayoutParams.MATCH_PARENT
            it.context.loadDisplayMetrics()
            layoutParams.height =  ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = layoutParams
            it.setDimAmount(dimAmount)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(gravity)
        }
    }

    /**
     * 进入类型
     */
    val enterTransition: () -> Unit = {}

    /**
     * 退出类型
     */
    val exitTransition: () -> Unit = {}

    /**
     * 进入动画
     */
    val enterAnimation: Int = R.style.DialogEnterDefault

    /**
     * 退出动画
     */
    val exitAnimation: Int = R.style.DialogExitDefault

    /**
     * 背景变暗
     */
    val dimAmount: Float = 0.5f


    abstract fun createBinding(inflater: LayoutInflater): T

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        /**
         * 初始化视图控件
         */
        super.onViewCreated(view, savedInstanceState)
        // 初始化点击监听器
        initClickListeners()
        // 初始化视图
        initViews()

        // Only the enter animation style is set as the window's animations.
        dialog?.window?.setWindowAnimations(enterAnimation)
        dialog?.setOnShowListener {
            enterTransition()
        }
    }

    /**
     * The flags are set by reflection before adding the fragment. If either field is missing, the
     * exception is printed and the dialog is still added. commitAllowingStateLoss avoids a throw
     * when state is already saved, but the add may then be lost on restore.
     */
    override fun show(fragmentManager: FragmentManager, tag: String?) {
        try {
            // The flags are set on this dialog, as DialogFragment.show would set them.
            val dismissed: DialogFragment = this
            var mDismissed =
                DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissed.setAccessible(true)
            mDismissed[dismissed] = false
            mDismissed =
                DialogFragment::class.java.getDeclaredField("mShownByMe")
            mDismissed.setAccessible(true)
            mDismissed[dismissed] = true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        val ft = fragmentManager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }
}
