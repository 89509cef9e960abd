/*
 * Shows one tutorial topic as a title, a tip text and an image, chosen by the integer "type"
 * argument, with a back button. onCreateView checks that six children exist and builds the
 * binding. onViewCreated reads that binding, wires the back button and fills in the content. Type
 * values 0, 1 and 2 match the kinds TutorialDescriptionAdapter styles. A missing argument bundle
 * or key counts as 0, and any other value leaves the three content views untouched.
 */
package com.ralterix.hidden.ui.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.hidden.logoff.FragmentActivityProvider;
import app.lambda2.ActionLambda;
import app.ui.help.ViewModelFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import com.csct.ctcalculator.R;
import com.ralterix.hidden.databinding.FragmentTutorialDetailBinding;
import com.ralterix.hidden.ui.BaseFragment;
import com.ralterix.hidden.views.StatusBarView;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialDetailFragment extends BaseFragment {

    /**
     * Assigned in onCreateView. onViewCreated throws an uninitialized-property error if it is
     * still null.
     */
    public FragmentTutorialDetailBinding binding;
    /**
     * Built with LazyThreadSafetyMode.NONE, which does no locking, so the first read is not
     * guarded against concurrent threads.
     */
    public final Lazy viewModel;

    public TutorialDetailFragment() {
        FragmentActivityProvider fragmentActivityProvider = new FragmentActivityProvider(this, 3);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, fragmentActivityProvider, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_tutorial_detail, container, false);
        // i holds the ID checked last, so the failure message below reports which ID was missing.
        int i = R.id.ic_back;
        ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.ic_back);
        if (imageView != null) {
            i = R.id.iv_content;
            ImageView imageView2 = ViewBindings.findChildViewById(inflate, R.id.iv_content);
            if (imageView2 != null) {
                i = R.id.status_bar_view;
                // The status bar view and the title bar frame are only checked for presence and
                // are not stored in the binding.
                if ((StatusBarView) ViewBindings.findChildViewById(inflate, R.id.status_bar_view) != null) {
                    i = R.id.title_bar;
                    if ((FrameLayout) ViewBindings.findChildViewById(inflate, R.id.title_bar) != null) {
                        i = R.id.tv_title;
                        TextView textView = ViewBindings.findChildViewById(inflate, R.id.tv_title);
                        if (textView != null) {
                            i = R.id.tv_top_tip;
                            TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.tv_top_tip);
                            if (textView2 != null) {
                                FragmentTutorialDetailBinding fragmentTutorialDetailBinding = new FragmentTutorialDetailBinding((ConstraintLayout) inflate, imageView, imageView2, textView, textView2);
                                this.binding = fragmentTutorialDetailBinding;
                                ConstraintLayout root = fragmentTutorialDetailBinding.getRoot();
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentTutorialDetailBinding fragmentTutorialDetailBinding = this.binding;
        if (fragmentTutorialDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ImageView icBack = fragmentTutorialDetailBinding.icBack;
        Intrinsics.checkNotNullExpressionValue(icBack, "icBack");
        // Each click builds a new ActionLambda for this fragment and passes it the clicked view.
        icBack.setOnClickListener(v -> new ActionLambda(this, 11).invoke(v));
        Bundle arguments = getArguments();
        // For example, arguments holding type 2 show the ic_tutorial_detail_add_app image and its
        // texts, while no arguments at all gives 0 and the ic_tutorial_detail_pwd_setting page.
        int i = arguments != null ? arguments.getInt("type", 0) : 0;
        if (i == 0) {
            fragmentTutorialDetailBinding.tvTitle.setText("密码设置");
            fragmentTutorialDetailBinding.tvTopTip.setText("点击首页【密码设置】进入页面，设置密码后每次先进入计算器页面，输入密码即可进入隐藏空间。");
            fragmentTutorialDetailBinding.ivContent.setImageResource(R.drawable.ic_tutorial_detail_pwd_setting);
            // Ends after the type 0 content; the else-if chain below ends the same way for types 1
            // and 2.
            return;
        }
        if (i == 1) {
            fragmentTutorialDetailBinding.tvTitle.setText("图标替换");
            fragmentTutorialDetailBinding.tvTopTip.setText("使用【图标替换】功能需要先设置密码，才可以对图标进行替换设置，图标替换成功后，手机桌面将显示为已设置的图标样式。");
            fragmentTutorialDetailBinding.ivContent.setImageResource(R.drawable.ic_tutorial_detail_icon_change);
        } else if (i == 2) {
            fragmentTutorialDetailBinding.tvTitle.setText("添加应用");
            fragmentTutorialDetailBinding.tvTopTip.setText("点击首页【添加应用】，跳转至应用选择页，可选择需要添加的应用，成功导入后，点击即可打开应用。");
            fragmentTutorialDetailBinding.ivContent.setImageResource(R.drawable.ic_tutorial_detail_add_app);
        }
    }

    /**
     * Nothing runs on first visibility, because all content is set in onViewCreated.
     */
    @Override
    public final void onFirstVisible() {
    }
}
