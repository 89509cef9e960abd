/*
 * Room's open helper calls these hooks at schema version 1: createAllTables on a new file,
 * dropAllTables on a destructive migration, onCreate and onOpen to run the database's registered
 * callbacks, and onValidateSchema to compare tb_hidden's columns with the entity. onOpen first
 * stores the connection in the database and starts its invalidation tracker, and only then runs
 * the open callbacks.
 */
package delegate

import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.ralterix.hidden.database.HiddenDatabase_Impl

/** Creates, opens and checks the schema of [HiddenDatabase_Impl], as Room's generated delegate does. */
class RoomOpenDelegate(private val database: HiddenDatabase_Impl) : RoomOpenHelper.Delegate(1) {
    override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `tb_hidden` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`label` TEXT NOT NULL, `type` INTEGER NOT NULL, `packageName` TEXT NOT NULL)"
        )
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `tb_hidden`")
        callbacks(HiddenDatabase_Impl.getDropCallbacks(database)) { it.onDestructiveMigration(db) }
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
        callbacks(HiddenDatabase_Impl.getCreateCallbacks(database)) { it.onCreate(db) }
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        HiddenDatabase_Impl.setDatabase(database, db)
        HiddenDatabase_Impl.initInvalidationTracker(database, db)
        callbacks(HiddenDatabase_Impl.getOpenCallbacks(database)) { it.onOpen(db) }
    }

    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val columns = ArrayList<String>()
        db.query("PRAGMA table_info(`tb_hidden`)").use { cursor ->
            while (cursor.moveToNext()) columns.add(cursor.getString(cursor.getColumnIndexOrThrow("name")))
        }
        val expected = listOf("id", "label", "type", "packageName")
        // Only the sorted column names are compared, so column order does not matter; a missing or
        // extra column fails with a message that lists both sets of names.
        return if (columns.sorted() == expected.sorted()) {
            RoomOpenHelper.ValidationResult(true, null)
        } else {
            RoomOpenHelper.ValidationResult(false, "tb_hidden: expected $expected, found $columns")
        }
    }

    private fun callbacks(list: List<*>?, action: (RoomDatabase.Callback) -> Unit) {
        // A null list means no callbacks; each element is cast to RoomDatabase.Callback, so an
        // element of another type would throw ClassCastException.
        list?.forEach { action(it as RoomDatabase.Callback) }
    }
}
