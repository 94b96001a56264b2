/*
 * Abstract callback set in which every method takes a request and zzae info. Overloads add an
 * error, a new location URL or a ByteBuffer.
 */
package com.google.android.libraries.maps.md;

import java.nio.ByteBuffer;

public abstract class zzac {
    public abstract void zza(zzaa request, zzae info);

    public abstract void zza(zzaa request, zzae info, zzf error);

    public abstract void zza(zzaa request, zzae info, String newLocationUrl);

    public abstract void zza(zzaa request, zzae info, ByteBuffer byteBuffer);

    public abstract void zzb(zzaa request, zzae info);

    public abstract void zzc(zzaa request, zzae info);
}
