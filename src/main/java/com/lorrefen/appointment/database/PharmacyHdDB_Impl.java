package com.lorrefen.appointment.database;

import android.content.Context;

import b.x.d_2;
import b.x.e_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class PharmacyHdDB_Impl extends PharmacyHdDB {
    @Override
    public b.z.a.c_2 d(b.x.a_2 config) {
        // The hash in room_master_table must match the first string handed to e_2 below.
        final e_2 _openCallback = new e_2(config, new e_2.a_2(1) {
            @Override
            public void a(b.z.a.b_2 _db) {
                ((b.z.a.f.a_2) _db).a.execSQL("CREATE TABLE IF NOT EXISTS `PharmHdModel` (`patName` TEXT, `email` TEXT, `address` TEXT, `yourMobNum` TEXT, `patMobNum` TEXT, `medicName` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                ((b.z.a.f.a_2) _db).a.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                ((b.z.a.f.a_2) _db).a.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"eb3cd29ed92504a832386c77325eb1e6\")");
            }

            // Drops only PharmHdModel; room_master_table stays.
            @Override
            public void b(b.z.a.b_2 _db) {
                ((b.z.a.f.a_2) _db).a.execSQL("DROP TABLE IF EXISTS `PharmHdModel`");
            }

            // Throws NullPointerException on any null entry in g; a null or empty list passes.
            @Override
            public void c(b.z.a.b_2 _db) {
                final List<d_2.a_2> _callbacks = PharmacyHdDB_Impl.this.g;
                if (_callbacks != null) {
                    // Every registered callback has to be present
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        if (PharmacyHdDB_Impl.this.g.get(_i) == null) {
                            throw null;
                        }
                    }
                }
            }

            @Override
            public void d(b.z.a.b_2 _db) {
                // The field a holds _db before g(_db) and the callback check run.
                PharmacyHdDB_Impl.this.a = _db;
                PharmacyHdDB_Impl.this.g(_db);
                final List<d_2.a_2> _callbacks = PharmacyHdDB_Impl.this.g;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        if (PharmacyHdDB_Impl.this.g.get(_i) == null) {
                            throw null;
                        }
                    }
                }
            }

            @Override
            public void e(b.z.a.b_2 _db) {
                // Capacity 7 matches the seven columns, and every entry must mirror the CREATE
                // TABLE in a, with the TEXT columns nullable and id as primary key 1.
                final HashMap<String, b.x.i.a_2.a_3> _columnsPharmHdModel = new HashMap<String, b.x.i.a_2.a_3>(7);
                _columnsPharmHdModel.put("patName", new b.x.i.a_2.a_3("patName", "TEXT", false, 0));
                _columnsPharmHdModel.put("email", new b.x.i.a_2.a_3("email", "TEXT", false, 0));
                _columnsPharmHdModel.put("address", new b.x.i.a_2.a_3("address", "TEXT", false, 0));
                _columnsPharmHdModel.put("yourMobNum", new b.x.i.a_2.a_3("yourMobNum", "TEXT", false, 0));
                _columnsPharmHdModel.put("patMobNum", new b.x.i.a_2.a_3("patMobNum", "TEXT", false, 0));
                _columnsPharmHdModel.put("medicName", new b.x.i.a_2.a_3("medicName", "TEXT", false, 0));
                _columnsPharmHdModel.put("id", new b.x.i.a_2.a_3("id", "INTEGER", true, 1));
                final HashSet<b.x.i.a_2.b_2> _foreignKeysPharmHdModel = new HashSet<b.x.i.a_2.b_2>(0);
                final HashSet<b.x.i.a_2.d_2> _indicesPharmHdModel = new HashSet<b.x.i.a_2.d_2>(0);
                final b.x.i.a_2 _infoPharmHdModel = new b.x.i.a_2("PharmHdModel", _columnsPharmHdModel, _foreignKeysPharmHdModel, _indicesPharmHdModel);
                final b.x.i.a_2 _existingPharmHdModel = b.x.i.a_2.a(_db, "PharmHdModel");
                // A mismatch with the stored table throws with the expected and found layouts, so
                // schema edits must change a and e together.
                if (!_infoPharmHdModel.equals(_existingPharmHdModel)) {
                    throw new IllegalStateException("Migration didn't properly handle PharmHdModel(com.lorrefen.appointment.model.home_service.PharmHdModel).\n"
                            + " Expected:\n" + _infoPharmHdModel + "\n"
                            + " Found:\n" + _existingPharmHdModel);
                }
            }
        }, "eb3cd29ed92504a832386c77325eb1e6", "f7c7d3b3506e279592e43ad258671cc2");
        final Context _context = config.b;
        final String _name = config.c;
        // A null context gives IllegalArgumentException and a null config.a gives
        // NullPointerException, both before the helper is built.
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
        // Names PharmHdModel, the only table created in a.
        return new b.x.c_2(this, "PharmHdModel");
    }
}
