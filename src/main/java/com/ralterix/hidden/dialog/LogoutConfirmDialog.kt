/*
 * Logout confirmation dialog. The cancel and confirm buttons get LogoutDialogClick handlers with
 * codes 0 and 1. Callers set callback and can reach the view model scoped to this dialog.
 */
package com.ralterix.hidden.dialog

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.ralterix.hidden.databinding.DialogLogoutConfirmBinding
import com.ralterix.hidden.ui.UserViewModel
import app.hidden.logoff.LogoutDialogClick
import app.util.ViewUtils

class LogoutConfirmDialog : BaseDialogFragment<DialogLogoutConfirmBinding>() {

    /**
     * A Lazy object rather than a delegate, so callers read userViewModel.value. The model is
     * scoped to this dialog and cleared with it.
     */
    val userViewModel = lazy { ViewModelProvider(this)[UserViewModel::class.java] }

    var callback: () -> Unit = {}
    override fun initClickListeners() {
        ViewUtils.setOnClick(binding!!.btnCancel, LogoutDialogClick(this, 0))
        // The request runs first; the dialog closes and the callback runs when it returns.
        ViewUtils.setOnClick(binding!!.btnConfirm, LogoutDialogClick(this, 1))

    }

    override fun initViews() {
    }

    override fun createBinding(inflater: LayoutInflater): DialogLogoutConfirmBinding {
        // Inflated without a parent; the window size comes from onStart in the base class.
        return DialogLogoutConfirmBinding.inflate(inflater, null, false)
    }
}
