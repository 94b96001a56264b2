/*
 * Empty abstract base class, with zzk as its subclass here.
 */
package com.google.android.libraries.maps.md;

public abstract class zze {
}
