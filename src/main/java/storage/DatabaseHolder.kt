package storage

import com.ralterix.hidden.database.HiddenDatabase

/** The process-wide Room database, built once by App. */
object DatabaseHolder {
    /**
     * Null until App builds the database, and null again after resetApp closes it. Callers that
     * use !! assume App has started.
     */
    @JvmStatic
    var database: HiddenDatabase? = null
}
