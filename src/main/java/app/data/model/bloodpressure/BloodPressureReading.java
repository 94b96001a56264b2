/*
 * Holds one reading as two int values and a date string; it is Serializable with no
 * serialVersionUID declared.
 */
package app.data.model.bloodpressure;

import java.io.Serializable;

public class BloodPressureReading implements Serializable {
  
  /**
   * Not set by the constructor, so it stays 0 until assigned directly.
   */
  public int id;
  public int systolic;
  public int diastolic;
  public String date;
  
  public BloodPressureReading(int systolic, int diastolic, String date) {
    this.systolic = systolic;
    this.diastolic = diastolic;
    this.date = date;
  }
}
