package com.ralterix.hidden.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.ApplicationSelectCallback
import app.ads.state.AppListState
import app.dialog.DisplayUtils
import app.dialog.IconSettings
import app.hidden.apps.LoadApplicationsLauncher
import app.ui.SideBarView
import com.ralterix.hidden.ui.adapter.AddApplicationAdapter
import entity.AdSlot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The app picker: installed apps by initial letter, with a letter side bar; "add" hides an app. */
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
        setContentView(root)
        lifecycleScope.launch {
            val apps = withContext(Dispatchers.IO) {
                IconSettings.getLaunchableUserApps(this@AddApplicationActivity).mapTo(ArrayList()) { info ->
                    AdSlot(packageManager.getApplicationLabel(info).toString(), 0).apply {
                        packageName = info.packageName
                        icon = packageManager.getApplicationIcon(info)
                    }
                }
            }
            LoadApplicationsLauncher(adapter, state, apps)
        }
    }

    companion object {
        /** Side-bar letters; apps whose name does not start with A–Z go under "#". */
        @JvmField
        val LETTERS = arrayOf("#") + ('A'..'Z').map { it.toString() }

        @JvmStatic
        fun start(context: Context, fromMain: Boolean) {
            context.startActivity(Intent(context, AddApplicationActivity::class.java).putExtra("from", fromMain))
        }
    }
}
