package com.lorrefen.appointment.database;

import b.x.d_2;

/**
 * Declares no DAO accessors; PharmacyHdDB_Impl supplies c and d.
 */
public abstract class PharmacyHdDB extends d_2 {
}
