/*
 * Empty abstract class with no members and no constraints on subclasses.
 */
package com.google.android.libraries.maps.md;

public abstract class zzo {
}
