package app.common

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.backup.EmptyLambda
import app.vip.callbacks.AdEvent
import app.ads.flow.ResultSubscriber
import app.hidden.apps.MainAddLoadCoroutine
import app.bundle.Bundle2
import app.events.Notifier
import app.holder.LazyFieldHolder
import app.launch.ActivityLauncher
import app.loader.AdLoader
import app.result.ResultMapper
import app.util.PermissionUtils
import com.csct.ctcalculator.R
import com.ralterix.hidden.ui.LoginActivity
import com.ralterix.hidden.ui.adapter.MainAddApplicationAdapter
import com.ralterix.hidden.ui.main.CTSpaceFragment
import com.ralterix.hidden.ui.main.HhideMainFragment
import com.ralterix.hidden.ui.main.MainFragment
import com.ralterix.hidden.ui.password.SetPasswordActivity
import com.ralterix.hidden.ui.password.UpdataPasswordActivity
import com.ralterix.hidden.ui.xhide.MyAppFragment
import com.permissionx.guolindev.request.InvisibleFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs one action picked by lambdaId, with p1 and p2 cast to the types that branch expects. A
 * wrong pairing of id and arguments throws ClassCastException at invoke time, not at construction.
 */
class MultiActionLambda(private val lambdaId: Int, private val p1: Any?, private val p2: Any?) : () -> Any? {
    override fun invoke(): Any? {
        when (lambdaId) {
            4 -> CTSpaceFragment.launchApp(p1 as CTSpaceFragment, p2 as AdLoader)
            5 -> HhideMainFragment.launchApp(p1 as HhideMainFragment, p2 as AdLoader)
            11 -> MyAppFragment.launchApp(p1 as MyAppFragment, p2 as AdLoader)
            3 -> { CoroutineScope(Dispatchers.IO).launch(block = MainAddLoadCoroutine(p1 as MainAddApplicationAdapter, p2 as AdLoader, null)) }
            // Ticks the checkbox, then runs the callback 500 ms later on the checkbox's message
            // queue.
            2 -> { val b = (p1 as LoginActivity).mDataBinding; val r = p2 as () -> kotlin.Any?; val c = b.checkBox; c.isChecked = true; c.postDelayed({ r() }, 500L) }
            // Clears grantedPermissions and rebuilds it from this result, while denied and
            // permanently denied sets keep their earlier entries. A key that may show a rationale
            // moves to denied, one that may not moves to permanently denied. A last pass promotes
            // any denied entry the system now reports as granted.
            12 -> { val fragment = p1 as InvisibleFragment; val gR = p2 as Map<String, Boolean>; if (fragment.checkForGC()) { val pb = fragment.pb; pb.grantedPermissions.clear(); val eL = ArrayList<String>(); val pD = ArrayList<String>(); for ((k, isG) in gR) { if (isG) { pb.grantedPermissions.add(k); pb.deniedPermissions.remove(k); pb.permanentDeniedPermissions.remove(k); } else { if (fragment.shouldShowRequestPermissionRationale(k)) { eL.add(k); pb.deniedPermissions.add(k); } else { pD.add(k); pb.permanentDeniedPermissions.add(k); pb.deniedPermissions.remove(k) } } }; val combined = ArrayList<String>(); combined.addAll(pb.deniedPermissions); combined.addAll(pb.permanentDeniedPermissions); for (p in combined) { if (PermissionUtils.isGranted(fragment.requireContext(), p)) { pb.deniedPermissions.remove(p); pb.grantedPermissions.add(p) } }; val count = pb.grantedPermissions.size; if (count == pb.requestedPermissions.size) { fragment.task.finish() } else { fragment.pb; fragment.task.finish(); fragment.pb } } }
            8 -> MainFragment.launchApp(p1 as MainFragment, p2 as AdLoader)
            13 -> return ResultMapper.resolve(p1 as ResultMapper, p2 as Continuation<Any?>)
            // Finishes this screen first, then starts the next one only when the password type is
            // not "003".
            10 -> { val activity = p1 as UpdataPasswordActivity; activity.finish(); if (activity.passwordType.value.type() != "003") ActivityLauncher.start(activity, p2 as String, false, 4) }
            9 -> { val activity = p1 as SetPasswordActivity; activity.finish(); if (activity.passwordType.value.type() != "003") { ActivityLauncher.start(activity, p2 as String, false,4) } }
            1 -> { Notifier.post(p2 as AdEvent) }
            7 -> { (p2 as ResultSubscriber).submit(EmptyLambda.INSTANCE) }
            // Builds the suggestion dialog opened from the close-feed dialog. Width -1 is
            // MATCH_PARENT, height -2 is WRAP_CONTENT, and gravity 80 is Gravity.BOTTOM, so the
            // dialog is a full-width sheet at the bottom.
            0 -> { val activity = p1 as Activity; val cL = p2 as () -> kotlin.Unit; val j = SupplierWrapper(cL, 1); val d = Dialog(activity, R.style.FeedSuggestionDialogStyle); val v = LayoutInflater.from(activity).inflate(R.layout.dialog_other_suggestion, null); val ivC = v.findViewById<View>(R.id.iv_close); val tv = v.findViewById<View>(R.id.tv_submit); val et3 = v.findViewById<EditText>(R.id.et); val tTv = v.findViewById<TextView>(R.id.tv_tip); ivC.setOnClickListener(SuggestionClickListener(d, v, j)); tv.setOnClickListener(SuggestionClickListener(d, j, v)); et3.addTextChangedListener(FeedTextWatcher(tTv, 0)); d.setContentView(v); val w = d.window; if (w != null) { val lp = w.attributes; lp.width = -1; lp.height = -2; lp.gravity = 80; w.attributes = lp }; v.viewTreeObserver.addOnGlobalLayoutListener(FeedLayoutListener(tTv, v)); d.setCanceledOnTouchOutside(true); d.setCancelable(true); d.show() }
            else -> { val r = p1 as LazyFieldHolder; if (r.value == null) { r.value = r.create(p2 as Bundle2) } }
        }
        return Unit
    }
}
