package entity

import android.graphics.drawable.Drawable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/** A hidden app as stored in the `tb_hidden` table; the icon is loaded at run time. */
@Entity(tableName = "tb_hidden")
class HiddenApp(@JvmField var label: String, @JvmField var type: Int) {
    @PrimaryKey(autoGenerate = true)
    @JvmField
    var id: Int = 0

    @JvmField
    var packageName: String = ""

    /**
     * Not a column, so rows read by AppDao always have null here.
     */
    @Ignore
    @JvmField
    var icon: Drawable? = null
}
