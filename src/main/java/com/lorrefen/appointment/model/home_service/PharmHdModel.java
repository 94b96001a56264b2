/*
 * Room maps each public field to a column of this entity's table. Because of autoGenerate, an id
 * left at 0 on insert is filled in by Room.
 */
package com.lorrefen.appointment.model.home_service;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One pharmacy home-delivery form as PharmacyHdDB keeps it (table PharmHdModel).
 */
@Entity
public class PharmHdModel {
    public String patName;
    public String email;
    public String address;
    public String yourMobNum;
    public String patMobNum;
    public String medicName;
    @PrimaryKey(autoGenerate = true)
    public int id;
}
