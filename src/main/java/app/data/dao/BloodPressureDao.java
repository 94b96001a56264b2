package app.data.dao;

import app.data.model.bloodpressure.Envelope;

import java.util.List;

/**
 * Reads the stored blood pressure readings; BloodPressureDaoImpl is the Room implementation.
 */
public interface BloodPressureDao {

    List<Envelope> getAllReadings();
}
