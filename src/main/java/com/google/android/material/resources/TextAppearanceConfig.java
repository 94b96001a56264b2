package com.google.android.material.resources;

import android.annotation.TargetApi;
import android.content.Context;
import android.database.Cursor;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import compat.internal.view.ViewElevationCompat;

import common.base.app.util.ItemUtils;

import com.google.android.material.elevation.ElevationOverlayProvider;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.firebase.components.Component;
import com.google.firebase.components.Component$$Lambda$3;
import com.google.firebase.crashlytics.internal.common.ExecutorUtils$1;
import com.google.firebase.crashlytics.internal.common.ExecutorUtils$2;
import com.google.firebase.platforminfo.AutoValue_LibraryVersion;
import com.google.firebase.platforminfo.LibraryVersion;

import net.RequestUrl;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class TextAppearanceConfig {

    /** Creates a temporary pbuffer context and returns its GL_MAX_TEXTURE_SIZE, or 0 if no config matches. */
    @TargetApi(17)
    public static int f() {
        EGLDisplay display = EGL14.eglGetDisplay(0);
        int[] version = new int[2];
        // Major and minor version land in slots 0 and 1 of the same array.
        EGL14.eglInitialize(display, version, 0, version, 1);
        int[] configAttributes = {12351, 12430, 12329, 0, 12352, 4, 12339, 1, 12344};
        EGLConfig[] configs = new EGLConfig[1];
        int[] configCount = new int[1];
        // Asks for at most one config; a count of 0 means nothing matched.
        EGL14.eglChooseConfig(display, configAttributes, 0, configs, 0, 1, configCount, 0);
        if (configCount[0] == 0) {
            return 0;
        }
        EGLConfig config = configs[0];
        EGLSurface surface = EGL14.eglCreatePbufferSurface(display, config, new int[]{12375, 64, 12374, 64, 12344}, 0);
        EGLContext context = EGL14.eglCreateContext(display, config, EGL14.EGL_NO_CONTEXT, new int[]{12440, 2, 12344}, 0);
        // The integer query below needs a current context, hence this pbuffer context.
        EGL14.eglMakeCurrent(display, surface, surface, context);
        int[] maxTextureSize = new int[1];
        GLES20.glGetIntegerv(3379, maxTextureSize, 0);
        EGLSurface noSurface = EGL14.EGL_NO_SURFACE;
        // Unbinds before destroying, then tears down surface, context and display in that order.
        EGL14.eglMakeCurrent(display, noSurface, noSurface, EGL14.EGL_NO_CONTEXT);
        EGL14.eglDestroySurface(display, surface);
        EGL14.eglDestroyContext(display, context);
        EGL14.eglTerminate(display);
        return maxTextureSize[0];
    }

    public static ExecutorService buildSingleThreadExecutorService(String name) {
        // Counter starts at 1 and is shared with the thread factory.
        AtomicLong threadCount = new AtomicLong(1L);
        ExecutorService executorService = Executors.newSingleThreadExecutor(new ExecutorUtils$1(name, threadCount));
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // The hook gets the executor with a 2-second timeout and runs at JVM shutdown.
        Runtime.getRuntime().addShutdownHook(new Thread(new ExecutorUtils$2(name, executorService, 2L, timeUnit),
                ItemUtils.concat("Crashlytics Shutdown Hook for ", name)));
        return executorService;
    }

    /** Reads the "_data" column of the first row matching the query, or returns null. */
    public static String e(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String[] projection = {"_data"};
        try {
            // Null when the cursor is null or empty, or when the query or column lookup throws
            // IllegalArgumentException.
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        } catch (IllegalArgumentException exception) {
            Log.i("FileUtils", String.format(Locale.getDefault(), "getDataColumn: _data - [%s]", exception.getMessage()));
        } finally {
            // Runs on every path, including the early return inside try.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    public static boolean g(String method) {
        // Case-sensitive: "get" returns true. A null method throws NullPointerException.
        return !method.equals("GET") && !method.equals("HEAD");
    }

    public static Component<?> create(String name, String version) {
        AutoValue_LibraryVersion libraryVersion = new AutoValue_LibraryVersion(name, version);
        Component.Builder builder = Component.builder(LibraryVersion.class);
        builder.type = 1;
        builder.factory(new Component$$Lambda$3(libraryVersion));
        return builder.build();
    }

    public static String h(RequestUrl url) {
        String path = url.path();
        String query = url.query();
        // An empty query is not null, so "/a" with "" gives "/a?".
        if (query == null) {
            return path;
        }
        return path + '?' + query;
    }

    public static <T> T checkNotNull(T reference, String message) {
        if (reference != null) {
            return reference;
        }
        throw new NullPointerException(message);
    }

    public static <T> T a(T reference, String message) {
        if (reference != null) {
            return reference;
        }
        throw new NullPointerException(message);
    }

    /**
     * Throws with no message; callers get no detail on which check failed.
     */
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void setParentAbsoluteElevation(View view, MaterialShapeDrawable materialShapeDrawable) {
        ElevationOverlayProvider elevationOverlayProvider = materialShapeDrawable.drawableState.elevationOverlayProvider;
        if (elevationOverlayProvider != null && elevationOverlayProvider.elevationOverlayEnabled) {
            float elevation = 0.0f;
            // Sums elevations of all View ancestors, stopping at the first non-View parent.
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                elevation += ViewElevationCompat.getElevation((View) parent);
            }
            MaterialShapeDrawable.MaterialShapeDrawableState materialShapeDrawableState = materialShapeDrawable.drawableState;
            // updateZ runs only when the total actually changed.
            if (materialShapeDrawableState.parentAbsoluteElevation != elevation) {
                materialShapeDrawableState.parentAbsoluteElevation = elevation;
                materialShapeDrawable.updateZ();
            }
        }
    }

    public static void setElevation(View view, float elevation) {
        Drawable background = view.getBackground();
        // Backgrounds other than MaterialShapeDrawable are left untouched.
        if (background instanceof MaterialShapeDrawable) {
            MaterialShapeDrawable materialShapeDrawable = (MaterialShapeDrawable) background;
            MaterialShapeDrawable.MaterialShapeDrawableState materialShapeDrawableState = materialShapeDrawable.drawableState;
            if (materialShapeDrawableState.elevation != elevation) {
                materialShapeDrawableState.elevation = elevation;
                materialShapeDrawable.updateZ();
            }
        }
    }

    /** Cubic ease-in-out: value at time {@code time} of a change from {@code start} by {@code change} over {@code duration}. */
    public static float b(float time, float start, float change, float duration) {
        // Example: duration 1, start 0, change 10: time 0.25 gives 0.625, 0.5 gives 5, 1 gives 10.
        float progress = time / (duration / 2.0f);
        float halfChange = change / 2.0f;
        if (progress < 1.0f) {
            return (halfChange * progress * progress * progress) + start;
        }
        float shifted = progress - 2.0f;
        return (halfChange * ((shifted * shifted * shifted) + 2.0f)) + start;
    }

    /** Returns the four corners of the rectangle as x/y pairs, clockwise from the top left. */
    public static float[] d(RectF rectF) {
        float[] points = {rectF.left, rectF.top, rectF.right, rectF.top, rectF.right, rectF.bottom, rectF.left, rectF.bottom};
        return points;
    }

    public static float[] c(RectF rectF) {
        return new float[]{rectF.centerX(), rectF.centerY()};
    }

    /** Returns the bounds of the given x/y pairs, each rounded to one decimal place. */
    public static RectF i(float[] points) {
        RectF rectF = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        // Reads x/y pairs; a trailing odd element is ignored.
        for (int i = 1; i < points.length; i += 2) {
            // Rounds to one decimal: 1.26 becomes round(12.6) / 10 = 1.3.
            float x = ((float) Math.round(points[i - 1] * 10.0f)) / 10.0f;
            float y = ((float) Math.round(points[i] * 10.0f)) / 10.0f;
            float left = rectF.left;
            if (x < left) {
                left = x;
            }
            rectF.left = left;
            float top = rectF.top;
            if (y < top) {
                top = y;
            }
            rectF.top = top;
            float right = rectF.right;
            // Written as !(x > right) so a NaN keeps the current edge; the min checks ignore NaN
            // too.
            if (!(x > right)) {
                x = right;
            }
            rectF.right = x;
            float bottom = rectF.bottom;
            if (!(y > bottom)) {
                y = bottom;
            }
            rectF.bottom = y;
        }
        // With no points the infinite starting values remain, and sort swaps them to left -inf,
        // right +inf.
        rectF.sort();
        return rectF;
    }

    public static CornerTreatment createCornerTreatment(int cornerFamily) {
        if (cornerFamily == 0) {
            return new RoundedCornerTreatment();
        }
        // Only 1 yields a cut corner; 0 and every other value yield rounded.
        if (cornerFamily != 1) {
            return new RoundedCornerTreatment();
        }
        return new CutCornerTreatment();
    }

    /** Returns 0 for 2xx and 4xx status codes, 1 for all others. */
    public static int parse(int statusCode) {
        // Examples: 204 gives 0, 304 gives 1, 404 gives 0, 500 gives 1, 199 gives 1.
        return (statusCode < 200 || statusCode > 299) ? (statusCode < 300 || statusCode > 399) ? (statusCode < 400 || statusCode > 499) ? 1 : 0 : 1 : 0;
    }

    /**
     * Styles follow DateFormat: 0 FULL, 1 LONG, 2 MEDIUM, 3 SHORT; others throw. Example: 2 and 3
     * give "MMM d, yyyy h:mm a".
     */
    public static DateFormat getUSDateTimeFormat(int dateStyle, int timeStyle) {
        String datePattern;
        StringBuilder sb = new StringBuilder();
        // Holds the year for the date part, then is reused for the time part.
        String pattern = "yyyy";
        if (dateStyle == 0) {
            datePattern = "EEEE, MMMM d, ".concat(pattern);
        } else if (dateStyle == 1) {
            datePattern = "MMMM d, ".concat(pattern);
        } else if (dateStyle == 2) {
            datePattern = "MMM d, ".concat(pattern);
        } else if (dateStyle == 3) {
            datePattern = "M/d/yy";
        } else {
            throw new IllegalArgumentException(ItemUtils.concatInt("Unknown DateFormat style: ", dateStyle));
        }
        sb.append(datePattern);
        sb.append(" ");
        if (timeStyle == 0) {
            pattern = "h:mm:ss a z";
        } else if (timeStyle == 1) {
            pattern = "h:mm:ss a z";
        } else if (timeStyle == 2) {
            pattern = "h:mm:ss a";
        } else if (timeStyle == 3) {
            pattern = "h:mm a";
        } else {
            throw new IllegalArgumentException(ItemUtils.concatInt("Unknown DateFormat style: ", timeStyle));
        }
        sb.append(pattern);
        // Locale.US keeps month and AM/PM text in English on any device.
        return new SimpleDateFormat(sb.toString(), Locale.US);
    }

    public static <T> T checkNotNull1(T reference) {
        if (reference != null) {
            return reference;
        }
        // Throwing null raises a NullPointerException with no message.
        throw null;
    }
}
