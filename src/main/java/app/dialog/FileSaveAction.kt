/*
 * Per-file callback in a batch save that may remove the source file and counts each completion
 * toward the batch total.
 */
package app.dialog

import android.media.MediaScannerConnection
import android.util.Log
import androidx.fragment.app.FragmentActivity
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Handles the completion of a single file save and runs [onAllSaved] once every file is done.
 */
class FileSaveAction(
    private val deleteFirst: Boolean,
    private val file: File,
    private val activity: FragmentActivity,
    private val counter: Ref.IntRef,
    private val total: Int,
    private val onAllSaved: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(copied: Boolean) {
        // Deletion needs both deleteFirst and a true copy result, so a failed copy keeps its
        // source.
        if (deleteFirst && copied) {
            file.delete()
            MediaScannerConnection.scanFile(
                activity,
                arrayOf(file.absolutePath),
                null,
                null
            )
        }
        // Failed copies count too; the call that brings the shared counter to total, e.g. the
        // third of three, runs onAllSaved.
        counter.element++
        Log.e("app-PrivacySpace", "saveSomeFileToPrivateStorage -> ${counter.element}/$total")
        if (counter.element == total) {
            onAllSaved.invoke()
        }
    }
}
