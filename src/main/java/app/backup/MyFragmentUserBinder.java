/*
 * Coroutine body that receives a UserInfo value and redraws the fragment's profile area from it.
 * create stores the value, and invokeSuspend picks one of three login branches. Each branch sets
 * the avatar, the name text, the click actions on the avatar, login row and VIP button, and which
 * of the logged-in panel, logged-out panel and settings icon are visible. A second, independent
 * step then uses is_vip and expire_time to set the VIP tip text, the VIP button's visibility and
 * label, and the selected state of the VIP background. A null UserInfo leaves every view as it
 * was.
 */
package app.backup;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.allen.library.shape.ShapeTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.text.StringsKt;
import com.csct.ctcalculator.R;
import com.ralterix.android.repository.network.api.model.UserInfo;
import com.ralterix.hidden.databinding.FragmentMyBinding;
import com.ralterix.hidden.ui.main.MyFragment;

import app.util.ViewUtils;

public final class MyFragmentUserBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyFragment fragment;
    /**
     * Holds the value passed to create; it is read back as UserInfo and may be null.
     */
    public Object userInfo;

    public MyFragmentUserBinder(MyFragment myFragment, Continuation completion) {
        super(2, completion);
        this.fragment = myFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MyFragmentUserBinder myFragmentUserBinder = new MyFragmentUserBinder(this.fragment, completion);
        myFragmentUserBinder.userInfo = value;
        return myFragmentUserBinder;
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        // The argument is cast to UserInfo, so this body must only be invoked with UserInfo values
        // or null.
        return ((MyFragmentUserBinder) create((UserInfo) arg, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String str;
        ResultKt.throwOnFailure(result);
        UserInfo userInfo = (UserInfo) this.userInfo;
        MyFragment myFragment = this.fragment;
        // The getClass call does not affect the result; it only throws NullPointerException early
        // if the fragment is null.
        myFragment.getClass();
        // With null user info nothing below runs, so the views keep whatever an earlier call set.
        if (userInfo != null) {
            // The checks run in the order wechat, then mobile, then the fallback, so a user with
            // both flags set takes the wechat branch.
            if (userInfo.isWechatLogin()) {
                Context context = myFragment.requireContext();
                // The avatar is loaded from the remote head image URL and cropped to a circle,
                // while the other two branches load a local drawable without the crop.
                RequestBuilder requestBuilder = Glide.with(context).load(userInfo.getHead_img_url()).circleCrop();
                requestBuilder.into(myFragment.mDataBinding.mustHeadIv);
                FragmentMyBinding binding = myFragment.mDataBinding;
                String nickname = userInfo.getNickname();
                // A null nickname is treated as empty, and an empty one is replaced by a fixed
                // prefix plus the id; for example, id 42 shows the prefix followed by 42.
                if (nickname == null) {
                    nickname = "";
                }
                if (nickname.length() == 0) {
                    str = "用户" + userInfo.getId();
                } else {
                    str = nickname;
                }
                binding.userNameTv.setText(str);
                ImageFilterView imageFilterView = myFragment.mDataBinding.mustHeadIv;
                Intrinsics.checkNotNullExpressionValue(imageFilterView, "mustHeadIv");
                // Each branch binds the three views to actions built with its own codes: 22 to 24
                // here, 25 to 27 in the mobile branch, and 28, 20 and 21 in the fallback.
                ViewUtils.setOnClick(imageFilterView, new MyFragmentClickAction(myFragment, 22));
                LinearLayout linearLayout = myFragment.mDataBinding.mustLoginAny;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "mustLoginAny");
                ViewUtils.setOnClick(linearLayout, new MyFragmentClickAction(myFragment, 23));
                ShapeTextView shapeTextView = myFragment.mDataBinding.mustVipAny;
                Intrinsics.checkNotNullExpressionValue(shapeTextView, "mustVipAny");
                ViewUtils.setOnClick(shapeTextView, new MyFragmentClickAction(myFragment, 24));
                // The panels are looked up by id inside contentLayout rather than through the
                // binding, and the null checks throw if the layout lacks any of them.
                View loginView = myFragment.mDataBinding.contentLayout.findViewById(R.id.ll_login);
                Intrinsics.checkNotNullExpressionValue(loginView, "findViewById(...)");
                // Logged in: the login panel and settings icon are shown and the not-logged-in
                // panel is hidden.
                loginView.setVisibility(View.VISIBLE);
                View noLoginView = myFragment.mDataBinding.contentLayout.findViewById(R.id.ll_no_login);
                Intrinsics.checkNotNullExpressionValue(noLoginView, "findViewById(...)");
                noLoginView.setVisibility(View.GONE);
                View settingView = myFragment.mDataBinding.contentLayout.findViewById(R.id.iv_setting);
                Intrinsics.checkNotNullExpressionValue(settingView, "findViewById(...)");
                settingView.setVisibility(View.VISIBLE);
            } else if (userInfo.isMobileLogin()) {
                Context context = myFragment.requireContext();
                RequestBuilder requestBuilder = Glide.with(context).load(R.drawable.ic_default_head);
                requestBuilder.into(myFragment.mDataBinding.mustHeadIv);
                String mobile = userInfo.getMobile();
                // A null mobile leaves the name text as it was before, whereas an empty one is
                // shown as the prefix plus the id.
                if (mobile != null) {
                    FragmentMyBinding binding = myFragment.mDataBinding;
                    if (mobile.length() > 0) {
                        // A non-empty mobile is shown trimmed; an
                        // empty one falls back to the id label.
                        mobile = StringsKt.trim((CharSequence) mobile).toString();
                    } else {
                        mobile = "用户" + userInfo.getId();
                    }
                    binding.userNameTv.setText(mobile);
                }
                ImageFilterView imageFilterView2 = myFragment.mDataBinding.mustHeadIv;
                Intrinsics.checkNotNullExpressionValue(imageFilterView2, "mustHeadIv");
                ViewUtils.setOnClick(imageFilterView2, new MyFragmentClickAction(myFragment, 25));
                LinearLayout linearLayout2 = myFragment.mDataBinding.mustLoginAny;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "mustLoginAny");
                ViewUtils.setOnClick(linearLayout2, new MyFragmentClickAction(myFragment, 26));
                ShapeTextView shapeTextView2 = myFragment.mDataBinding.mustVipAny;
                Intrinsics.checkNotNullExpressionValue(shapeTextView2, "mustVipAny");
                ViewUtils.setOnClick(shapeTextView2, new MyFragmentClickAction(myFragment, 27));
                View loginView = myFragment.mDataBinding.contentLayout.findViewById(R.id.ll_login);
                Intrinsics.checkNotNullExpressionValue(loginView, "findViewById(...)");
                loginView.setVisibility(View.VISIBLE);
                View noLoginView = myFragment.mDataBinding.contentLayout.findViewById(R.id.ll_no_login);
                Intrinsics.checkNotNullExpressionValue(noLoginView, "findViewById(...)");
                noLoginView.setVisibility(View.GONE);
                View settingView = myFragment.mDataBinding.contentLayout.findViewById(R.id.iv_setting);
                Intrinsics.checkNotNullExpressionValue(settingView, "findViewById(...)");
                settingView.setVisibility(View.VISIBLE);
            } else {
                // Any user that is neither a wechat nor a mobile login gets the logged-out look,
                // with the logo and a fixed prompt, even though a UserInfo exists.
                Context context = myFragment.requireContext();
                RequestBuilder requestBuilder = Glide.with(context).load(R.drawable.icon_app_logo);
                requestBuilder.into(myFragment.mDataBinding.mustHeadIv);
                myFragment.mDataBinding.userNameTv.setText("点击登录");
                ImageFilterView imageFilterView3 = myFragment.mDataBinding.mustHeadIv;
                Intrinsics.checkNotNullExpressionValue(imageFilterView3, "mustHeadIv");
                ViewUtils.setOnClick(imageFilterView3, new MyFragmentClickAction(myFragment, 28));
                LinearLayout linearLayout3 = myFragment.mDataBinding.mustLoginAny;
                Intrinsics.checkNotNullExpressionValue(linearLayout3, "mustLoginAny");
                ViewUtils.setOnClick(linearLayout3, new MyFragmentClickAction(myFragment, 20));
                ShapeTextView shapeTextView3 = myFragment.mDataBinding.mustVipAny;
                Intrinsics.checkNotNullExpressionValue(shapeTextView3, "mustVipAny");
                ViewUtils.setOnClick(shapeTextView3, new MyFragmentClickAction(myFragment, 21));
                View noLoginView = myFragment.mDataBinding.contentLayout.findViewById(R.id.ll_no_login);
                Intrinsics.checkNotNullExpressionValue(noLoginView, "findViewById(...)");
                noLoginView.setVisibility(View.VISIBLE);
                View loginView = myFragment.mDataBinding.contentLayout.findViewById(R.id.ll_login);
                Intrinsics.checkNotNullExpressionValue(loginView, "findViewById(...)");
                loginView.setVisibility(View.GONE);
                View settingView = myFragment.mDataBinding.contentLayout.findViewById(R.id.iv_setting);
                Intrinsics.checkNotNullExpressionValue(settingView, "findViewById(...)");
                settingView.setVisibility(View.GONE);
            }
            // areEqual against Boolean.TRUE treats a null is_vip the same as false, so the else
            // branch handles both cases.
            if (Intrinsics.areEqual(userInfo.is_vip(), Boolean.TRUE)) {
                FragmentMyBinding binding = myFragment.mDataBinding;
                String expire_time = userInfo.getExpire_time();
                // If expire_time is null or empty the tip is a fixed welcome text; otherwise it is
                // a fixed label plus the first 10 characters. For example, a 25-character value
                // keeps characters 0 to 9, and a shorter value is kept whole because take stops at
                // the string's length.
                if (expire_time == null || expire_time.length() == 0) {
                    str = "欢迎尊贵的VIP用户";
                } else {
                    StringBuilder sb = new StringBuilder("到期时间：");
                    String expire_time2 = userInfo.getExpire_time();
                    sb.append(expire_time2 != null ? StringsKt.take(expire_time2, 10) : null);
                    str = sb.toString();
                }
                binding.vipTipsTv.setText(str);
                ShapeTextView shapeTextView4 = myFragment.mDataBinding.mustVipAny;
                Intrinsics.checkNotNullExpressionValue(shapeTextView4, "mustVipAny");
                // The button is hidden and the background selected here first; the expire_time
                // check below then sets both again for each case.
                ViewUtils.hide(shapeTextView4);
                View findViewById = myFragment.mDataBinding.contentLayout.findViewById(R.id.iv_bg_my_vip);
                if (findViewById != null) {
                    findViewById.setSelected(true);
                }
                String expire_time3 = userInfo.getExpire_time();
                if (expire_time3 == null || expire_time3.length() == 0) {
                    // With no expire_time, the view found by this id, if present, gets a fixed
                    // label, and then the button is hidden and the background deselected.
                    ShapeTextView shapeTextView5 = (ShapeTextView) myFragment.mDataBinding.contentLayout.findViewById(R.id.must_vip_any);
                    if (shapeTextView5 != null) {
                        shapeTextView5.setText("终身会员");
                    }
                    ShapeTextView shapeTextView6 = myFragment.mDataBinding.mustVipAny;
                    Intrinsics.checkNotNullExpressionValue(shapeTextView6, "mustVipAny");
                    ViewUtils.hide(shapeTextView6);
                    View findViewById2 = myFragment.mDataBinding.contentLayout.findViewById(R.id.iv_bg_my_vip);
                    if (findViewById2 != null) {
                        findViewById2.setSelected(false);
                    }
                } else {
                    // With an expire_time the button is shown again, the background stays
                    // selected, and the view found by id gets a different fixed label.
                    ShapeTextView shapeTextView7 = myFragment.mDataBinding.mustVipAny;
                    Intrinsics.checkNotNullExpressionValue(shapeTextView7, "mustVipAny");
                    ViewUtils.show(shapeTextView7);
                    View findViewById3 = myFragment.mDataBinding.contentLayout.findViewById(R.id.iv_bg_my_vip);
                    if (findViewById3 != null) {
                        findViewById3.setSelected(true);
                    }
                    TextView textView = (TextView) myFragment.mDataBinding.contentLayout.findViewById(R.id.must_vip_any);
                    if (textView != null) {
                        textView.setText("立即续费");
                    }
                }
            } else {
                // A user who is not a VIP gets a fixed tip, a visible button with another fixed
                // label and an unselected background; the views found by id are null-checked
                // before use.
                myFragment.mDataBinding.vipTipsTv.setText("您还不是VIP");
                ShapeTextView shapeTextView8 = myFragment.mDataBinding.mustVipAny;
                Intrinsics.checkNotNullExpressionValue(shapeTextView8, "mustVipAny");
                ViewUtils.show(shapeTextView8);
                View findViewById4 = myFragment.mDataBinding.contentLayout.findViewById(R.id.iv_bg_my_vip);
                if (findViewById4 != null) {
                    findViewById4.setSelected(false);
                }
                TextView textView2 = (TextView) myFragment.mDataBinding.contentLayout.findViewById(R.id.must_vip_any);
                if (textView2 != null) {
                    textView2.setText("立即开通");
                }
            }
        }
        return Unit.INSTANCE;
    }
}
