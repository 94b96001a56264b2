package com.lorrefen.appointment.database;

import androidx.room.RoomDatabase;

/**
 * Declares no DAO accessors; PharmacyHdDB_Impl supplies createInvalidationTracker and
 * createOpenHelper.
 */
public abstract class PharmacyHdDB extends RoomDatabase {
}
