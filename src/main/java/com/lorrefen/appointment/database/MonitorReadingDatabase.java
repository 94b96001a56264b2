/*
 * Abstract Room database whose one DAO accessor returns a BloodPressureDao. The static instance
 * field can hold a shared reference, and both factory overrides here return null.
 */
package com.lorrefen.appointment.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.BloodPressureDao;

/**
 * Abstract base; MonitorReadingDatabase_Impl overrides createInvalidationTracker and
 * createOpenHelper and supplies bloodPressureDao.
 */
public abstract class MonitorReadingDatabase extends RoomDatabase {

    public static MonitorReadingDatabase instance;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        return null;
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return null;
    }

    public abstract BloodPressureDao bloodPressureDao();
}
