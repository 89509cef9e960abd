package com.ralterix.hidden.dialog

import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import com.ralterix.hidden.databinding.DialogLogoutConfirmBinding
import com.ralterix.hidden.ui.UserViewModel
import kit.singleClick

/**
 * This is a confirmation dialog. The host supplies the action through callback.
 */
class LogoutConfirmDialog : BaseDialogFragment<DialogLogoutConfirmBinding>() {

    private val userViewModel by viewModels<UserViewModel>()

    /**
     * Set this before the confirm button is tapped. The default does nothing.
     */
    var callback: () -> Unit = {}
    override fun initClickListeners() {
        binding!!.btnCancel.singleClick {
            dismiss()
        }
        binding!!.btnConfirm.singleClick {
            // The callback runs before dismiss, while the fragment is still attached.
            callback()
            dismiss()
        }

    }

    override fun initViews() {
    }

    override fun createBinding(inflater: LayoutInflater): DialogLogoutConfirmBinding {
        return DialogLogoutConfirmBinding.inflate(inflater, null, false)
    }
}
