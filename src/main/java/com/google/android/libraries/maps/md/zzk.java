/*
 * Empty abstract subclass of zze that adds no members of its own.
 */
package com.google.android.libraries.maps.md;

public abstract class zzk extends zze {
}
