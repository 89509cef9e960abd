package com.ralterix.hidden.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.ApplicationSelectCallback
import app.ads.state.AppListState
import app.dialog.DisplayUtils
import app.dialog.IconSettings
import app.hidden.apps.loadApplicationsLauncher
import app.lambda2.ActionLambda
import app.ui.SideBarView
import app.util.ViewUtils
import com.csct.ctcalculator.R
import com.ralterix.hidden.ui.adapter.AddApplicationAdapter
import entity.HiddenApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The app picker: installed apps by initial letter, with a letter side bar and a back button;
 * "add" confirms and saves the app here.
 */
class AddApplicationActivity : BaseActivity() {
    lateinit var adapter: AddApplicationAdapter
    lateinit var recyclerView: RecyclerView
    val state = AppListState()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = AddApplicationAdapter(this)
        recyclerView = RecyclerView(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        val root = FrameLayout(this)
        root.addView(recyclerView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val sideBar = SideBarView(this, LETTERS)
        sideBar.listener = ApplicationSelectCallback(this, LETTERS)
        root.addView(sideBar, FrameLayout.LayoutParams(DisplayUtils.dpToPx(24), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END))
        val page = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val back = ImageView(this).apply { id = R.id.must_back_any; setImageResource(R.drawable.ic_back_44) }
        ViewUtils.setOnClick(back, ActionLambda(this, 7))
        page.addView(back, DisplayUtils.dpToPx(36), DisplayUtils.dpToPx(36))
        page.addView(root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(page)
        lifecycleScope.launch {
            val apps = withContext(Dispatchers.IO) {
                IconSettings.getLaunchableUserApps(this@AddApplicationActivity).mapTo(ArrayList()) { info ->
                    HiddenApp(packageManager.getApplicationLabel(info).toString(), 0).apply {
                        packageName = info.packageName
                        icon = packageManager.getApplicationIcon(info)
                    }
                }
            }
            loadApplicationsLauncher(adapter, state, apps)
            // The side bar offers the letters that have a section (all of them while there is none).
            if (state.letters.isNotEmpty()) sideBar.letters = state.letters.toTypedArray()
            sideBar.requestLayout()
        }
    }

    companion object {
        /** Side-bar letters; apps whose name does not start with A–Z go under "#". */
        @JvmField
        val LETTERS = arrayOf("#") + ('A'..'Z').map { it.toString() }

        /** Every caller is a main screen and passes true; nothing reads "from". */
        @JvmStatic
        fun start(context: Context, fromMain: Boolean) {
            context.startActivity(Intent(context, AddApplicationActivity::class.java).putExtra("from", fromMain))
        }
    }
}
