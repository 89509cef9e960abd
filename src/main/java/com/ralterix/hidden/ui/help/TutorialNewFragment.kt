/*
 * Hosts the tutorial, choosing two or three page fragments depending on AccessChecker.isGranted().
 * It shows them in a ViewPager2 and mirrors the current page in a horizontal row of indicator
 * bars. Each page's selected flag feeds the indicator adapter, and TutorialPageChangeCallback
 * rewrites those flags on every page change. onCreateView must run first, because it sets the
 * binding that onViewCreated reads.
 */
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
import app.actions.ViewModelCreator
import app.decoration.DividerOrientation
import app.util.ViewUtils
import app.lambda2.ActionLambda
import com.ralterix.hidden.extensions.DefaultDecoration

class TutorialNewFragment: BaseFragment() {

    private lateinit var mDataBinding: FragmentTutorialNewBinding

    /**
     * Assigned with = rather than by, so this holds a Lazy object and callers read .value to
     * create the model.
     */
    val viewModel = lazy { ViewModelCreator(requireActivity(), 5).invoke() }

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

    override fun onFirstVisible() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt returns 0 for a missing key, so typeArg is null only when there is no arguments
        // bundle; either way the tutorial starts on type 0.
        val typeArg = arguments?.getInt("type")
        var type = 0
        if (typeArg != null) {
            type = typeArg
        }
        // The change-icon page is only offered when access is not granted.
        if (AccessChecker.isGranted()) {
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
        ViewUtils.setOnClick(mDataBinding.ivBack) {
            ActionLambda(this, 12).invoke(it)
        }
        // Keeps exactly one divider decoration on the indicator list.
        while (mDataBinding.rvIndicator.itemDecorationCount > 0) mDataBinding.rvIndicator.removeItemDecorationAt(0)
        mDataBinding.rvIndicator.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        mDataBinding.rvIndicator.addItemDecoration(DefaultDecoration().apply { setDivider(10); orientation = DividerOrientation.HORIZONTAL })
        mDataBinding.rvIndicator.adapter = mIndicator
        mIndicator.setList(tutorialPages.map { it.selected })

        mDataBinding.viewPager.run {
            // New page instances are made by class name on each onViewCreated, without arguments.
            val fragments = tutorialPages.mapTo(ArrayList<Fragment>()){ c ->
                childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, c.className)
            }
            // Setting the limit to the page count keeps all pages alive while swiping.
            offscreenPageLimit = fragments.size
            adapter = ViewPagerFragmentAdapter(
                this@TutorialNewFragment,
                fragments
            )
            // Registered before setCurrentItem so that the jump to the start page can reach the
            // callback.
            registerOnPageChangeCallback(TutorialPageChangeCallback(this@TutorialNewFragment))
            // The start page is found by matching the pages' type values against the argument;
            // with no argument, type 0 is found at position 0.
            setCurrentItem(tutorialPages.map { it.type }.indexOf(type), false)
        }
    }
}
