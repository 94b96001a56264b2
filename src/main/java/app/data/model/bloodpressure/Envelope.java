package app.data.model.bloodpressure;

import java.io.Serializable;

public class Envelope implements Serializable {
  
  /**
   * Not set by the constructor, so it stays 0 until assigned directly.
   */
  public int code;
  public int offset;
  public int length;
  public String label;
  
  public Envelope(int offset, int length, String label) {
    this.offset = offset;
    this.length = length;
    this.label = label;
  }
}
