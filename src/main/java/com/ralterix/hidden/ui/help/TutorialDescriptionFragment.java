/*
 * Shows the tutorial topics as a two-column grid above a banner ad card. onCreateView inflates the
 * layout, checks that each required child exists and builds the binding. onViewCreated sets up the
 * grid layout, divider and adapter, then fills the adapter with two or three TutorialItem entries
 * depending on the channel type read from the injected AppChannel. loadAd puts a banner into the
 * ad card. Both of these later methods read binding, so they depend on onCreateView having run
 * first.
 */
package com.ralterix.hidden.ui.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ads.flow.AdBannerLoader;
import app.lambda.DispatchingLambda;
import app.ui.help.DividerDecorationFactory;

import app.channel.AppChannel;
import com.ralterix.hidden.extensions.DefaultDecoration;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import org.koin.java.KoinJavaComponent;
import com.csct.ctcalculator.R;
import com.ralterix.hidden.databinding.FragmentTutorialDescriptionBinding;
import com.ralterix.hidden.ui.BaseFragment;
import com.ralterix.hidden.views.StatusBarView;

import java.util.List;

import model.TutorialItem;

import kotlin.jvm.internal.Intrinsics;


public final class TutorialDescriptionFragment extends BaseFragment {

    /**
     * Assigned only in onCreateView. onViewCreated and loadAd throw an uninitialized-property
     * error while it is still null.
     */
    public FragmentTutorialDescriptionBinding binding;
    /**
     * Resolved through Koin on the first getValue, which happens in onViewCreated.
     */
    public final Lazy configManager = KoinJavaComponent.inject(AppChannel.class);
    /**
     * Created on first use. onViewCreated reads it twice and gets the same instance both times, so
     * the adapter attached to the grid is the one filled with items.
     */
    public final Lazy adapter = LazyKt.lazy(new DispatchingLambda(6, this));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_tutorial_description, container, false);
        // i holds the ID checked last, so when a lookup returns null the exception below names the
        // missing view.
        int i = R.id.ad_container;
        CardView cardView = ViewBindings.findChildViewById(inflate, R.id.ad_container);
        if (cardView != null) {
            i = R.id.rv_list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, R.id.rv_list);
            if (recyclerView != null) {
                i = R.id.status_bar_view;
                // The status bar view and title are only checked for presence. The binding keeps
                // only the root, the ad card and the list.
                if ((StatusBarView) ViewBindings.findChildViewById(inflate, R.id.status_bar_view) != null) {
                    i = R.id.tv_title;
                    if ((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title) != null) {
                        FragmentTutorialDescriptionBinding fragmentTutorialDescriptionBinding = new FragmentTutorialDescriptionBinding((ConstraintLayout) inflate, cardView, recyclerView);
                        this.binding = fragmentTutorialDescriptionBinding;
                        ConstraintLayout root = fragmentTutorialDescriptionBinding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentTutorialDescriptionBinding fragmentTutorialDescriptionBinding = this.binding;
        if (fragmentTutorialDescriptionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        RecyclerView rvList = fragmentTutorialDescriptionBinding.rvList;
        Intrinsics.checkNotNull(rvList);
        // Two columns: three items give a row of two and a row of one, and two items give a single
        // row.
        rvList.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        DefaultDecoration divider = new DefaultDecoration();
        // Passes the new decoration to the shared grid divider setup before adding it to the list.
        DividerDecorationFactory.gridDivider.invoke(divider);
        rvList.addItemDecoration(divider);
        rvList.setAdapter((TutorialDescriptionAdapter) this.adapter.getValue());
        // Each TutorialItem's first argument is the kind the adapter uses for colours. When kind 1
        // is left out, the other two items keep their own colours.
        TutorialDescriptionAdapter tutorialDescriptionAdapter = (TutorialDescriptionAdapter) this.adapter.getValue();
        // The "003" variant has no icon change tutorial
        List items = !Intrinsics.areEqual(((AppChannel) this.configManager.getValue()).getType(), "003") ? CollectionsKt.listOf(new TutorialItem[]{new TutorialItem(0, R.drawable.ic_tutorial_pwd_setting, "密码设置"), new TutorialItem(1, R.drawable.ic_tutorial_icon_change, "图标替换"), new TutorialItem(2, R.drawable.ic_tutorial_add_app, "添加应用")}) : CollectionsKt.listOf(new TutorialItem[]{new TutorialItem(0, R.drawable.ic_tutorial_pwd_setting, "密码设置"), new TutorialItem(2, R.drawable.ic_tutorial_add_app, "添加应用")});
        // setList replaces any earlier data, so running onViewCreated again does not duplicate the
        // entries.
        tutorialDescriptionAdapter.setList(items);
    }

    @Override
    public final void loadAd() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // loadAd only works while attached.
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        FragmentTutorialDescriptionBinding fragmentTutorialDescriptionBinding = this.binding;
        if (fragmentTutorialDescriptionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        CardView adContainer = fragmentTutorialDescriptionBinding.adContainer;
        Intrinsics.checkNotNullExpressionValue(adContainer, "adContainer");
        // Loads a banner into the card slot.
        AdBannerLoader.loadBanner(requireActivity, adContainer);
    }
}
