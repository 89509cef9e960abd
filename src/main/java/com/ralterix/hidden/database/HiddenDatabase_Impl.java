/*
 * Implements HiddenDatabase for Room. It hands out one shared AppDao, builds the open helper and
 * the invalidation tracker, and wipes the tb_hidden table on request. Static helpers let other
 * code read the callback list, set the open database and start invalidation tracking on
 * RoomDatabase's protected state. The DAO is created lazily with double-checked locking over a
 * volatile field.
 */
package com.ralterix.hidden.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import delegate.RoomOpenDelegate;

import dao.AppDao;

public final class HiddenDatabase_Impl extends HiddenDatabase {
    /**
     * Volatile so that a thread which sees it non-null also sees the fully built AppDao.
     */
    public volatile AppDao hiddenDao;

    // Static accessors to RoomDatabase's protected state
    public static List getDropCallbacks(HiddenDatabase_Impl impl) {
        // The drop, create and open getters all return this same callback list.
        return impl.mCallbacks;
    }

    public static List getCreateCallbacks(HiddenDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static void setDatabase(HiddenDatabase_Impl impl, SupportSQLiteDatabase database) {
        // Stores the given database as the one RoomDatabase works on.
        impl.mDatabase = database;
    }

    public static List getOpenCallbacks(HiddenDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static void initInvalidationTracker(HiddenDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.internalInitInvalidationTracker(database);
    }

    @Override
    public final AppDao getHiddenDao() {
        AppDao appDao;
        // Fast path with no lock once the DAO exists.
        if (this.hiddenDao != null) {
            return this.hiddenDao;
        }
        synchronized (this) {
            // Checked again under the lock so that two racing threads build only one AppDao.
            if (this.hiddenDao == null) {
                this.hiddenDao = new AppDao(this);
            }
            appDao = this.hiddenDao;
        }
        return appDao;
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Room throws here when this is called on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `tb_hidden`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even if the delete fails, forcing the write-ahead log into the main database
            // file.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot run VACUUM inside a transaction, so it is skipped while an outer one
            // is still open.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views; only tb_hidden is watched for changes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "tb_hidden");
    }

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenDelegate(this), "f31ed912fca157a7fb99e45230f097bc", "057c16fb5280c67d178fc843d159134c");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context);
        builder.name(databaseConfiguration.name).callback(roomOpenHelper);
        // The configured factory builds the helper, using the configuration's name and the Room
        // helper as its callback.
        return databaseConfiguration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override // androidx.room.RoomDatabase
    public final List getAutoMigrations(Map map) {
        return new ArrayList();
    }

    @Override // androidx.room.RoomDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // AppDao needs no type converters, as its empty list shows.
        hashMap.put(AppDao.class, Collections.emptyList());
        return hashMap;
    }
}
