/*
 * Empty abstract type that zzac callbacks receive as their request argument.
 */
package com.google.android.libraries.maps.md;

public abstract class zzaa {
}
