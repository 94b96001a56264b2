/*
 * Empty abstract type passed as the info argument to zzac callbacks.
 */
package com.google.android.libraries.maps.md;

public abstract class zzae {
}
