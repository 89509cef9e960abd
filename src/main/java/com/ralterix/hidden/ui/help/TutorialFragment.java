/*
 * Shows the app's usage tutorial as a paged list, one item per page, with a dot indicator. The
 * constructor creates the adapter and the lazy view model. onCreateView checks three children and
 * builds the binding. onViewCreated sets the title, attaches an empty-state view, a one-by-one
 * pager layout manager and the adapter, and links the dots to a pager controller. onFirstVisible
 * starts a coroutine in the fragment's lifecycle scope that runs TutorialLoadLauncher with this
 * fragment.
 */
package com.ralterix.hidden.ui.help;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.help.TutorialLoadLauncher;
import helpers.TutorialPagerController;
import app.ui.help.ViewModelFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.csct.ctcalculator.R;
import com.ralterix.hidden.databinding.FragmentTutorialBinding;
import com.ralterix.hidden.ui.BaseFragment;
import com.ralterix.hidden.ui.adapter.TutorialAdapter;
import com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import app.hidden.logoff.FragmentActivityProvider;

import app.ui.EmptyLayoutView;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialFragment extends BaseFragment {

    public static final int DEFAULT_VALUE;
    public FragmentTutorialBinding binding;
    public String category = "COURSE";
    public final Lazy viewModel;
    /**
     * A single adapter for the fragment's lifetime, created in the constructor so it exists before
     * onViewCreated attaches it.
     */
    public final TutorialAdapter adapter;

    static {
        DEFAULT_VALUE = 0;
    }

    public TutorialFragment() {
        FragmentActivityProvider fragmentActivityProvider = new FragmentActivityProvider(this, 4);
        // Built with LazyThreadSafetyMode.NONE, so creation of the view model is not locked
        // against concurrent first reads.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, fragmentActivityProvider, 2));
        this.adapter = new TutorialAdapter();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_tutorial, container, false);
        // i holds the ID checked last so the exception below can name the missing view.
        int i = R.id.must_dots_indicator;
        DotsIndicator dotsIndicator = ViewBindings.findChildViewById(inflate, R.id.must_dots_indicator);
        if (dotsIndicator != null) {
            i = R.id.must_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, R.id.must_recycler_view);
            if (recyclerView != null) {
                i = R.id.must_title_tv;
                TextView textView = ViewBindings.findChildViewById(inflate, R.id.must_title_tv);
                if (textView != null) {
                    FragmentTutorialBinding fragmentTutorialBinding = new FragmentTutorialBinding((LinearLayout) inflate, dotsIndicator, recyclerView, textView);
                    this.binding = fragmentTutorialBinding;
                    LinearLayout root = fragmentTutorialBinding.getRoot();
                    return root;
                }
            }
        }
        // Reached only when one of the three lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onFirstVisible() {
        // Launched in the lifecycle scope, so the coroutine is cancelled when the fragment's
        // lifecycle is destroyed. EmptyCoroutineContext keeps the scope's own dispatcher.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TutorialLoadLauncher(this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentTutorialBinding fragmentTutorialBinding = this.binding;
        if (fragmentTutorialBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // The title is the app_name string followed by a fixed suffix.
        String string = getResources().getString(R.string.app_name) + "使用教程";
        fragmentTutorialBinding.mustTitleTv.setText(string);
        // One row and one column per page, so each page holds exactly one tutorial item.
        PagerGridLayoutManager pagerGridLayoutManager = new PagerGridLayoutManager(1, 1);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        EmptyLayoutView emptyView = new EmptyLayoutView(requireContext, 2);
        emptyView.setMessage("暂无网络，请检查后重试");
        // The adapter shows this view while its list is empty, so the message stays until items
        // are set.
        this.adapter.setEmptyView(emptyView);
        RecyclerView recyclerView = fragmentTutorialBinding.mustRecyclerView;
        recyclerView.setLayoutManager(pagerGridLayoutManager);
        recyclerView.setAdapter(this.adapter);
        TutorialPagerController tutorialPagerController = new TutorialPagerController(pagerGridLayoutManager, this);
        // The indicator gets a controller built from the same layout manager the list uses,
        // together with this fragment.
        fragmentTutorialBinding.mustDotsIndicator.setPager(tutorialPagerController);
    }
}
