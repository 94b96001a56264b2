/*
 * Declares one read of all stored blood pressure readings, returned as a list.
 */
package app.data.dao;

import app.data.model.bloodpressure.BloodPressureReading;

import java.util.List;

/**
 * Reads the stored blood pressure readings; BloodPressureDaoImpl is the Room implementation.
 */
public interface BloodPressureDao {

    List<BloodPressureReading> getAllReadings();
}
