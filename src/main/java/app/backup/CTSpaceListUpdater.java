package app.backup;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.hidden.databinding.FragmentCtSpaceBinding;
import com.ralterix.hidden.ui.main.CTSpaceFragment;

import java.util.ArrayList;

import entity.HiddenApp;
import model.AdLoader;

/**
 * Coroutine body that wraps the loaded hidden apps for the adapter and toggles the empty-state
 * image.
 */
public final class CTSpaceListUpdater extends i7.i implements o7.e {
    public final CTSpaceFragment fragment;
    public final ArrayList list;

    public CTSpaceListUpdater(CTSpaceFragment cTSpaceFragment, ArrayList arrayList, g7.e completion) {
        super(2, completion);
        this.fragment = cTSpaceFragment;
        this.list = arrayList;
    }

    @Override
    public final g7.e create(Object value, g7.e completion) {
        return new CTSpaceListUpdater(this.fragment, this.list, completion);
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        return ((CTSpaceListUpdater) create((y7.d0) arg, (g7.e) completion)).invokeSuspend(c7.p.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        q0.e.r(result);
        BaseQuickAdapter adapter = this.fragment.addAppAdapter;
        ArrayList items = new ArrayList<>();
        // Each hidden app is wrapped in a new list item, one item per app and in the same order.
        for (HiddenApp app : (ArrayList<HiddenApp>) this.list) {
            items.add(new AdLoader(0, app, 4));
        }
        // The adapter gets a fresh list, so the caller's list is never handed to it directly.
        adapter.p(items);
        // The empty-state image is shown only when no apps were loaded; 0 is visible and 8 is
        // gone.
        if (this.list.isEmpty()) {
            FragmentCtSpaceBinding binding = this.fragment.dataBinding;
            View ivNoData = binding.ivNoData;
            q0.d.m(ivNoData, "ivNoData");
            ivNoData.setVisibility(0);
        } else {
            FragmentCtSpaceBinding binding = this.fragment.dataBinding;
            View ivNoData = binding.ivNoData;
            q0.d.m(ivNoData, "ivNoData");
            ivNoData.setVisibility(8);
        }
        return c7.p.a;
    }
}
