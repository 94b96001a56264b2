/*
 * getInstance creates one shared ItemCache on its first call and returns that same object
 * afterwards; its items list starts null until assigned.
 */
package app.cache;

import app.lab.report.LabReport;

import java.util.List;

public class ItemCache {

    public List<LabReport> items;
    public static ItemCache instance;


    public static ItemCache getInstance(){
        if(instance == null){
            instance = new ItemCache();
            return instance;
        }

        return instance;
    }



}
