/*
 * Records suppressed throwables in lists obtained from the zza field instead of calling
 * Throwable.addSuppressed. One method appends a suppressed throwable to the list for its owner.
 * The other prints the owner's stack trace and then each listed throwable.
 */
package com.google.android.libraries.maps.if_;

import java.util.List;

public final class zzd extends zzc {

    public final zzb zza = new zzb();

    @Override
    public final void zza(Throwable thrown) {
        thrown.printStackTrace();
        List<Throwable> suppressedList = zza.zza(thrown, false);
        // If zza returns no list, only the throwable's own trace is printed.
        if (suppressedList == null) {
            return;
        }
        // Iteration holds the list's monitor while printing each entry.
        synchronized (suppressedList) {
            for (Throwable suppressed : suppressedList) {
                System.err.print("Suppressed: ");
                suppressed.printStackTrace();
            }
        }
    }

    @Override
    public final void zza(Throwable thrown, Throwable suppressed) {
        // The same throwable or a null one is rejected before anything is stored.
        if (suppressed == thrown) {
            throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
        } else if (suppressed == null) {
            throw new NullPointerException("The suppressed exception cannot be null.");
        } else {
            List<Throwable> exceptions = zza.zza(thrown, true);
            exceptions.add(suppressed);
        }
    }
}
