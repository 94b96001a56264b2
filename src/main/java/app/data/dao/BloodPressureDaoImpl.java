/*
 * Stores and loads blood pressure readings through Room. The constructor builds an insertion
 * adapter whose INSERT OR ABORT statement takes a reading's id, systolic and diastolic values and
 * date, so a constraint conflict makes the insert fail rather than replace a row. getAllReadings
 * runs a full-table SELECT off the main thread and rebuilds each row as a BloodPressureReading.
 */
package app.data.dao;

import android.database.Cursor;

import app.data.model.bloodpressure.BloodPressureReading;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Room DAO implementation that stores and reads blood pressure readings
 * in the BloodPressureModel table.
 */

@SuppressWarnings({"unchecked", "deprecation"})
public final class BloodPressureDaoImpl implements BloodPressureDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter insertionAdapter;


    public BloodPressureDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // bp_id 0 becomes NULL, so SQLite assigns the next id.
                return "INSERT OR ABORT INTO `BloodPressureModel` (`bp_id`,`systolic_reading`,`diastolic_reading`,`created_date`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object value) {
                // Bind positions 1 to 4 follow the column order in createQuery: id, systolic,
                // diastolic, date. For example, id 0 becomes NULL and gets a new id, while id 7 is
                // stored as 7.
                BloodPressureReading entity = (BloodPressureReading) value;
                stmt.bindLong(1, entity.id);
                stmt.bindLong(2, entity.systolic);
                stmt.bindLong(3, entity.diastolic);
                if (entity.date == null) {
                    // A null date is stored as SQL NULL instead of being skipped.
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.date);
                }
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public List<BloodPressureReading> getAllReadings() {
        final String _sql = "SELECT * FROM BloodPressureModel";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Throws when called on the main thread unless the database allows main-thread queries.
        database.assertNotMainThread();
        final Cursor _cursor = database.query(_statement);
        try {
            // Column positions are resolved by name once before the loop, and a missing column
            // throws instead of reading the wrong one.
            final int _cursorIndexOfBpId = _cursor.getColumnIndexOrThrow("bp_id");
            final int _cursorIndexOfSysReadingd = _cursor.getColumnIndexOrThrow("systolic_reading");
            final int _cursorIndexOfDiaReading = _cursor.getColumnIndexOrThrow("diastolic_reading");
            final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("created_date");

            // The list is sized from the row count, so an empty table gives an empty list, not
            // null.
            final List<BloodPressureReading> _result = new ArrayList<BloodPressureReading>(_cursor.getCount());
            while(_cursor.moveToNext()) {

                final BloodPressureReading _item;
                final int _tmpSysReading;
                _tmpSysReading = _cursor.getInt(_cursorIndexOfSysReadingd);
                final int _tmpDiaReading;
                _tmpDiaReading = _cursor.getInt(_cursorIndexOfDiaReading);
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfCreatedDate);
                _item = new BloodPressureReading(_tmpSysReading, _tmpDiaReading, _tmpDate);
                // The constructor takes no id, so the stored bp_id is set afterwards.
                _item.id = (_cursor.getInt(_cursorIndexOfBpId));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even if reading a row throws, closing the cursor and releasing the query
            // statement back to Room.
            _cursor.close();
            _statement.release();
        }
    }

}
