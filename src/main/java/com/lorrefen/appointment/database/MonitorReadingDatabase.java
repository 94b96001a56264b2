package com.lorrefen.appointment.database;

import b.x.d_2;

import app.core.common.data.dao.BloodPressureDao;

/**
 * Abstract base; MonitorReadingDatabase_Impl overrides c and d and supplies bloodPressureDao.
 */
public abstract class MonitorReadingDatabase extends d_2 {

    public static MonitorReadingDatabase instance;

    @Override
    public b.x.c_2 c() {
        return null;
    }

    @Override
    public b.z.a.c_2 d(b.x.a_2 config) {
        return null;
    }

    public abstract BloodPressureDao bloodPressureDao();
}
