package com.ralterix.hidden.ui.adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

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
        val CREATOR = object : Parcelable.Creator<NoteLocalBean> {
            override fun createFromParcel(source: Parcel) = NoteLocalBean(source.readString() ?: "", source.readString() ?: "")

            override fun newArray(size: Int) = arrayOfNulls<NoteLocalBean>(size)
        }
    }
}
