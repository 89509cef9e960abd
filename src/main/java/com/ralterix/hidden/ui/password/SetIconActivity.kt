/*
 * Shows six disguise icons in a three-column grid and marks the one whose key matches the stored
 * component name; a tap moves the mark. The adapter's selectedIcon is the state that the grid
 * clicks and the confirm button share. Confirming runs ActionLambda kind 15 with the clicked view
 * and then LauncherIcon.apply, in that order.
 */
package com.ralterix.hidden.ui.password

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.dialog.PrefsStore
import app.hidden.apps.IconItem
import app.lambda2.ActionLambda
import app.util.ViewUtils
import com.csct.ctcalculator.R
import com.ralterix.hidden.databinding.ActivitySetIconBinding
import com.ralterix.hidden.ui.BaseActivity
import com.ralterix.hidden.ui.adapter.IconAdapter

/**
 * Chooses the disguise icon right after a password was set (extra "password" shows it). Confirming
 * stores the choice (ActionLambda 15) and switches the launcher alias.
 */
class SetIconActivity : BaseActivity() {

    lateinit var mDataBinding: ActivitySetIconBinding

    val iconAdapter = IconAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivitySetIconBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        val password = intent.getStringExtra("password").orEmpty()
        if (password.isNotEmpty()) {
            // Only a non-empty password extra replaces the layout's default text with the reminder
            // of the password.
            mDataBinding.mustPasswordTv.text = "您的密码是：$password，务必牢记您的密码"
        }
        // Each drawable is paired by position with LauncherIcon.ICONS, so ICONS needs at least six
        // entries; for example, the third logo gets ICONS[2] as its key.
        val icons = listOf(
            R.drawable.ic_app_logo_1, R.drawable.ic_app_logo_2, R.drawable.ic_app_logo_3,
            R.drawable.ic_app_logo_4, R.drawable.ic_app_logo_5, R.drawable.ic_app_logo_6
        ).mapIndexed { index, icon -> IconItem(icon, LauncherIcon.ICONS[index]) }
        mDataBinding.mustRecyclerView.layoutManager = GridLayoutManager(this, 3)
        mDataBinding.mustRecyclerView.adapter = iconAdapter
        iconAdapter.setList(icons)
        // The icon in use is shown as chosen; with none, confirming takes the first one.
        val saved = PrefsStore.get("normal", "KEY_CUR_COMPONENT_NAME") as String
        // When no key equals the saved value, selectedIcon stays null.
        iconAdapter.selectedIcon = icons.firstOrNull { it.key == saved }
        iconAdapter.setOnItemClickListener { _, _, position ->
            iconAdapter.selectedIcon = icons[position]
            // Redraws the whole list so that both the previously marked cell and the new one
            // refresh.
            iconAdapter.notifyDataSetChanged()
        }
        ViewUtils.setOnClick(mDataBinding.mustBackAny) { finish() }
        ViewUtils.setOnClick(mDataBinding.mustConfirmAny) {
            ActionLambda(this, 15).invoke(it)
            LauncherIcon.apply(this)
        }
    }
}
