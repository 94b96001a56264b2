/*
 * Closeable abstract stream API with a long-returning query and methods that take a zzx request,
 * with or without a ByteBuffer.
 */
package com.google.android.libraries.maps.md;

import java.io.Closeable;
import java.nio.ByteBuffer;

public abstract class zzy implements Closeable {
    @Override // java.io.Closeable, java.lang.AutoCloseable
    public abstract void close();

    public abstract long zza();

    public abstract void zza(zzx streamRequest);

    public abstract void zza(zzx streamRequest, ByteBuffer byteBuffer);
}
