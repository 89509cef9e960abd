/*
 * Click listener shared by two kinds of owner, chosen by the type field. For type 0 the owner is a
 * MainActivity, and the click selects its tab at the stored position. For any other type the owner
 * is a DotsIndicator, and the click moves its pager to the stored position with smooth scrolling.
 * The owner is cast on every click, so an owner that does not match the type throws
 * ClassCastException.
 */
package app.backup;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.view.View;

import com.ralterix.hidden.ui.main.MainActivity;
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class TabClickListener implements View.OnClickListener {
    public final int type;
    public final KeyEvent.Callback owner;
    public final int position;

    public TabClickListener(KeyEvent.Callback callback, int position, int type) {
        this.type = type;
        this.owner = callback;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // type 0: tab of MainActivity; otherwise: dot of a DotsIndicator
        switch (this.type) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.owner;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.selectTab(this.position);
                return;
            default:
                DotsIndicator dotsIndicator = (DotsIndicator) this.owner;
                Intrinsics.checkNotNullParameter(dotsIndicator, "this$0");
                if (dotsIndicator.getDotsClickable()) {
                    BaseDotsIndicator.Pager pager = dotsIndicator.getPager();
                    // A missing pager counts as zero pages, so the click is ignored, and a
                    // position past the last page is ignored too; for example, position 3 with 3
                    // pages does nothing.
                    if (this.position < (pager != null ? pager.getCount() : 0)) {
                        BaseDotsIndicator.Pager pager2 = dotsIndicator.getPager();
                        Intrinsics.checkNotNull(pager2);
                        pager2.setCurrentItem(this.position, true);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
