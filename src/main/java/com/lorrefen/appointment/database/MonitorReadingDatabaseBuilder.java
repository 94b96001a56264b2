package com.lorrefen.appointment.database;

import b.x.h.a_2;

/**
 * Declares no members, so it behaves exactly as a_2 does.
 */
public final class MonitorReadingDatabaseBuilder extends a_2 {
}
