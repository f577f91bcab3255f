/*
 * Handles the note lookup result: an existing file is rendered in noteView with the cover hidden,
 * while a missing one keeps the cover shown and makes its button start the note download.
 */
package com.telbemex.siwonlectureroom.ui

import android.view.View
import app.databinding2.MainActivityBinding
import java.io.File
import listener.NoteFileListener

class NoteFileCompleteListener(
    private val binding: MainActivityBinding,
    private val activity: NewMainActivity,
    private val url: String,
    private val fileName: String,
) : NoteFileListener {

    override fun onComplete(isExist: Boolean, filePath: String) {
        if ( isExist ) {
            binding.rlNoteCover.visibility = View.GONE
            binding.noteView.visibility = View.VISIBLE
            binding.noteView.fromFile(File(filePath)).load()
        } else {
            binding.rlNoteCover.visibility = View.VISIBLE
            binding.btnShowNote.setOnClickListener {
                // A missing member passes an empty id to the download.
                activity.startNoteDownload(url, fileName,activity.member?.id ?: "")
            }
        }

    }
}
