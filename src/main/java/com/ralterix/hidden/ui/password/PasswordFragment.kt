package com.ralterix.hidden.ui.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.common.PasswordInputWatcher
import app.ui2.DispatchingClickListener
import com.ralterix.hidden.databinding.FragmentPasswordBinding

/**
 * The four-digit PIN pad shared by the password screens. [PasswordInputWatcher] runs the entry by
 * [mode]: 0 sets a new PIN in two passes, 1 verifies it, 2 changes it (old PIN, then the new one)
 * and 3 verifies it and hands it on. The hosting screen sets [onComplete] and [onFirstInput].
 */
class PasswordFragment : Fragment() {

    lateinit var mDataBinding: FragmentPasswordBinding

    @JvmField
    var mode = 0

    /** The PIN of the first pass (mode 0), or the verified old PIN (modes 2 and 3). */
    @JvmField
    var firstPassword = ""

    /** Gets the finished PIN; mode 1 hands on "" instead. */
    @JvmField
    var onComplete: ((String) -> Unit)? = null

    /** true once the first pass is taken; false when the second pass did not match (mode 0). */
    @JvmField
    var onFirstInput: ((Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The mode is read from the arguments so that it survives a re-creation. requireArguments
        // throws if the pad was made without newInstance.
        mode = requireArguments().getInt(ARG_MODE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the view to the container
        // itself.
        mDataBinding = FragmentPasswordBinding.inflate(inflater, container, false)
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (mode == 2) {
            // Modes other than 2 keep the layout's own prompt.
            mDataBinding.passwordTip.text = "请输入原密码"
        }
        // The watcher must be added before the clearing below, or the empty markers would not be
        // drawn until the first digit.
        mDataBinding.passwordInput.addTextChangedListener(PasswordInputWatcher(this, 1))
        // Clearing the input runs the watcher once, which draws the empty markers.
        mDataBinding.passwordInput.setText(null)
        // A tap anywhere on the pad focuses the hidden input (DispatchingClickListener's default type).
        mDataBinding.root.setOnClickListener(DispatchingClickListener(this, 4))
        mDataBinding.passwordInput.requestFocus()
    }

    companion object {
        private const val ARG_MODE = "mode"

        /** The tag the hosting screens add the pad under. */
        const val TAG = "password"

        /**
         * The mode goes into the arguments bundle rather than a constructor, because the system
         * re-creates fragments through the empty constructor.
         */
        @JvmStatic
        fun newInstance(mode: Int): PasswordFragment =
            PasswordFragment().apply { arguments = Bundle().apply { putInt(ARG_MODE, mode) } }

        /**
         * Puts the pad in [containerId] of [activity] (or finds the one restored there) and gives it
         * the screen's callbacks, which do not survive a re-creation.
         */
        @JvmStatic
        fun attach(
            activity: FragmentActivity,
            containerId: Int,
            mode: Int,
            onComplete: (String) -> Unit,
            onFirstInput: ((Boolean) -> Unit)?,
        ): PasswordFragment {
            val manager = activity.supportFragmentManager
            // After a re-creation the manager has already restored the pad under TAG, and adding
            // another would stack two pads. A restored pad keeps the mode from its own arguments,
            // not the mode passed here.
            val fragment = manager.findFragmentByTag(TAG) as PasswordFragment?
                ?: newInstance(mode).also {
                    // commitNow adds the pad before attach returns.
                    manager.beginTransaction().replace(containerId, it, TAG).commitNow()
                }
            // This is set on a restored pad too, which would otherwise hold null callbacks.
            fragment.onComplete = onComplete
            fragment.onFirstInput = onFirstInput
            return fragment
        }
    }
}
