package com.ralterix.hidden.ui.adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import parcel.ParcelCreator

@Keep
data class NoteLocalBean(
    val title: String,
    val date: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Fields must be written in the same order the CREATOR reads them back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(date)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(1)
    }
}
