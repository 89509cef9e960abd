/*
 * Shows the note list. A NoteLocalViewModel, created lazily through ViewModelFactory, exposes
 * notes as LiveData; onFirstVisible observes it and onResume asks it to refresh. onCreateView
 * binds the layout. onViewCreated wires btn_right and btn_empty_add to NoteFragmentLambda codes 0
 * and 1, opens NoteActivity from btn_server, and attaches a NoteAdAdapter with an AdScrollListener
 * to the RecyclerView. Observed note updates go to NoteFragmentLambda code 2, and item taps and
 * long presses go to NoteFragmentClickListener.
 */
package com.ralterix.hidden.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.backup.FunctionObserver;
import app.backup.NoteFragmentClickListener;
import app.backup.NoteFragmentLambda;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import com.allen.library.shape.ShapeTextView;
import com.csct.ctcalculator.R;
import com.ralterix.hidden.databinding.FragmentNoteBinding;
import com.ralterix.hidden.ui.BaseFragment;
import com.ralterix.hidden.ui.NoteActivity;
import com.ralterix.hidden.ui.adapter.NoteAdAdapter;
import com.ralterix.hidden.ui.adapter.ad.AdScrollListener;

import app.ui.help.ViewModelFactory;

import app.util.ViewUtils;

import app.hidden.logoff.FragmentActivityProvider;

import kotlin.jvm.internal.Intrinsics;

public final class NoteFragment extends BaseFragment {

    public FragmentNoteBinding binding;
    /**
     * Resolved on first getValue, not at construction; LazyThreadSafetyMode.NONE means it must
     * only be read from one thread, here the main thread through lifecycle callbacks.
     */
    public final Lazy<NoteLocalViewModel> viewModel;
    public NoteAdAdapter adapter;

    public NoteFragment() {
        super();
        // Only the recipe is set up here; a fragment cannot reach its ViewModel store before it is
        // attached, so creation waits for the first read.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                (Function0) new ViewModelFactory(this, new FragmentActivityProvider(this, 10), 8));
    }

    @Override
    public final void onFirstVisible() {
        NoteLocalViewModel viewModel = this.viewModel.getValue();
        // The fragment itself is the lifecycle owner, so delivery stops when it is destroyed; each
        // value is passed to NoteFragmentLambda code 2.
        viewModel.notes.observe(this, new FunctionObserver(new NoteFragmentLambda(this, 2)));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_note, container, false);
        int id = R.id.btn_empty_add;
        ShapeTextView btnEmptyAdd = ViewBindings.findChildViewById(root, id);
        if (btnEmptyAdd != null) {
            id = R.id.btn_right;
            ShapeTextView btnRight = ViewBindings.findChildViewById(root, id);
            if (btnRight != null) {
                id = R.id.empty_view;
                NestedScrollView emptyView = ViewBindings.findChildViewById(root, id);
                if (emptyView != null) {
                    id = R.id.fl_ad;
                    FrameLayout flAd = ViewBindings.findChildViewById(root, id);
                    if (flAd != null) {
                        id = R.id.rcv_view;
                        RecyclerView rcvView = ViewBindings.findChildViewById(root, id);
                        if (rcvView != null) {
                            // The root is cast to LinearLayoutCompat; any other root type throws a
                            // ClassCastException here.
                            binding = new FragmentNoteBinding((LinearLayoutCompat) root, btnEmptyAdd, btnRight,
                                    emptyView, flAd, rcvView);
                            return root;
                        }
                    }
                }
            }
        }

        // id was updated before each lookup, so the message names the first missing view, such as
        // R.id.fl_ad if only that one is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(
                root.getResources().getResourceName(id)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        NoteLocalViewModel value = viewModel.getValue();
        // Runs on every resume, so the note list is reloaded each time the page comes back into
        // view.
        value.refreshNotes();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ShapeTextView btnRight = binding.btnRight;
        Intrinsics.checkNotNullExpressionValue(btnRight, "btnRight");
        ViewUtils.setOnClick(btnRight, new NoteFragmentLambda(this, 0));
        ShapeTextView btnEmptyAdd = binding.btnEmptyAdd;
        Intrinsics.checkNotNullExpressionValue(btnEmptyAdd, "btnEmptyAdd");
        ViewUtils.setOnClick(btnEmptyAdd, new NoteFragmentLambda(this, 1));
        // The page's own entry to the notes kept on the server.
        ViewUtils.setOnClick(view.findViewById(R.id.btn_server), v -> { startActivity(new Intent(requireContext(), NoteActivity.class)); return null; });
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // Built on the host activity, which the layout manager below reads back through
        // getActivity().
        adapter = new NoteAdAdapter(requireActivity);
        RecyclerView rcvView = binding.rcvView;
        NoteAdAdapter baseQuickAdapter = adapter;
        // Same setup as the ad adapter's own init
        if (rcvView != null) {
            rcvView.setAdapter(baseQuickAdapter);
            rcvView.setLayoutManager(new LinearLayoutManager(baseQuickAdapter.getActivity()));
            rcvView.addOnScrollListener(new AdScrollListener(baseQuickAdapter, rcvView));
        }

        // Taps and long presses each get their own NoteFragmentClickListener instance, so the two
        // listeners hold no shared instance state.
        adapter.setOnItemClickListener(new NoteFragmentClickListener(this));
        adapter.setOnItemLongClickListener(new NoteFragmentClickListener(this));
    }
}
