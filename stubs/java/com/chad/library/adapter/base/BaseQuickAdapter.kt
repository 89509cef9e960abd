// Stands in for BRVAH's BaseQuickAdapter (com.github.CymChad:BaseRecyclerViewAdapterHelper 3.x,
// package com.chad.library.adapter.base), which no registry serves here. Same member names;
// headers, footers, load-more, animations and diffing are left out because the app calls none.
package com.chad.library.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.reflect.ParameterizedType

/**
 * A RecyclerView adapter over a [data] list: [convert] binds one item to its row, inflated from
 * [layoutResId]. While the list is empty and an empty view is set, that view is the only row.
 */
abstract class BaseQuickAdapter<T, VH : BaseViewHolder> @JvmOverloads constructor(
    @LayoutRes private val layoutResId: Int,
    data: MutableList<T>? = null,
) : RecyclerView.Adapter<VH>() {

    companion object {
        const val EMPTY_VIEW = 0x10000555
    }

    /** The items shown, in order. Change it through setList/removeAt to refresh the rows. */
    var data: MutableList<T> = data ?: arrayListOf()
        internal set

    /** Whether the empty view is shown for an empty list (when one is set). */
    var isUseEmpty = true

    private var mEmptyLayout: FrameLayout? = null
    private var mRecyclerView: RecyclerView? = null
    private val childClickViewIds = LinkedHashSet<Int>()

    private var mOnItemClickListener: OnItemClickListener? = null
    private var mOnItemLongClickListener: OnItemLongClickListener? = null
    private var mOnItemChildClickListener: OnItemChildClickListener? = null

    /** The RecyclerView this adapter is attached to; throws before it is attached. */
    val recyclerView: RecyclerView
        get() = checkNotNull(mRecyclerView) { "Please get it after onAttachedToRecyclerView()" }

    val recyclerViewOrNull: RecyclerView? get() = mRecyclerView

    val context: Context get() = recyclerView.context

    /** Binds [item] to the row [holder]. */
    protected abstract fun convert(holder: VH, item: T)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        mRecyclerView = null
    }

    override fun getItemCount(): Int = if (hasEmptyView()) 1 else getDefItemCount()

    protected open fun getDefItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int =
        if (hasEmptyView()) EMPTY_VIEW else getDefItemViewType(position)

    protected open fun getDefItemViewType(position: Int): Int = super.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        if (viewType == EMPTY_VIEW) {
            val emptyLayout = mEmptyLayout!!
            (emptyLayout.parent as? ViewGroup)?.removeView(emptyLayout)
            return createBaseViewHolder(emptyLayout)
        }
        val viewHolder = onCreateDefViewHolder(parent, viewType)
        bindViewClickListener(viewHolder, viewType)
        return viewHolder
    }

    protected open fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH =
        createBaseViewHolder(parent, layoutResId)

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (holder.itemViewType == EMPTY_VIEW) return
        convert(holder, getItem(position))
    }

    protected open fun createBaseViewHolder(parent: ViewGroup, @LayoutRes layoutResId: Int): VH =
        createBaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))

    /** Makes the holder of the adapter's declared holder class, or a plain BaseViewHolder. */
    @Suppress("UNCHECKED_CAST")
    protected open fun createBaseViewHolder(view: View): VH {
        var type: Class<*>? = javaClass
        while (type != null && type != BaseQuickAdapter::class.java) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType) {
                for (arg in generic.actualTypeArguments) {
                    if (arg is Class<*> && BaseViewHolder::class.java.isAssignableFrom(arg) &&
                        arg != BaseViewHolder::class.java
                    ) {
                        return try {
                            // Only a holder class with a (View) constructor is built. BRVAH also
                            // builds non-static inner holder classes; here they fall back to a
                            // plain BaseViewHolder.
                            val ctor = arg.getDeclaredConstructor(View::class.java)
                            ctor.isAccessible = true
                            ctor.newInstance(view) as VH
                        } catch (e: ReflectiveOperationException) {
                            BaseViewHolder(view) as VH
                        }
                    }
                }
            }
            type = type.superclass
        }
        return BaseViewHolder(view) as VH
    }

    /** Wires row and child clicks; listeners are read at click time, so they may be set later. */
    protected open fun bindViewClickListener(viewHolder: VH, viewType: Int) {
        // BRVAH wires each listener only if it is already set when the holder is made. Here every
        // row always gets click and long-click listeners, which makes rows clickable even when no
        // listener is set.
        viewHolder.itemView.setOnClickListener { v ->
            val position = viewHolder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION && mOnItemClickListener != null) {
                setOnItemClick(v, position)
            }
        }
        viewHolder.itemView.setOnLongClickListener { v ->
            val position = viewHolder.bindingAdapterPosition
            position != RecyclerView.NO_POSITION && setOnItemLongClick(v, position)
        }
        for (id in childClickViewIds) {
            viewHolder.itemView.findViewById<View>(id)?.let { childView ->
                if (!childView.isClickable) childView.isClickable = true
                childView.setOnClickListener { v ->
                    val position = viewHolder.bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) setOnItemChildClick(v, position)
                }
            }
        }
    }

    protected open fun setOnItemClick(v: View, position: Int) {
        mOnItemClickListener?.onItemClick(this, v, position)
    }

    protected open fun setOnItemLongClick(v: View, position: Int): Boolean =
        mOnItemLongClickListener?.onItemLongClick(this, v, position) ?: false

    protected open fun setOnItemChildClick(v: View, position: Int) {
        mOnItemChildClickListener?.onItemChildClick(this, v, position)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mOnItemClickListener = listener
    }

    fun setOnItemLongClickListener(listener: OnItemLongClickListener?) {
        mOnItemLongClickListener = listener
    }

    fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {
        mOnItemChildClickListener = listener
    }

    /** Rows' child views with these ids report clicks to the OnItemChildClickListener. */
    fun addChildClickViewIds(@IdRes vararg viewIds: Int) {
        for (id in viewIds) childClickViewIds.add(id)
    }

    open fun getItem(position: Int): T = data[position]

    /** Replaces the items with a copy of [list] (null clears) and refreshes all rows. */
    open fun setList(list: Collection<T>?) {
        val copy = if (list.isNullOrEmpty()) emptyList() else ArrayList(list)
        try {
            data.clear()
            data.addAll(copy)
        } catch (e: UnsupportedOperationException) {
            data = ArrayList(copy)
        }
        notifyDataSetChanged()
    }

    open fun removeAt(position: Int) {
        if (position >= data.size) return
        data.removeAt(position)
        notifyItemRemoved(position)
        compatibilityDataSizeChanged(0)
        notifyItemRangeChanged(position, data.size - position)
    }

    /** When the list just became empty or non-empty, the empty-view row comes or goes too. */
    private fun compatibilityDataSizeChanged(size: Int) {
        if (data.size == size) notifyDataSetChanged()
    }

    /** Shows [emptyView] as the only row while the list is empty. */
    fun setEmptyView(emptyView: View) {
        val oldItemCount = itemCount
        var insert = false
        val layout = mEmptyLayout ?: FrameLayout(emptyView.context).also {
            mEmptyLayout = it
            insert = true
        }
        layout.layoutParams = emptyView.layoutParams?.let {
            RecyclerView.LayoutParams(it.width, it.height)
        } ?: RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        layout.removeAllViews()
        (emptyView.parent as? ViewGroup)?.removeView(emptyView)
        layout.addView(emptyView)
        isUseEmpty = true
        if (insert && hasEmptyView()) {
            if (itemCount > oldItemCount) notifyItemInserted(0) else notifyDataSetChanged()
        }
    }

    /** True while the list is empty and an empty view is set and in use. */
    fun hasEmptyView(): Boolean {
        val layout = mEmptyLayout ?: return false
        if (layout.childCount == 0 || !isUseEmpty) return false
        return data.isEmpty()
    }
}
