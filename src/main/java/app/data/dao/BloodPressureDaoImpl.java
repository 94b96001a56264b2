package app.data.dao;

import android.database.Cursor;

import app.data.model.bloodpressure.Envelope;

import b.x.d_2;
import b.x.f_2;
import b.z.a.f.e_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Room DAO implementation that stores and reads blood pressure readings
 * in the BloodPressureModel table.
 */

@SuppressWarnings({"unchecked", "deprecation"})
public final class BloodPressureDaoImpl implements BloodPressureDao {
    public final d_2 __db;

    public final b.x.b_2 __insertionAdapterOfSerBloodPressure;


    public BloodPressureDaoImpl(b.x.d_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfSerBloodPressure = new b.x.b_2(__db) {
            @Override
            public void a(e_2 stmt, Object value) {
                Envelope entity = (Envelope) value;
                // Parameter indices are 1-based and must follow the column order of this adapter's
                // insert statement.
                stmt.a.bindLong(1, entity.code);
                stmt.a.bindLong(2, entity.offset);
                stmt.a.bindLong(3, entity.length);
                if (entity.label == null) {
                    // A null label is stored as SQL NULL instead of being skipped.
                    stmt.a.bindNull(4);
                } else {
                    stmt.a.bindString(4, entity.label);
                }
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    public List<Envelope> getAll() {
        final String _sql = "SELECT * FROM BloodPressureModel";
        f_2 _statement;
        // Reuse a pooled query object when one is free, otherwise create a new one.
        acquire: {
            synchronized (f_2.i) {
                // Takes the entry with the lowest key at or above 0. It is removed while holding
                // the lock, so two threads never share one statement.
                final Map.Entry<Integer, f_2> _entry = f_2.i.ceilingEntry(0);
                if (_entry != null) {
                    f_2.i.remove(_entry.getKey());
                    _statement = _entry.getValue();
                    _statement.a = _sql;
                    _statement.h = 0;
                    break acquire;
                }
            }
            // Runs only when no pooled entry exists; it sets the same fields as the reuse path.
            _statement = new f_2(0);
            _statement.a = _sql;
            _statement.h = 0;
        }
        __db.a();
        final Cursor _cursor = ((b.z.a.f.a_2)((b.z.a.f.b_2) __db.c).a()).E(_statement);
        try {
            // Each lookup throws if the column is missing, and the finally block still closes the
            // cursor.
            final int _cursorIndexOfBpId = _cursor.getColumnIndexOrThrow("bp_id");
            final int _cursorIndexOfSysReadingd = _cursor.getColumnIndexOrThrow("systolic_reading");
            final int _cursorIndexOfDiaReading = _cursor.getColumnIndexOrThrow("diastolic_reading");
            final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("created_date");

            // Presized from the row count, so an empty table gives an empty list, not null.
            final List<Envelope> _result = new ArrayList<Envelope>(_cursor.getCount());
            while(_cursor.moveToNext()) {

                final Envelope _item;
                final int _tmpSysReading;
                _tmpSysReading = _cursor.getInt(_cursorIndexOfSysReadingd);
                final int _tmpDiaReading;
                _tmpDiaReading = _cursor.getInt(_cursorIndexOfDiaReading);
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfCreatedDate);
                _item = new Envelope(_tmpSysReading, _tmpDiaReading, _tmpDate);
                // The id is not a constructor argument, so it is set after construction.
                _item.code = (_cursor.getInt(_cursorIndexOfBpId));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Runs even when reading the rows throws, after the cursor is closed.
            _statement.G();
        }
    }

}
