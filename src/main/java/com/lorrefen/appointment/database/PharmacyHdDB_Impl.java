package com.lorrefen.appointment.database;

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

public final class PharmacyHdDB_Impl extends PharmacyHdDB {
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The hash in room_master_table must match the first string handed to RoomOpenHelper below.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PharmHdModel` (`patName` TEXT, `email` TEXT, `address` TEXT, `yourMobNum` TEXT, `patMobNum` TEXT, `medicName` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"eb3cd29ed92504a832386c77325eb1e6\")");
            }

            // Drops only PharmHdModel; room_master_table stays.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `PharmHdModel`");
            }

            // Throws NullPointerException on any null entry in mCallbacks; a null or empty list
            // passes.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                final List<RoomDatabase.Callback> _callbacks = PharmacyHdDB_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    // Every registered callback has to be present
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        if (PharmacyHdDB_Impl.this.mCallbacks.get(_i) == null) {
                            throw null;
                        }
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase holds _db before internalInitInvalidationTracker(_db) and the callback
                // check run.
                PharmacyHdDB_Impl.this.mDatabase = _db;
                PharmacyHdDB_Impl.this.internalInitInvalidationTracker(_db);
                final List<RoomDatabase.Callback> _callbacks = PharmacyHdDB_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        if (PharmacyHdDB_Impl.this.mCallbacks.get(_i) == null) {
                            throw null;
                        }
                    }
                }
            }

            @Override
            public void validateMigration(SupportSQLiteDatabase _db) {
                // Capacity 7 matches the seven columns, and every entry must mirror the CREATE
                // TABLE in createAllTables, with the TEXT columns nullable and id as primary key 1.
                final HashMap<String, TableInfo.Column> _columnsPharmHdModel = new HashMap<String, TableInfo.Column>(7);
                _columnsPharmHdModel.put("patName", new TableInfo.Column("patName", "TEXT", false, 0));
                _columnsPharmHdModel.put("email", new TableInfo.Column("email", "TEXT", false, 0));
                _columnsPharmHdModel.put("address", new TableInfo.Column("address", "TEXT", false, 0));
                _columnsPharmHdModel.put("yourMobNum", new TableInfo.Column("yourMobNum", "TEXT", false, 0));
                _columnsPharmHdModel.put("patMobNum", new TableInfo.Column("patMobNum", "TEXT", false, 0));
                _columnsPharmHdModel.put("medicName", new TableInfo.Column("medicName", "TEXT", false, 0));
                _columnsPharmHdModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPharmHdModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPharmHdModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPharmHdModel = new TableInfo("PharmHdModel", _columnsPharmHdModel, _foreignKeysPharmHdModel, _indicesPharmHdModel);
                final TableInfo _existingPharmHdModel = TableInfo.read(_db, "PharmHdModel");
                // A mismatch with the stored table throws with the expected and found layouts, so
                // schema edits must change createAllTables and validateMigration together.
                if (!_infoPharmHdModel.equals(_existingPharmHdModel)) {
                    throw new IllegalStateException("Migration didn't properly handle PharmHdModel(com.lorrefen.appointment.model.home_service.PharmHdModel).\n"
                            + " Expected:\n" + _infoPharmHdModel + "\n"
                            + " Found:\n" + _existingPharmHdModel);
                }
            }
        }, "eb3cd29ed92504a832386c77325eb1e6", "f7c7d3b3506e279592e43ad258671cc2");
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
        // Names PharmHdModel, the only table created in createAllTables.
        return new InvalidationTracker(this, "PharmHdModel");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `PharmHdModel`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }
}
