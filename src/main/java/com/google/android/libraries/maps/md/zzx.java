/*
 * Empty abstract type used as the stream request argument of zzy.
 */
package com.google.android.libraries.maps.md;

public abstract class zzx {
}
