/*
 * Runs one of several unrelated UI actions, chosen by an integer id given at construction. The two
 * untyped parameters are cast to the types the chosen branch needs. A mismatched pairing of id and
 * arguments fails with ClassCastException only when the lambda is invoked, not when it is built.
 * Branches launch apps from fragments, start a coroutine on the IO dispatcher, post an event,
 * finish password screens, or build the suggestion dialog. Whichever branch runs, the result is
 * Unit.
 */
package app.common

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.backup.EmptyLambda
import app.vip.callbacks.AdEvent
import app.ads.flow.ResultSubscriber
import app.hidden.apps.MainAddLoadCoroutine
import app.model.AppGridItem
import android.content.Intent
import com.csct.ctcalculator.R
import com.ralterix.hidden.ui.LoginActivity
import com.ralterix.hidden.ui.adapter.MainAddApplicationAdapter
import com.ralterix.hidden.ui.main.CTSpaceFragment
import com.ralterix.hidden.ui.main.HhideMainFragment
import com.ralterix.hidden.ui.main.MainFragment
import com.ralterix.hidden.ui.password.SetIconActivity
import com.ralterix.hidden.ui.password.SetPasswordActivity
import com.ralterix.hidden.ui.password.UpdataPasswordActivity
import com.ralterix.hidden.ui.xhide.MyAppFragment
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * p1 is usually the screen or owner the action runs on, and p2 is its payload, such as an app
 * item, a callback, a password or an event.
 */
class MultiActionLambda(private val lambdaId: Int, private val p1: Any?, private val p2: Any?) : () -> Any? {
    override fun invoke(): Any? {
        // Ids with no branch fall to else and do nothing.
        when (lambdaId) {
            4 -> CTSpaceFragment.launchApp(p1 as CTSpaceFragment, p2 as AppGridItem)
            5 -> HhideMainFragment.launchApp(p1 as HhideMainFragment, p2 as AppGridItem)
            11 -> (p1 as MyAppFragment).launchApp(p2 as AppGridItem)
            // The load runs on a new IO-dispatcher scope that nothing here keeps or cancels.
            3 -> { CoroutineScope(Dispatchers.IO).launch(block = MainAddLoadCoroutine(p1 as MainAddApplicationAdapter, p2 as AppGridItem)) }
            // The box is ticked at once, and the callback runs 500 ms later on the checkbox's
            // handler.
            2 -> { val binding = (p1 as LoginActivity).mDataBinding; val callback = p2 as () -> Any?; val checkBox = binding.checkBox; checkBox.isChecked = true; checkBox.postDelayed({ callback() }, 500L) }
            8 -> MainFragment.launchApplication(p1 as MainFragment, p2 as AppGridItem)
            // Finishes this screen first, then opens the icon screen with the new password only when
            // the password type is not "003".
            10 -> { val activity = p1 as UpdataPasswordActivity; activity.finish(); if (activity.passwordType.value.getType() != "003") activity.startActivity(Intent(activity, SetIconActivity::class.java).putExtra("password", p2 as String).putExtra("isFirst", false)) }
            // Same flow as id 10, for the set-password screen.
            9 -> { val activity = p1 as SetPasswordActivity; activity.finish(); if (activity.passwordType.value.getType() != "003") { activity.startActivity(Intent(activity, SetIconActivity::class.java).putExtra("password", p2 as String).putExtra("isFirst", false)) } }
            // The event goes to the default EventBus, so only subscribers registered there receive
            // it.
            1 -> { EventBus.getDefault().post(p2 as AdEvent) }
            // The subscriber is given the shared empty lambda as its value.
            7 -> { (p2 as ResultSubscriber).submit(EmptyLambda.INSTANCE) }
            // Builds the suggestion dialog opened from the close-feed dialog: a full-width sheet
            // at the bottom.
            0 -> { val activity = p1 as Activity; val callback = p2 as () -> Unit; val closeAction = SupplierWrapper(callback, 1); val dialog = Dialog(activity, R.style.FeedSuggestionDialogStyle); val view = LayoutInflater.from(activity).inflate(R.layout.dialog_other_suggestion, null); val ivClose = view.findViewById<View>(R.id.iv_close); val tvSubmit = view.findViewById<View>(R.id.tv_submit); val et = view.findViewById<EditText>(R.id.et); val tvTip = view.findViewById<TextView>(R.id.tv_tip); ivClose.setOnClickListener(SuggestionClickListener(dialog, view, closeAction)); tvSubmit.setOnClickListener(SuggestionClickListener(dialog, closeAction, view)); et.addTextChangedListener(PasswordInputWatcher(tvTip, 0)); dialog.setContentView(view); val window = dialog.window; if (window != null) { val lp = window.attributes; lp.width = ViewGroup.LayoutParams.MATCH_PARENT; lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; lp.gravity = Gravity.BOTTOM; window.attributes = lp }; view.viewTreeObserver.addOnGlobalLayoutListener(KeyboardVisibilityListener(tvTip, view)); dialog.setCanceledOnTouchOutside(true); dialog.setCancelable(true); dialog.show() }
            else -> Unit
        }
        // Unit is returned in every case, so callers cannot read a branch's outcome.
        return Unit
    }
}
