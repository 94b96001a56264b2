/*
 * Abstract base that holds a required Android Context. Its toString reports the class name along
 * with fixed name, version and enabled values.
 */
package com.google.android.libraries.maps.md;

import android.content.Context;

public abstract class zzi {
    public final Context zza;

    public zzi(Context context) {
        // A null context is rejected with IllegalArgumentException.
        if (context != null) {
            this.zza = context;
            return;
        }
        throw new IllegalArgumentException("Context must not be null");
    }

    @Override // java.lang.Object
    public String toString() {
        return "[class=" + getClass().getName() + ", name=" + "Fallback-Cronet-Provider" + ", version=" + "75.0.3770.8" + ", enabled=" + "true" + "]";
    }
}
