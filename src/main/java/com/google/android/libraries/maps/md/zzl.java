/*
 * Empty abstract subclass of zzz that adds no members of its own.
 */
package com.google.android.libraries.maps.md;

public abstract class zzl extends zzz {
}
