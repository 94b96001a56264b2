package app.details;

import java.io.Serializable;

/**
 * Only the position of each argument sets which field it fills, so argument order must stay fixed.
 */
public class Details implements Serializable {
    public String value1;
    public String value2;
    public String value3;
    public String value4;
    public String value5;
    public String value6;


    public Details(String value1, String value2, String value3, String value4, String value5,String value6) {
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
    }
}
