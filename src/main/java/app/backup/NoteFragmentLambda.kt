/*
 * Serves as a one-argument callback for a note list screen, with kind choosing what happens. Kinds
 * 0 and 1 take a clicked View and start AddNoteLocalActivity for a new note, with no note attached
 * and edit mode off. Any other kind takes the loaded list of notes and rebuilds the adapter's rows
 * with an ad row placed among them. It then shows either the list or the empty view.
 */
package app.backup

import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.ralterix.hidden.ui.AddNoteLocalActivity
import com.ralterix.hidden.ui.main.NoteFragment
import app.util.ViewUtils
import kotlin.jvm.internal.Lambda
import app.ads.flow.AdBannerLoader
import app.ads.state.AdState
import app.model.ItemType
import app.model.ListItem

class NoteFragmentLambda(
    @JvmField val fragment: NoteFragment,
    @JvmField val kind: Int
) : Lambda<Unit>(1),
    (Any?) -> Unit {

    /**
     * Both branches send the same extras: a null Parcelable under LOCAL_NOTE_BEAN together with
     * IS_EDIT_MODEL false is what makes the editor open for a new note.
     */
    fun invoke(view: View) {
        when (kind) {
            0 -> {
                val context = fragment.requireContext()
                val intent = Intent(context, AddNoteLocalActivity::class.java)
                intent.putExtra("IS_EDIT_MODEL", false)
                intent.putExtra("LOCAL_NOTE_BEAN", null as Parcelable?)
                context.startActivity(intent)
            }
            else -> {
                val context = fragment.requireContext()
                val intent = Intent(context, AddNoteLocalActivity::class.java)
                intent.putExtra("IS_EDIT_MODEL", false)
                intent.putExtra("LOCAL_NOTE_BEAN", null as Parcelable?)
                context.startActivity(intent)
            }
        }
    }

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                invoke(value as View)
            }
            1 -> {
                invoke(value as View)
            }
            else -> {
                val list = value as List<*>
                val adapter = fragment.adapter

                // The adapter is marked idle and not loading an ad before its rows are replaced.
                adapter.isIdle = true
                adapter.adLoading = false

                val new = ArrayList<ListItem>()

                // Only the first note is followed by an ad row, so three notes give note, ad,
                // note, note. A single note gets its ad after the loop instead, giving note, ad.
                // An empty list yields no rows, and a null entry throws at the !! check.
                if (list.isNotEmpty()) {
                    val isOneItem = list.size <= 1
                    var index = 0

                    for (item in list) {
                        if (isOneItem) {
                            new.add(ListItem(ItemType.ITEM_DATA, item!!))
                        } else {
                            new.add(ListItem(ItemType.ITEM_DATA, item!!))

                            if (index == 0) {
                                new.add(ListItem(ItemType.ITEM_AD, AdState()))
                            }
                        }

                        index++
                    }

                    // A single note gets its ad after it.
                    if (isOneItem) {
                        new.add(ListItem(ItemType.ITEM_AD, AdState()))
                    }
                }

                list.size

                if (new !== adapter.data) {
                    // 覆盖全部数据
                    adapter.setList(new)
                }

                adapter.notifyDataSetChanged()



                // An empty list hides the recycler, shows the empty view and loads a feed ad into
                // flAd; otherwise the empty view is hidden and the list shown.
                if (list.isEmpty()) {
                    ViewUtils.hide(fragment.binding.rcvView)
                    ViewUtils.show(fragment.binding.emptyView)
                    AdBannerLoader.loadFeedAd(fragment.requireActivity(), fragment.binding.flAd)
                } else {
                    ViewUtils.hide(fragment.binding.emptyView)
                    ViewUtils.show(fragment.binding.rcvView)
                }
            }
        }
        return Unit
    }
}
