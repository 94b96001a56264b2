/*
 * Bundles six text values, set through the constructor, into an object that can pass through Java
 * serialization. The fields stay public and can be changed afterwards.
 */
package app.details;

import java.io.Serializable;

public class Details implements Serializable {
    public String patientName;
    public String email;
    public String address;
    public String phone;
    public String patientPhone;
    public String test;


    /**
     * phone and patientPhone are adjacent arguments of the same type, so swapping them at a call
     * site still compiles.
     */
    public Details(String patientName, String email, String address, String phone, String patientPhone,String test) {
        this.patientName = patientName;
        this.email = email;
        this.address = address;
        this.phone = phone;
        this.patientPhone = patientPhone;
        this.test = test;
    }
}
