/*
 * Room database holding the single HiddenApp entity at version 1, reached through one AppDao
 * getter.
 */
package com.ralterix.hidden.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import dao.AppDao;

import entity.HiddenApp;

@Database(entities = {HiddenApp.class}, version = 1, exportSchema = false)
public abstract class HiddenDatabase extends RoomDatabase {
    public abstract AppDao getHiddenDao();

}
