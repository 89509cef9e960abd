package com.ralterix.hidden.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.actions.PersonalInfoClickListener
import app.actions.loadPersonalInfo
import app.dialog.PrefsStore
import app.dialog.UserInfoStore
import app.util.ViewUtils
import com.bumptech.glide.Glide
import com.ralterix.hidden.databinding.ActivityPersonalInformationBinding
import kotlinx.coroutines.launch

/** The signed-in user, clear cache, feedback, about, log out and log off. */
class PersonalInformationActivity : BaseActivity() {
    lateinit var mDataBinding: ActivityPersonalInformationBinding

    val viewModel: Lazy<UserViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[UserViewModel::class.java]
    }

    /** The cache counters that "clear cache" resets, kept in prefs CLEAN_SIZE and CLEAN_TIME. */
    var cacheSize: Int = 0
    var cacheTime: Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivityPersonalInformationBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        cacheSize = (PrefsStore.get(cacheDir.walkTopDown().filter { it.isFile }.sumOf { it.length() }.toInt() / 1024, "CLEAN_SIZE") as Int)
        cacheTime = PrefsStore.get(0L, "CLEAN_TIME") as Long
        ViewUtils.setOnClick(mDataBinding.mustBackAny, PersonalInfoClickListener(this, 0))
        ViewUtils.setOnClick(mDataBinding.mustLogoutAny, PersonalInfoClickListener(this, 1))
        ViewUtils.setOnClick(mDataBinding.mustLogoffAny, PersonalInfoClickListener(this, 2))
        ViewUtils.setOnClick(mDataBinding.mustFeedbackAny, PersonalInfoClickListener(this, 3))
        ViewUtils.setOnClick(mDataBinding.mustAboutAny, PersonalInfoClickListener(this, 4))
        ViewUtils.setOnClick(mDataBinding.mustCleanCacheAny) {
            PersonalInfoClickListener(this, 5).invoke(it)
            showUser()
        }
        showUser()
        lifecycleScope.launch {
            loadPersonalInfo()
            showUser()
        }
    }

    private fun showUser() {
        val user = UserInfoStore.userInfo
        mDataBinding.tvNickname.text = user?.nickname ?: "未登录"
        mDataBinding.tvUserId.text = "ID：" + (user?.id?.toString() ?: "")
        mDataBinding.tvCacheSize.text = "${cacheSize}K"
        user?.head_img_url?.takeIf { it.isNotEmpty() }?.let { Glide.with(this).load(it).into(mDataBinding.ivAvatar) }
    }
}
