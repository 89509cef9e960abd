/*
 * Runs MainActivity under Robolectric as a VIP user and takes each private-media page through the
 * same sequence: the permission dialog, the gallery pick, the import, then listing, preview,
 * select all, export and delete. main builds the activity with the chosen home pages and closes
 * its startup dialogs. jobs then works on one page's root view and its PrivacyAdapter, checking
 * filesDir as private storage and the shadow content resolver as the gallery after each step.
 * Every action shares the main looper, so each one is followed by idle to run the work it posted.
 * tearDown puts back the time zone and PictureSelector's last-tap time so one test does not affect
 * the next.
 */
package com.ralterix.hidden.ui.main

import android.Manifest.permission.MANAGE_EXTERNAL_STORAGE
import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.hidden.apps.DateBean
import com.csct.ctcalculator.R
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DoubleUtils
import com.luck.picture.lib.config.SelectorProviders
import app.dialog.DialogAndImageHelper
import com.ralterix.hidden.await
import com.ralterix.hidden.resetApp
import com.ralterix.hidden.storeUser
import com.ralterix.hidden.ui.adapter.PrivacyAdapter
import common.EmptyView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import java.util.TimeZone

/** Jobs 6, 7 and 14: the private photo, video, backup and privacy-space pages, as a VIP user opens them. */
@RunWith(RobolectricTestRunner::class)
class PrivateMediaTest {
    /**
     * The Robolectric application: its cacheDir plays the public gallery and its filesDir plays
     * private storage.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Saved when the test class is created, before importRules switches to UTC+8, so tearDown can
     * restore it.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun tearDown() {
        TimeZone.setDefault(zone)
        // PictureSelector's last-tap time outlives the test, while the clock starts again near 0
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        resetApp()
    }

    /**
     * Advances the main looper's clock by ms and runs every task that has become due; with the
     * default 0 it only drains tasks already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The device's gallery, which takes what an export writes into its first rows. */
    private fun galleryTakesExports() = listOf(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.EXTERNAL_CONTENT_URI).forEach { rows ->
        for (id in 1..20) shadowOf(app.contentResolver).registerOutputStreamSupplier(Uri.parse("$rows/$id")) { ByteArrayOutputStream() }
    }

    /**
     * Export streams and the stored VIP user are set up before the activity is built, so the
     * activity sees them from its first setup.
     */
    private fun main(pages: String): MainActivity {
        galleryTakesExports()
        // A VIP user gets no ads, so no ad flow gets in the way of the pages.
        storeUser(tourist = false, vip = true)
        GlobalContext.get().setProperty("homePages", pages)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits until the helper reports VIP, so the steps that follow run with VIP state in
        // place.
        await { DialogAndImageHelper.isVip() }
        // Loops while the latest dialog is showing, so a dialog opened by dismissing another is
        // closed as well; it stops when there is no dialog or the latest one is already hidden.
        while (true) ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.dismiss() ?: break
        return activity
    }

    /**
     * Also looks one level into each fragment's child manager, since a page can sit inside a host
     * fragment; single throws on zero matches or more than one.
     */
    private inline fun <reified T : Fragment> MainActivity.page(): T =
        supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<T>().single()

    /** Files in the public gallery, named [names], as the test made them. */
    private fun gallery(vararg names: String) = names.mapIndexed { i, name ->
        File(app.cacheDir, "DCIM/$i/$name").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2, 3)) }
    }

    /** The names of the files in private storage. */
    private fun stored() = app.filesDir.listFiles()!!.filter { it.isFile }.map { it.name }.sorted()

    /**
     * Waits 700 ms after the previous action before clicking, then drains whatever the click
     * posted.
     */
    private fun click(root: View, id: Int) { idle(700); root.findViewById<View>(id).performClick(); idle() }

    private fun dialogClick(id: Int) { ShadowDialog.getLatestDialog().findViewById<View>(id).performClick(); idle() }

    /**
     * Lays the grid out at 1080x1920 so that view holders exist for visible rows; the file is
     * found by its index in items, which also holds rows such as date headers, and !! throws if
     * that row is off screen.
     */
    private fun cell(grid: RecyclerView, file: File): View {
        grid.measure(1080, 1920); grid.layout(0, 0, 1080, 1920)
        val adapter = grid.adapter as PrivacyAdapter
        return grid.findViewHolderForAdapterPosition(adapter.items.indexOf(file))!!.itemView
    }

    /**
     * Reads the result listener the app registered when it opened the gallery, so the test can
     * answer as the gallery would.
     */
    @Suppress("UNCHECKED_CAST")
    private fun picker() = SelectorProviders.getInstance().selectorConfig.onResultCallListener as OnResultCallbackListener<LocalMedia>

    /**
     * Hands [picked] to the open gallery, then answers the "delete the originals?" dialog with
     * [answer], and waits for the import's loading dialog to close.
     */
    private fun pick(picked: List<File>, answer: Int) {
        // Sets both realPath and path to the test file, so the import reads the file whichever
        // field it uses.
        picker().onResult(ArrayList(picked.map { LocalMedia().apply { realPath = it.path; path = it.path } }))
        idle()
        // Reads the agree and disagree labels, which shows the dialog being answered is the
        // delete-or-keep-originals one.
        val labels = listOf(R.id.must_agree_any, R.id.must_disagree_any).map { (ShadowDialog.getLatestDialog().findViewById<View>(it) as TextView).text.toString() }
        assertEquals(listOf("删除原文件", "保留原文件"), labels)
        dialogClick(answer)
        // The import runs after the answer; waiting for the latest dialog, its loading dialog, to
        // hide marks that the import has finished.
        await { !ShadowDialog.getLatestDialog().isShowing }
    }

    /**
     * One page's jobs, from its add button ([add]) in [root]: the storage-permission dialog, the
     * gallery pick of [picked] imported with their originals deleted (or kept, with [keep]), the
     * list, preview, select all, export and delete.
     */
    private fun jobs(host: Activity, root: View, add: Int, selectAll: Int, picked: List<File>, keep: Boolean = false, listed: (PrivacyAdapter) -> Unit = {}) {
        val grid = root.findViewById<RecyclerView>(R.id.must_recycler_view)
        val adapter = grid.adapter as PrivacyAdapter
        await { adapter.items.isNotEmpty() } // the page's first load
        // Denying the permission makes the add button open the permission dialog; granting it
        // before confirm lets confirm go on to the gallery.
        shadowOf(app).denyPermissions(MANAGE_EXTERNAL_STORAGE)
        click(root, add)
        val permission = ShadowDialog.getLatestDialog()
        assertTrue("the storage-permission dialog first", permission.isShowing && permission.findViewById<View>(R.id.must_disagree_any) != null)
        shadowOf(app).grantPermissions(MANAGE_EXTERNAL_STORAGE)
        dialogClick(R.id.must_confirm_any)
        // Robolectric only records that the gallery screen was started; pick answers its listener
        // directly instead.
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", shadowOf(host).nextStartedActivity.component!!.className)
        pick(picked, if (keep) R.id.must_disagree_any else R.id.must_agree_any)

        val names = picked.map { it.name }.sorted()
        // stored lists every file in filesDir, so the test relies on the previous jobs call's
        // delete step having emptied it.
        assertEquals(names, stored())
        // With keep false, both originals are gone, all() is false and equals keep; with keep
        // true, every original must remain.
        assertEquals("originals kept", keep, picked.all { it.exists() })
        await { adapter.files.size == picked.size }
        assertEquals(names, adapter.files.map { it.name }.sorted())
        listed(adapter)

        idle(700)
        cell(grid, adapter.files[0]).performClick(); idle()
        // Tapping a cell opens the library's preview screen.
        assertEquals("com.luck.picture.lib.basic.PictureSelectorTransparentActivity", shadowOf(host).nextStartedActivity.component!!.className)

        cell(grid, adapter.files[0]).performLongClick(); idle()
        click(root, selectAll)
        assertEquals(picked.size, adapter.getSelectedFiles().size)
        // The insert count is read before export, so exactly one new MediaStore insert is expected
        // per picked file; with 2 picked the count rises by 2.
        val exported = shadowOf(app.contentResolver).insertStatements.size
        val toasts = ShadowToast.shownToastCount()
        click(root, R.id.must_export_any)
        // The export finishes asynchronously, so the test waits for a new toast rather than for a
        // fixed time.
        await { ShadowToast.shownToastCount() > toasts }
        assertEquals("导出成功", ShadowToast.getTextOfLatestToast())
        assertEquals(exported + picked.size, shadowOf(app.contentResolver).insertStatements.size)

        cell(grid, adapter.files[0]).performLongClick(); idle()
        click(root, selectAll)
        click(root, R.id.must_delete_any)
        dialogClick(R.id.must_agree_any)
        // Waits for both the list and the disk to be empty, since the delete step updates them
        // separately.
        await { adapter.files.isEmpty() && stored().isEmpty() }
        assertEquals(emptyList<String>(), stored())
        assertEquals(0, adapter.files.size)
    }

    /**
     * Switches the pager to the given index and drains the looper, so that page's fragment exists
     * before page() looks it up.
     */
    private fun ct(page: Int): MainActivity = main("ct,my").also {
        it.findViewById<ViewPager2>(R.id.view_page).currentItem = page
        idle()
    }

    @Test
    fun photos() {
        val activity = ct(1)
        jobs(activity, activity.page<CTPhotoFragment>().requireView(), R.id.tv_add_photo, R.id.must_select_all_any, gallery("beach.jpg", "dune.png"))
    }

    @Test
    fun videos() {
        val activity = ct(2)
        // Keeps the originals, which covers the dialog's other answer.
        jobs(activity, activity.page<CTVideoFragment>().requireView(), R.id.tv_add_video, R.id.must_select_all_any, gallery("surf.mp4", "kite.mp4"), keep = true)
    }

    @Test
    fun backupPages() {
        val activity = main("backup,picture,video,my")
        val backup = activity.page<BackupSpaceFragment>().requireView()
        // The listed step runs between the import and the preview.
        jobs(activity, backup, R.id.must_import_any, R.id.must_select_all_any, gallery("beach.jpg", "surf.mp4")) { adapter ->
            // the image and video tabs list their own kind
            click(backup, R.id.must_image_any); await { adapter.files.map { it.name } == listOf("beach.jpg") }
            assertEquals(listOf("beach.jpg"), adapter.files.map { it.name })
            click(backup, R.id.must_video_any); await { adapter.files.map { it.name } == listOf("surf.mp4") }
            assertEquals(listOf("surf.mp4"), adapter.files.map { it.name })
            // Goes back to the all tab, so the preview, export and delete steps that follow see
            // both files.
            click(backup, R.id.must_all_any); await { adapter.files.size == 2 }
        }
        // selectTab moves to the next page, whose own grid and adapter are used by the next jobs
        // call.
        activity.selectTab(1); idle()
        jobs(activity, activity.page<PictureBackupFragment>().requireView(), R.id.must_import_any, R.id.must_select_all_any, gallery("dune.png"))
        activity.selectTab(2); idle()
        jobs(activity, activity.page<VideoBackupFragment>().requireView(), R.id.must_import_any, R.id.must_select_all_any, gallery("kite.mp4"))
    }

    /** Opens the screen that [open] starts from [main], as the app starts it. */
    private fun screen(main: MainActivity, open: () -> Unit): Activity {
        // The 700 ms idle lets the click's delayed start run before the started intent is read.
        open(); idle(700)
        val intent = shadowOf(main).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // Builds the activity from the recorded intent, since Robolectric does not launch started
        // activities by itself.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun privacySpace() {
        val main = main("hhide,tool,my")
        val grid = main.findViewById<RecyclerView>(R.id.must_function_rv)
        // Lays out the function list so that the holder for the third cell exists before it is
        // clicked.
        grid.measure(1080, 1920); grid.layout(0, 0, 1080, 1920)
        val privacy = screen(main) { grid.findViewHolderForAdapterPosition(2)!!.itemView.performClick() }
        jobs(privacy, privacy.window.decorView, R.id.must_add_layer_any, R.id.must_select_all_tv, gallery("beach.jpg", "surf.mp4"))
        main.selectTab(1); idle()
        val album = screen(main) { main.findViewById<View>(R.id.iv_tool_hide_album).performClick() }
        jobs(album, album.window.decorView, R.id.must_add_layer_any, R.id.must_select_all_tv, gallery("dune.png"))
        val videos = screen(main) { main.findViewById<View>(R.id.iv_tool_hide_video).performClick() }
        jobs(videos, videos.window.decorView, R.id.must_add_layer_any, R.id.must_select_all_tv, gallery("kite.mp4"))
    }

    /**
     * The rules under the imports, on the photo page: an empty list shows the empty view; files of
     * one name imported at once all stay, each original gone only with its copy stored; a failed
     * export is told; the date headers follow local days; a failed copy keeps its original.
     */
    @Test
    fun importRules() {
        // Granted up front, so the add button goes straight to the gallery without the permission
        // dialog.
        shadowOf(app).grantPermissions(MANAGE_EXTERNAL_STORAGE)
        val activity = ct(1)
        val root = activity.page<CTPhotoFragment>().requireView()
        val grid = root.findViewById<RecyclerView>(R.id.must_recycler_view)
        val adapter = grid.adapter as PrivacyAdapter
        await { adapter.items.isNotEmpty() } // the page's first load
        grid.measure(1080, 1920); grid.layout(0, 0, 1080, 1920)
        // The second row of a freshly loaded, empty page holds a container whose first child must
        // be the EmptyView.
        val empty = grid.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<ViewGroup>(R.id.container)
        assertTrue(empty.getChildAt(0) is EmptyView)

        val twins = gallery("beach.jpg", "beach.jpg", "beach.jpg", "beach.jpg")
        // Gives each twin a distinct single byte from 0 to 3, so the set check below shows no copy
        // overwrote another.
        twins.forEachIndexed { i, f -> f.writeBytes(byteArrayOf(i.toByte())) }
        click(root, R.id.tv_add_photo)
        pick(twins, R.id.must_agree_any) // delete the originals
        // Sorted order puts "(" before ".", so the three numbered copies come before beach.jpg.
        assertEquals(listOf("beach(1).jpg", "beach(2).jpg", "beach(3).jpg", "beach.jpg"), stored())
        assertEquals(setOf(0, 1, 2, 3), stored().map { File(app.filesDir, it).readBytes().single().toInt() }.toSet())
        assertTrue(twins.none { it.exists() })

        // an export that finds a file gone is told as a failure, once it has run
        await { adapter.files.size == 4 }
        cell(grid, adapter.files[0]).performLongClick(); idle()
        click(root, R.id.must_select_all_any)
        // The stored file is removed after selection, so the export reaches a file that is gone.
        assertTrue(File(app.filesDir, "beach(3).jpg").delete())
        val toasts = ShadowToast.shownToastCount()
        click(root, R.id.must_export_any)
        await { ShadowToast.shownToastCount() > toasts }
        assertEquals("导出失败", ShadowToast.getTextOfLatestToast())
        // Cancel leaves selection mode before the next step.
        click(root, R.id.must_cancel_any)

        // 01:00 and 23:00 of one day at UTC+8, which fall on two UTC days
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
        val day = 1710003600000L // 2024-03-10 01:00 +08:00
        // Files with even indexes get 01:00 and files with odd indexes get 01:00 plus 22 h, which
        // is 23:00; both times fall on the same day at UTC+8.
        app.filesDir.listFiles()!!.filter { it.isFile }.forEachIndexed { i, f -> f.setLastModified(day + i % 2 * 22 * 3600_000L) }
        click(root, R.id.tv_add_photo)
        // After the gallery is cancelled, the await below waits for the list to show the new file
        // times.
        picker().onCancel()
        // Done only once a header's time falls before the end of that local day.
        await { adapter.items.any { it is DateBean && it.time < day + 86_400_000L } } // the list has read the new times
        // One date header, because both times fall on a single local day even though they fall on
        // two UTC days.
        assertEquals(1, adapter.items.count { it is DateBean })

        // private storage that cannot take the copy
        val dir = app.filesDir
        val away = File(app.cacheDir, "files-away")
        // Replaces filesDir with a plain file, so every copy into private storage fails.
        assertTrue(dir.renameTo(away) && dir.createNewFile())
        val original = gallery("dune.png")
        click(root, R.id.tv_add_photo)
        pick(original, R.id.must_agree_any) // delete the originals
        assertTrue("a failed copy keeps its original", original[0].exists())
        // Restores the real directory, so that tearDown and later tests find private storage where
        // it was.
        assertTrue(dir.delete() && away.renameTo(dir))
    }
}
