package com.ralterix.hidden.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.backup.MyFragmentStartJob
import app.backup.loadMyFragmentUser
import app.backup.refreshMyFragmentUser
import app.util.ViewUtils
import com.csct.ctcalculator.R
import com.ralterix.hidden.databinding.FragmentMyBinding
import com.ralterix.hidden.ui.AccountSettingActivity
import com.ralterix.hidden.ui.BaseFragment
import com.ralterix.hidden.ui.UserViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The "我的" tab: the user's avatar and name, the login state and the VIP expiry. The page follows
 * the stored user info; it loads it from the server the first time it is shown and refreshes it on
 * every later resume.
 */
class MyFragment : BaseFragment() {
    lateinit var mDataBinding: FragmentMyBinding

    val viewModel: Lazy<UserViewModel> =
        lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this)[UserViewModel::class.java] }

    private var loaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = FragmentMyBinding.inflate(inflater, container, false)
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The settings icon, shown when signed in, opens the account settings.
        ViewUtils.setOnClick(view.findViewById(R.id.iv_setting)) { startActivity(Intent(requireContext(), AccountSettingActivity::class.java)) }
        @Suppress("UNCHECKED_CAST")
        viewLifecycleOwner.lifecycleScope.launch(block = MyFragmentStartJob(this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onFirstVisible() {
        loaded = true
        lifecycleScope.launch { loadMyFragmentUser(this@MyFragment) }
    }

    override fun onResume() {
        val firstTime = !loaded
        super.onResume()
        if (!firstTime) lifecycleScope.launch { refreshMyFragmentUser(this@MyFragment) }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
