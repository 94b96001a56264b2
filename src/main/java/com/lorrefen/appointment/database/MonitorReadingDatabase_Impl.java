package com.lorrefen.appointment.database;

import android.content.Context;

import app.core.common.data.dao.BloodPressureDao;
import app.data.dao.BloodPressureDaoImpl;

import b.x.d_2;
import b.x.e_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class MonitorReadingDatabase_Impl extends MonitorReadingDatabase {

    public volatile BloodPressureDao _bloodPressureDao;

    @Override
    public b.z.a.c_2 d(b.x.a_2 config) {
        // The hash inserted into room_master_table in a must equal the first string passed to e_2
        // below, so change both together.
        final e_2 _openCallback = new e_2(config, new e_2.a_2(2) {
            @Override
            public void a(b.z.a.b_2 _db) {
                ((b.z.a.f.a_2) _db).a.execSQL("CREATE TABLE IF NOT EXISTS `BloodPressureModel` (`bp_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `systolic_reading` INTEGER NOT NULL, `diastolic_reading` INTEGER NOT NULL, `created_date` TEXT)");
                ((b.z.a.f.a_2) _db).a.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                ((b.z.a.f.a_2) _db).a.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"c378f028927b205a6d665090421040cc\")");
            }

            // Drops only BloodPressureModel and leaves room_master_table in place.
            @Override
            public void b(b.z.a.b_2 _db) {
                ((b.z.a.f.a_2) _db).a.execSQL("DROP TABLE IF EXISTS `BloodPressureModel`");
            }

            // A null entry in g throws NullPointerException; a null or empty list passes.
            @Override
            public void c(b.z.a.b_2 _db) {
                final List<d_2.a_2> _callbacks = MonitorReadingDatabase_Impl.this.g;
                if (_callbacks != null) {
                    // Every registered callback has to be present
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        if (MonitorReadingDatabase_Impl.this.g.get(_i) == null) {
                            throw null;
                        }
                    }
                }
            }

            @Override
            public void d(b.z.a.b_2 _db) {
                MonitorReadingDatabase_Impl.this.a = _db;
                MonitorReadingDatabase_Impl.this.g(_db);
                final List<d_2.a_2> _callbacks = MonitorReadingDatabase_Impl.this.g;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        if (MonitorReadingDatabase_Impl.this.g.get(_i) == null) {
                            throw null;
                        }
                    }
                }
            }

            @Override
            public void e(b.z.a.b_2 _db) {
                // Expected schema, which must mirror the CREATE TABLE in a: the third argument
                // follows NOT NULL, and the fourth is 1 only for the primary key.
                final HashMap<String, b.x.i.a_2.a_3> _columnsBloodPressureModel = new HashMap<String, b.x.i.a_2.a_3>(4);
                _columnsBloodPressureModel.put("bp_id", new b.x.i.a_2.a_3("bp_id", "INTEGER", true, 1));
                _columnsBloodPressureModel.put("systolic_reading", new b.x.i.a_2.a_3("systolic_reading", "INTEGER", true, 0));
                _columnsBloodPressureModel.put("diastolic_reading", new b.x.i.a_2.a_3("diastolic_reading", "INTEGER", true, 0));
                _columnsBloodPressureModel.put("created_date", new b.x.i.a_2.a_3("created_date", "TEXT", false, 0));
                final HashSet<b.x.i.a_2.b_2> _foreignKeysBloodPressureModel = new HashSet<b.x.i.a_2.b_2>(0);
                final HashSet<b.x.i.a_2.d_2> _indicesBloodPressureModel = new HashSet<b.x.i.a_2.d_2>(0);
                final b.x.i.a_2 _infoBloodPressureModel = new b.x.i.a_2("BloodPressureModel", _columnsBloodPressureModel, _foreignKeysBloodPressureModel, _indicesBloodPressureModel);
                final b.x.i.a_2 _existingBloodPressureModel = b.x.i.a_2.a(_db, "BloodPressureModel");
                // Any mismatch with the table read from _db fails here, and both layouts go into
                // the message, so a schema edit must change a and e together.
                if (!_infoBloodPressureModel.equals(_existingBloodPressureModel)) {
                    throw new IllegalStateException("Migration didn't properly handle BloodPressureModel(com.lorrefen.appointment.model.blood_pressure.BloodPressureModel).\n"
                            + " Expected:\n" + _infoBloodPressureModel + "\n"
                            + " Found:\n" + _existingBloodPressureModel);
                }
            }
        }, "c378f028927b205a6d665090421040cc", "abfd3146e2fc507e71c5a3a8784c3e7c");
        final Context _context = config.b;
        final String _name = config.c;
        // A null context is rejected with IllegalArgumentException, and a null config.a throws
        // NullPointerException, both before any helper is built.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        if (config.a == null) {
            throw null;
        }
        final b.z.a.c_2 _helper = new b.z.a.f.b_2(_context, _name, _openCallback);
        return _helper;
    }

    @Override
    public b.x.c_2 c() {
        // Names the only table this database creates; keep it in step with the schema in a.
        return new b.x.c_2(this, "BloodPressureModel");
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
