package com.ralterix.hidden.ui

import android.os.Bundle
import app.dialog.PrefsStore
import app.util.AndroidUtils
import app.util.ViewUtils
import com.google.gson.Gson
import com.ralterix.hidden.databinding.ActivityAddNoteLocalBinding
import com.ralterix.hidden.ui.adapter.NoteLocalBean
import com.ralterix.hidden.ui.main.NoteLocalViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Writes or edits a local note. Extras: IS_EDIT_MODEL, and LOCAL_NOTE_BEAN (the note being edited).
 * The notes are kept as JSON in prefs NoteLocal, which the note list rereads on resume.
 */
class AddNoteLocalActivity : BaseActivity() {
    lateinit var mDataBinding: ActivityAddNoteLocalBinding
    private var editing: NoteLocalBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivityAddNoteLocalBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        if (intent.getBooleanExtra("IS_EDIT_MODEL", false)) {
            @Suppress("DEPRECATION")
            editing = intent.getParcelableExtra("LOCAL_NOTE_BEAN") as NoteLocalBean?
        }
        editing?.let { mDataBinding.etContent.setText(it.title) }
        ViewUtils.setOnClick(mDataBinding.mustBackAny) { finish() }
        ViewUtils.setOnClick(mDataBinding.mustSaveAny) { save() }
    }

    private fun save() {
        val text = mDataBinding.etContent.text.toString().trim()
        if (text.isEmpty()) {
            AndroidUtils.showActivityToast(this, "请输入内容")
            return
        }
        val notes = NoteLocalViewModel.loadLocalNotes().orEmpty().filterIsInstance<NoteLocalBean>().toMutableList()
        val note = NoteLocalBean(text, SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date()))
        val index = notes.indexOf(editing)
        if (index >= 0) notes[index] = note else notes.add(note)
        PrefsStore.put(Gson().toJson(notes), "NoteLocal")
        finish()
    }
}
