package reward

import android.app.Dialog
import android.view.View
import com.ralterix.android.ad.activity.LocalRewardActivity

// Stand-ins for the maker's ad SDK "close the reward video?" dialog buttons.

/** Kind 0 gives up the reward and closes the video; kind 1 goes on counting. */
class DialogAction(private val activity: LocalRewardActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) activity.finish() else activity.viewModel.isCounting = true
    }
}

/** Closes the dialog, then runs its action. */
class DialogButtonListener(private val dialog: Dialog, private val action: DialogAction, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        action()
    }
}
