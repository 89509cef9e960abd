/*
 * Robolectric tests of notes on the note page of the main screen, and of notes kept on a local
 * backend server. `notePage` builds MainActivity with "ct,note,my", closes start-up dialogs and
 * selects the note tab. Local notes are written by building AddNoteLocalActivity from each started
 * intent and saving, then pausing and resuming the main screen and reading both the list rows and
 * the stored notes. The server test starts the backend, registers a tourist and feeds a picture to
 * the editor through PictureSelector's result callback. It then checks the saved note's text and
 * downloads its URL to compare the bytes.
 */
package com.ralterix.hidden.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.network.ApiSuccess
import com.csct.ctcalculator.R
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.config.SelectorProviders
import app.dialog.UserInfoStore
import com.ralterix.hidden.await
import com.ralterix.hidden.resetApp
import com.ralterix.hidden.startBackend
import com.ralterix.hidden.ui.AddNoteActivity
import com.ralterix.hidden.ui.AddNoteLocalActivity
import com.ralterix.hidden.ui.NoteActivity
import com.ralterix.hidden.ui.UserViewModel
import com.ralterix.hidden.ui.adapter.NoteLocalBean
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import server.BackendServer
import java.io.File
import java.net.URL
import java.time.Duration

/** Job 13: local notes on the note page of the main screen, and server notes with a picture. */
@RunWith(RobolectricTestRunner::class)
class NotesTest {
    /**
     * Set only by the server test; `tearDown` stops it when present.
     */
    private var server: BackendServer? = null

    @After
    fun tearDown() {
        server?.stop()
        resetApp()
    }

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** App, then MainActivity with the note page as tab 1, shown. */
    private fun notePage(): ActivityController<MainActivity> {
        // With "ct,note,my" the note page is tab 1, which is selected before returning.
        GlobalContext.get().setProperty("homePages", "ct,note,my")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        await { UserInfoStore.userInfo != null } // the start-up work has read the stored user
        // Dismisses the latest showing dialog until the latest one is gone or hidden.
        while (true) ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.dismiss() ?: break
        controller.get().selectTab(1); idle()
        return controller
    }

    /**
     * Consumes the next started intent; it is null if nothing was started.
     */
    private fun Activity.started(): Intent = shadowOf(this).nextStartedActivity

    private fun write(intent: Intent, text: String) {
        // The editor is built from the intent the main screen started, so it sees whatever the
        // click put in the intent, such as the note to edit.
        val editor = Robolectric.buildActivity(AddNoteLocalActivity::class.java, intent).setup().get()
        editor.findViewById<EditText>(R.id.et_content).setText(text)
        editor.findViewById<View>(R.id.must_save_any).performClick()
        // Saving must finish the editor, which stands for the return to the main screen.
        assertTrue(editor.isFinishing)
    }

    private fun rows(activity: Activity): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.rcv_view)
        // The list is measured and laid out at 1080 by 1920 so every row is bound; a row without a
        // view holder fails on `!!`.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /**
     * Rows without `tv_name`, such as the ad row, are dropped, so the result lists only note
     * titles.
     */
    private fun titles(activity: Activity) = rows(activity).mapNotNull { it.findViewById<TextView>(R.id.tv_name)?.text?.toString() }

    /**
     * Depth-first search that returns the first EditText under the view, or null if there is none.
     */
    private fun firstEdit(view: View): EditText? =
        view as? EditText ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { firstEdit(g.getChildAt(it)) } }

    /**
     * Titles of the stored notes in stored order, which is oldest first, unlike the list on
     * screen.
     */
    private fun stored() = NoteLocalViewModel.loadLocalNotes()!!.map { (it as NoteLocalBean).title }

    @Test
    fun localNotesAddEditDelete() {
        val main = notePage()
        val activity = main.get()
        // the main screen's add button shows on the note page only
        val addButton = activity.findViewById<View>(R.id.must_add_any)
        // The main screen's add button must be visible while the note page is shown.
        assertEquals(View.VISIBLE, addButton.visibility)
        addButton.performClick()
        write(activity.started(), "牛奶")
        // `btn_right` is a second way to start a new note.
        activity.findViewById<View>(R.id.btn_right).performClick()
        write(activity.started(), "面包")
        // Pausing and resuming the main screen makes the page reload, and the two rows are
        // awaited.
        main.pause().resume(); await { titles(activity).size == 2 }
        // newest first, one ad row after it
        assertEquals(listOf("面包", "牛奶"), titles(activity))
        assertEquals(listOf("牛奶", "面包"), stored())
        // Row 1 is the ad row: a click or a long press there starts no screen and opens no dialog.
        rows(activity)[1].performClick(); rows(activity)[1].performLongClick(); idle()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
        // A tap on row 0, the newest note "面包", opens it for editing.
        rows(activity)[0].performClick()
        write(activity.started(), "面包和蛋")
        main.pause().resume(); await { "面包和蛋" in titles(activity) }
        // After the edit, row 2 holds "牛奶"; a long press asks to delete it, and Agree removes it.
        rows(activity)[2].performLongClick(); idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.must_agree_any).performClick(); await { titles(activity).size == 1 }
        assertEquals(listOf("面包和蛋"), titles(activity))
        assertEquals(listOf("面包和蛋"), stored())
        activity.selectTab(0); idle()
        // On tab 0 the add button is hidden again.
        assertEquals(View.GONE, addButton.visibility)
    }

    @Test
    fun serverNoteWithUploadedPicture() {
        server = startBackend()
        // The note screens need a signed-in user, so a tourist account is registered against the
        // local backend first.
        assertTrue(runBlocking { UserViewModel().registerTourist() } is ApiSuccess)
        val activity = notePage().get()
        activity.findViewById<View>(R.id.btn_server).performClick()
        val notes = Robolectric.buildActivity(NoteActivity::class.java, activity.started()).setup()
        idle()
        // The add button is found by its text "添加", and the list must hold exactly one such view.
        val add = ArrayList<View>().also { notes.get().window.decorView.findViewsWithText(it, "添加", View.FIND_VIEWS_WITH_TEXT) }
        add.single().performClick()
        val editor = Robolectric.buildActivity(AddNoteActivity::class.java, notes.get().started()).setup().get()
        idle(700) // past PictureSelector's double-tap guard
        editor.findViewById<View>(R.id.must_picture_any).performClick(); idle()
        val picture = File.createTempFile("note", ".png").apply { writeBytes(byteArrayOf(7, 8, 9)) }
        // Calls PictureSelector's result listener directly with a temp file holding the bytes 7,
        // 8, 9, as if the user had picked it.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = picture.path; path = picture.path }))
        await { editor.imageUrl.isNotEmpty() } // uploaded
        // The first EditText in the editor's layout holds the note text.
        firstEdit(editor.mDataBinding.root)!!.setText("周末买菜")
        editor.findViewById<View>(R.id.must_save_any).performClick(); await { editor.isFinishing }
        assertTrue(editor.isFinishing)
        // Resuming the notes screen reloads it, and its adapter is awaited until it has data.
        notes.pause().resume(); await { notes.get().adapter.value.data.isNotEmpty() }
        val note = notes.get().adapter.value.data.single()
        assertEquals("周末买菜", note.content)
        // Downloading the saved URL must return the same three bytes, which proves the picture was
        // uploaded and stored unchanged.
        assertEquals(listOf<Byte>(7, 8, 9), URL(note.urls).readBytes().toList())
    }
}
