package com.lorrefen.appointment.database;

import androidx.room.Room;

/**
 * Declares no members, so it behaves exactly as Room does.
 */
public final class MonitorReadingDatabaseBuilder extends Room {
}
