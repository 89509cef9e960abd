// Stands in for BRVAH's SimpleLoadMoreView (com.github.CymChad:BaseRecyclerViewAdapterHelper 3.x),
// which no registry serves here: the default load-more footer. The app shows no load-more footer.
package com.chad.library.adapter.base.loadmore;

public class SimpleLoadMoreView {
}
