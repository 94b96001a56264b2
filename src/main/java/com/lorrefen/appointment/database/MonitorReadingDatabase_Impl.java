package com.lorrefen.appointment.database;

import app.data.dao.BloodPressureDao;
import app.data.dao.BloodPressureDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class MonitorReadingDatabase_Impl extends MonitorReadingDatabase {

    public volatile BloodPressureDao _bloodPressureDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The hash inserted into room_master_table in createAllTables must equal the first string
        // passed to RoomOpenHelper below, so change both together.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BloodPressureModel` (`bp_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `systolic_reading` INTEGER NOT NULL, `diastolic_reading` INTEGER NOT NULL, `created_date` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"c378f028927b205a6d665090421040cc\")");
            }

            // Drops only BloodPressureModel and leaves room_master_table in place.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `BloodPressureModel`");
            }

            // A null entry in mCallbacks throws NullPointerException; a null or empty list
            // passes.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                final List<RoomDatabase.Callback> _callbacks = MonitorReadingDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    // Every registered callback has to be present
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        if (MonitorReadingDatabase_Impl.this.mCallbacks.get(_i) == null) {
                            throw null;
                        }
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                MonitorReadingDatabase_Impl.this.mDatabase = _db;
                MonitorReadingDatabase_Impl.this.internalInitInvalidationTracker(_db);
                final List<RoomDatabase.Callback> _callbacks = MonitorReadingDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        if (MonitorReadingDatabase_Impl.this.mCallbacks.get(_i) == null) {
                            throw null;
                        }
                    }
                }
            }

            @Override
            public void validateMigration(SupportSQLiteDatabase _db) {
                // Expected schema, which must mirror the CREATE TABLE in createAllTables: the third
                // argument follows NOT NULL, and the fourth is 1 only for the primary key.
                final HashMap<String, TableInfo.Column> _columnsBloodPressureModel = new HashMap<String, TableInfo.Column>(4);
                _columnsBloodPressureModel.put("bp_id", new TableInfo.Column("bp_id", "INTEGER", true, 1));
                _columnsBloodPressureModel.put("systolic_reading", new TableInfo.Column("systolic_reading", "INTEGER", true, 0));
                _columnsBloodPressureModel.put("diastolic_reading", new TableInfo.Column("diastolic_reading", "INTEGER", true, 0));
                _columnsBloodPressureModel.put("created_date", new TableInfo.Column("created_date", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBloodPressureModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBloodPressureModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBloodPressureModel = new TableInfo("BloodPressureModel", _columnsBloodPressureModel, _foreignKeysBloodPressureModel, _indicesBloodPressureModel);
                final TableInfo _existingBloodPressureModel = TableInfo.read(_db, "BloodPressureModel");
                // Any mismatch with the table read from _db fails here, and both layouts go into
                // the message, so a schema edit must change createAllTables and
                // validateMigration together.
                if (!_infoBloodPressureModel.equals(_existingBloodPressureModel)) {
                    throw new IllegalStateException("Migration didn't properly handle BloodPressureModel(com.lorrefen.appointment.model.blood_pressure.BloodPressureModel).\n"
                            + " Expected:\n" + _infoBloodPressureModel + "\n"
                            + " Found:\n" + _existingBloodPressureModel);
                }
            }
        }, "c378f028927b205a6d665090421040cc", "abfd3146e2fc507e71c5a3a8784c3e7c");
        // Builder.build() rejects a null context with IllegalArgumentException, and a null
        // factory throws NullPointerException, both before any helper is built.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Names the only table this database creates; keep it in step with the schema in
        // createAllTables.
        return new InvalidationTracker(this, "BloodPressureModel");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `BloodPressureModel`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public BloodPressureDao bloodPressureDao() {
        // The volatile field lets the unlocked read see a finished instance, and the lock makes
        // sure only one BloodPressureDaoImpl is created.
        if (_bloodPressureDao != null) {
            return _bloodPressureDao;
        } else {
            synchronized(this) {
                if(_bloodPressureDao == null) {
                    _bloodPressureDao = new BloodPressureDaoImpl(this);
                }
                return _bloodPressureDao;
            }
        }
    }
}
