/*
 * Dispatches clicks on the video page by actionId, and on the photo page through
 * CTPhotoClickAction: select mode on and off, export, delete, and a VIP-gated import. Every branch
 * works through a MediaPage, which supplies the adapter, bottom bar and reload. Ids 1 and 0 chain
 * together. Id 1 gives the VIP dialog a CTVideoClickAction(page, 0) as its callback. Id 0 runs the
 * function it receives, then asks for storage permission with CTVideoActionTask(page, 2).
 */
package app.backup

import android.view.View
import com.ralterix.hidden.ui.LoginActivity
import com.ralterix.hidden.ui.main.CTVideoFragment
import app.dialog.DialogAndImageHelper
import app.dialog.DialogHelper
import app.dialog.ExportFileTask
import app.dialog.UserInfoStore
import app.util.ViewUtils
import kotlin.jvm.internal.Lambda
import org.greenrobot.eventbus.EventBus
import app.event.BackupRefreshEvent
import com.ralterix.hidden.ui.main.CTPhotoFragment

internal class CTVideoClickAction(
    val page: MediaPage,
    val actionId: Int,
) : Lambda<Unit>(1),
    (Any?) -> Unit {
    constructor(fragment: CTVideoFragment, actionId: Int) : this(MediaPage.of(fragment), actionId)

    val fragment = page.fragment

    /**
     * Only id 0 is passed a function. Every other id expects a View, so any other argument fails
     * the cast.
     */
    override operator fun invoke(p1: Any?) {
        when (actionId) {
            0 -> {
                // Called by showVipRequiredDialog with a callback to run first
                (p1 as () -> Unit).invoke()
                DialogAndImageHelper.showStoragePermissionDialog(fragment.requireActivity(), CTVideoActionTask(page, 2))
            }
            else -> this.invoke(p1 as View)
        }
    }

    operator fun invoke(it: View) {
        when (actionId) {
            1 -> {
                // A tourist login is sent to the login screen instead of the VIP dialog.
                if (UserInfoStore.isTouristLogin()) {
                    LoginActivity.start(fragment.requireActivity())
                } else {
                    DialogAndImageHelper.showVipRequiredDialog(fragment.requireActivity(), CTVideoActionTask(page, 0), CTVideoClickAction(page, 0))
                }
            }

            3 -> {
                // Id 3 leaves select mode and hides the bottom bar. The event carries false to
                // match.
                page.adapter().updateSelection(selectMode = false)
                ViewUtils.hide(page.bottomBar())
                EventBus.getDefault().post(BackupRefreshEvent(false))
            }

            4 -> {
                // The exports run one after another; the toast tells whether every selected file
                // was exported, and the list reloads once they are done.
                val selected = page.adapter().getSelectedFiles()
                ExportFileTask.exportAll(selected, fragment.requireActivity()) { page.reload() }
            }

            5 -> { //删除
                // An empty selection shows no dialog. The deletion itself is done by the confirm
                // dialog's task, id 3.
                page.adapter().getSelectedFiles().takeIf { it.isNotEmpty() }?.let {
                    DialogHelper.showDeleteConfirmDialog(fragment.requireActivity(), "", CTVideoActionTask(page, 3))
                }
            }

            else -> {
                // Id 2 and any id not listed enter select mode with showAll set.
                page.adapter().updateSelection(selectMode = true, showAll = true)
            }
        }
    }
}

/** The photo page's clicks: the ids of [CTVideoClickAction], run on the photo page. */
internal class CTPhotoClickAction(
    fragment: CTPhotoFragment,
    actionId: Int,
) : Lambda<Unit>(1),
    (Any?) -> Unit {
    /**
     * Every call is forwarded to a CTVideoClickAction built on the photo fragment's MediaPage, so
     * the ids behave the same on both pages.
     */
    private val action = CTVideoClickAction(MediaPage.of(fragment), actionId)

    override operator fun invoke(p1: Any?) = action.invoke(p1)
}
