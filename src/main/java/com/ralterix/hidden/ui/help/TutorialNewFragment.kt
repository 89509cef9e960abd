package com.ralterix.hidden.ui.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.help.DividerDecorationFactory
import com.csct.ctcalculator.R
import com.ralterix.hidden.databinding.FragmentTutorialNewBinding
import com.ralterix.hidden.ui.BaseFragment
import com.ralterix.hidden.views.ViewPagerFragmentAdapter
import app.dialog.AccessChecker
import app.dialog.DisplayUtils
import q0.CryptoUtils
import q0.ViewHelper
import u4.TabItem
import w4.addDecoration
import w4.clearDecorations

class TutorialNewFragment: BaseFragment() {

    private lateinit var mDataBinding: FragmentTutorialNewBinding

    private val viewModel: HelpViewModel by viewModelActivity {
        HelpViewModel(it)
    }

    var tutorialPages: List<TabItem> = emptyList()

    val mIndicator: TutorialIndicatorAdapter by lazy {
        TutorialIndicatorAdapter(R.layout.item_tutorial_indicator, mutableListOf())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_tutorial_new,
            container, false)
        mDataBinding = FragmentTutorialNewBinding.bind(view)
        return view
    }

    override fun initData() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing "type" argument falls back to 0, the password-setting page.
        val typeArg = arguments?.getInt("type")
        var type = 0
        if (typeArg != null) {
            type = typeArg
        }
        // With access the icon page is dropped, so TabItem's second value keeps the page type
        // while the third is the 0-based position, e.g. add-app is type 2 at position 1.
        if (AccessChecker.hasAccess()) {
            tutorialPages = listOf(
                TabItem(TutorialNewPwdSettingFragment::class.java.name, 0, 0, type == 0),
                TabItem(TutorialNewAddAppFragment::class.java.name, 2, 1, type == 2)
            )
        } else {
            tutorialPages = listOf(
                TabItem(TutorialNewPwdSettingFragment::class.java.name, 0, 0, type == 0),
                TabItem(TutorialNewChangeIconFragment::class.java.name, 1, 1, type == 1),
                TabItem(TutorialNewAddAppFragment::class.java.name, 2, 2, type == 2)
            )
        }
        ViewHelper.bindClick(mDataBinding.ivBack) {
            requireActivity().finish()
        }
        mDataBinding.rvIndicator.clearDecorations()
        mDataBinding.rvIndicator.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        mDataBinding.rvIndicator.addDecoration(DividerDecorationFactory.getListDivider(DisplayUtils.dp(10)))
        mDataBinding.rvIndicator.adapter = mIndicator
        // Indicator dots are one Boolean per page, true only for the page whose type matches the
        // requested one.
        mIndicator.p(tutorialPages.map { it.selected })

        mDataBinding.viewPager.run {
            val fragments = tutorialPages.mapTo(ArrayList<Fragment>()){ c ->
                CryptoUtils.newFragment(c.className) as Fragment
            }
            // Keeping every page alive avoids recreating tutorial fragments when swiping.
            offscreenPageLimit = fragments.size
            adapter = ViewPagerFragmentAdapter(
                this@TutorialNewFragment,
                fragments
            )
            registerOnPageChangeCallback(TutorialPageChangeCallback(this@TutorialNewFragment))
            // Selects by type, not position; an unknown type gives indexOf -1.
            setCurrentItem(tutorialPages.map { it.type }.indexOf(type), false)
        }
    }
}
