package app.backup

import com.ralterix.hidden.ui.VipActivity
import com.ralterix.hidden.ui.main.PrivacyFragment

/** The "become VIP" answer of the privacy space's VIP offer: the dialog closes, the VIP screen opens. */
class PrivacyVipCallback(private val fragment: PrivacyFragment, private val action: () -> Unit) : (() -> Unit) -> Unit {
    override fun invoke(dismiss: () -> Unit) {
        // The dialog closes first, then the VIP screen opens with false.
        dismiss()
        VipActivity.start(fragment.requireActivity(), false)
    }
}
