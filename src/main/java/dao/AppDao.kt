/*
 * Reads and writes HiddenApp rows of tb_hidden through Room statement adapters, each built once
 * with the DAO. insert and delete run their adapter inside a transaction, and getAll maps every
 * row by column name. All three call assertNotSuspendingTransaction, so they are blocking calls.
 */
package dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import entity.HiddenApp

/** Data access for the hidden apps in `tb_hidden`, in the shape Room generates for a DAO. */
class AppDao(private val db: RoomDatabase) {
    private val insertAdapter = object : EntityInsertionAdapter<HiddenApp>(db) {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new AUTOINCREMENT id; a
        // non-zero id replaces the row that has that id.
        override fun createQuery() =
            "INSERT OR REPLACE INTO `tb_hidden` (`id`,`label`,`type`,`packageName`) VALUES (nullif(?, 0),?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: HiddenApp) {
            // Bind indexes are 1-based and follow the column order of the query.
            statement.bindLong(1, entity.id.toLong())
            statement.bindString(2, entity.label)
            statement.bindLong(3, entity.type.toLong())
            statement.bindString(4, entity.packageName)
        }
    }

    private val deleteAdapter = object : EntityDeletionOrUpdateAdapter<HiddenApp>(db) {
        override fun createQuery() = "DELETE FROM `tb_hidden` WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: HiddenApp) {
            // Rows are matched by id alone; label and package name play no part.
            statement.bindLong(1, entity.id.toLong())
        }
    }

    fun insert(app: HiddenApp) {
        db.assertNotSuspendingTransaction()
        // Writes the new row id back into the entity, so a later delete of the same object finds
        // its row; for example, inserting with id 0 when the largest id so far is 4 sets id to 5.
        db.runInTransaction { app.id = insertAdapter.insertAndReturnId(app).toInt() }
    }

    fun delete(app: HiddenApp) {
        db.assertNotSuspendingTransaction()
        db.runInTransaction { deleteAdapter.handle(app) }
    }

    fun getAll(): List<HiddenApp> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM `tb_hidden` ORDER BY `id`", 0)
        db.assertNotSuspendingTransaction()
        val cursor = db.query(query, null)
        try {
            // cursor.count presizes the list; for an empty table the loop never runs and an empty
            // list is returned.
            val result = ArrayList<HiddenApp>(cursor.count)
            while (cursor.moveToNext()) {
                // Label and type go to the constructor; id and packageName are set afterwards as
                // fields.
                val app = HiddenApp(cursor.getString(cursor.getColumnIndexOrThrow("label")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("type")))
                app.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                app.packageName = cursor.getString(cursor.getColumnIndexOrThrow("packageName"))
                result.add(app)
            }
            return result
        } finally {
            // The cursor is closed and the pooled query released even when a column lookup throws.
            cursor.close()
            query.release()
        }
    }
}
