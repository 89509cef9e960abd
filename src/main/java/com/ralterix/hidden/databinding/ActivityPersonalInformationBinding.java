/*
 * Binds the activity_personal_information layout: a ConstraintLayout root, a back image, an avatar
 * image, text views for nickname, user id and cache size, and text actions for clean cache,
 * feedback, about, logout and logoff. inflate creates the tree with no parent and hands it to
 * bind, which searches for the ten children by id in a fixed order and constructs the binding only
 * when all of them are present. The first absent child ends the search with a NullPointerException
 * naming it, and later children are not searched.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csct.ctcalculator.R;

public final class ActivityPersonalInformationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView mustBackAny;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvUserId;

    @NonNull
    public final TextView mustCleanCacheAny;

    @NonNull
    public final TextView tvCacheSize;

    @NonNull
    public final TextView mustFeedbackAny;

    @NonNull
    public final TextView mustAboutAny;

    @NonNull
    public final TextView mustLogoutAny;

    @NonNull
    public final TextView mustLogoffAny;

    /**
     * Takes the root followed by the ten children in the order bind finds them; a caller who uses
     * this constructor directly gets no presence checks.
     */
    public ActivityPersonalInformationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mustBackAny, @NonNull ImageView ivAvatar, @NonNull TextView tvNickname, @NonNull TextView tvUserId, @NonNull TextView mustCleanCacheAny, @NonNull TextView tvCacheSize, @NonNull TextView mustFeedbackAny, @NonNull TextView mustAboutAny, @NonNull TextView mustLogoutAny, @NonNull TextView mustLogoffAny) {
        this.rootView = rootView;
        this.mustBackAny = mustBackAny;
        this.ivAvatar = ivAvatar;
        this.tvNickname = tvNickname;
        this.tvUserId = tvUserId;
        this.mustCleanCacheAny = mustCleanCacheAny;
        this.tvCacheSize = tvCacheSize;
        this.mustFeedbackAny = mustFeedbackAny;
        this.mustAboutAny = mustAboutAny;
        this.mustLogoutAny = mustLogoutAny;
        this.mustLogoffAny = mustLogoffAny;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // The tree is inflated without a parent and is not attached; setting getRoot() as content
        // is left to the caller.
        return bind(inflater.inflate(R.layout.activity_personal_information, null, false));
    }

    /**
     * Looks up every required child of rootView; id always names the view being looked up,
     * so the exception reports the first one missing.
     */
    @NonNull
    public static ActivityPersonalInformationBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets every failed lookup jump to the single throw below, keeping id
        // at the value of the view that was not found.
        missingId: {
            id = R.id.must_back_any;
            ImageView mustBackAny = ViewBindings.findChildViewById(rootView, id);
            if (mustBackAny == null) {
                break missingId;
            }
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }
            id = R.id.tv_user_id;
            TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
            if (tvUserId == null) {
                break missingId;
            }
            id = R.id.must_clean_cache_any;
            TextView mustCleanCacheAny = ViewBindings.findChildViewById(rootView, id);
            if (mustCleanCacheAny == null) {
                break missingId;
            }
            id = R.id.tv_cache_size;
            TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
            if (tvCacheSize == null) {
                break missingId;
            }
            id = R.id.must_feedback_any;
            TextView mustFeedbackAny = ViewBindings.findChildViewById(rootView, id);
            if (mustFeedbackAny == null) {
                break missingId;
            }
            id = R.id.must_about_any;
            TextView mustAboutAny = ViewBindings.findChildViewById(rootView, id);
            if (mustAboutAny == null) {
                break missingId;
            }
            id = R.id.must_logout_any;
            TextView mustLogoutAny = ViewBindings.findChildViewById(rootView, id);
            if (mustLogoutAny == null) {
                break missingId;
            }
            // This is the last lookup: if all nine earlier views exist but must_logoff_any does
            // not, control breaks out here and the exception names must_logoff_any.
            id = R.id.must_logoff_any;
            TextView mustLogoffAny = ViewBindings.findChildViewById(rootView, id);
            if (mustLogoffAny == null) {
                break missingId;
            }
            // Runs only after all ten lookups succeed; the cast requires the layout root to be a
            // ConstraintLayout, otherwise ClassCastException is thrown.
            return new ActivityPersonalInformationBinding((ConstraintLayout) rootView, mustBackAny, ivAvatar, tvNickname, tvUserId, mustCleanCacheAny, tvCacheSize, mustFeedbackAny, mustAboutAny, mustLogoutAny, mustLogoffAny);
        }
        // Reachable only through a break; getResourceName turns the numeric id into the resource
        // name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
