package app.hidden.apps

import android.view.View
import androidx.recyclerview.widget.RecyclerView

// Row holders and row markers of the app-picker and privacy lists; each holder kind is its own
// class so the adapters can tell the rows apart.

class AdViewHolder(view: View) : RecyclerView.ViewHolder(view)

/**
 * The holders add no fields; adapters tell rows apart by holder class, so two row kinds must never
 * share one.
 */
class AddApplicationViewHolder(view: View) : RecyclerView.ViewHolder(view)

class HotApplicationViewHolder(view: View) : RecyclerView.ViewHolder(view)

class DataViewHolder(view: View) : RecyclerView.ViewHolder(view)

class DateViewHolder(view: View) : RecyclerView.ViewHolder(view)

class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

/** Day header of the privacy list; [time] is a file's last-modified time. */
class DateBean(val time: Long)

/** Marks the empty row of the privacy list. */
class EmptyBean
