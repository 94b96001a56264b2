/*
 * Whichever source is used, the result comes back to onActivityResult, which ends the activity. It
 * returns RESULT_CANCELED unless saveScaled produced a file. currentImagePath is a static file
 * name shared between the camera launch and onActivityResult, which rebuilds the Uri from it, so
 * it has to be set before the camera result arrives. showImagePickerOptions is a separate helper
 * whose dialog maps its first row to onCameraSelected and its second to onGallerySelected.
 */
package com.lorrefen.appointment.ui.auth;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import app.ui.auth.ImagePickerPermissionsListener;

import com.karumi.dexter.Dexter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Gets a prescription image from another app: option 0 ("image_picker_option") takes a photo
 * with the camera app (through ImagePickerPermissionsListener, request code 0), option 1 picks one
 * from a gallery app (request code 1). The image is cropped to aspect_ratio_x:aspect_ratio_Y when
 * lock_aspect_ratio is set, scaled down to max_width x max_height when
 * set_bitmap_max_width_height is set, saved in the cache and handed back as the Uri extra "path".
 */
public class ImagePickerActivity extends AppCompatActivity {
    /**
     * Only a file name: getCameraImageUri places it in the cache's camera folder. Being static, it
     * survives this activity being recreated but not the process ending.
     */
    public static String currentImagePath;

    public interface PickerOptionListener {
        void onGallerySelected();

        void onCameraSelected();
    }

    public static void showImagePickerOptions(Context context, PickerOptionListener listener) {
        new AlertDialog.Builder(context)
                .setTitle("Prescription image")
                .setItems(new String[]{"Take a picture", "Choose from gallery"}, (dialog, which) -> {
                    // which is the index of the tapped row.
                    if (which == 0) {
                        listener.onCameraSelected();
                    } else {
                        listener.onGallerySelected();
                    }
                })
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity is already waiting for the other app's result, so launching again
        // would open a second picker.
        if (savedInstanceState != null) {
            return;
        }
        // A missing option defaults to 1, the gallery.
        if (getIntent().getIntExtra("image_picker_option", 1) == 0) {
            Dexter.withContext(this)
                    .withPermissions(Manifest.permission.CAMERA)
                    .withListener(new ImagePickerPermissionsListener(this))
                    .check();
        } else {
            // ACTION_PICK on the external images collection returns the chosen image's content Uri
            // in the result data.
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
        }
    }

    /** A file in the cache that the camera app writes through this app's FileProvider. */
    public Uri getCameraImageUri(String fileName) {
        File dir = new File(getCacheDir(), "camera");
        // If the folder already exists, mkdirs does nothing more, and its result is ignored.
        dir.mkdirs();
        // getUriForFile throws IllegalArgumentException when the provider with this authority does
        // not cover the folder.
        return FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(dir, fileName));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri source = null;
        // The camera result gives no data Uri to rely on, so the Uri is rebuilt from the stored
        // file name.
        if (resultCode == RESULT_OK && requestCode == 0) {
            source = getCameraImageUri(currentImagePath);
        } else if (resultCode == RESULT_OK && requestCode == 1 && data != null) {
            source = data.getData();
        }
        // Cancelled is the default result. It remains when the user backed out, when the request
        // code is unknown or when saving fails.
        setResult(RESULT_CANCELED);
        if (source != null) {
            try {
                // The caller gets a file Uri of the processed copy in the cache, not the source
                // Uri.
                setResult(RESULT_OK, new Intent().putExtra("path", Uri.fromFile(saveScaled(source))));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        finish();
    }

    private File saveScaled(Uri source) throws IOException {
        Bitmap bitmap;
        // Try-with-resources closes the stream even if decoding fails. A FileNotFoundException
        // from openInputStream is an IOException, which the caller catches.
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        // decodeStream returns null when the data is not a decodable image.
        if (bitmap == null) {
            throw new IOException("not an image: " + source);
        }
        Intent options = getIntent();
        if (options.getBooleanExtra("lock_aspect_ratio", false)) {
            int x = options.getIntExtra("aspect_ratio_x", 1);
            int y = options.getIntExtra("aspect_ratio_Y", 1);
            // Takes the largest centred x:y crop, with integer division. For example, 3000x4000 at
            // 16:9 gives width min(3000, 7111) = 3000 and height 1687, cropped from top offset
            // 1156. At 1:1, a 4000x3000 image gives a 3000x3000 crop from left offset 500.
            int width = Math.min(bitmap.getWidth(), bitmap.getHeight() * x / y);
            int height = width * y / x;
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
        }
        if (options.getBooleanExtra("set_bitmap_max_width_height", false)) {
            // The scale is capped at 1, so images are only ever shrunk. For example, 3000x3000
            // with max 1000x1000 scales by 0.333 to 1000x1000, while 800x600 gives min(1.25,
            // 1.67), capped to 1, and stays unchanged.
            float scale = Math.min(1f, Math.min(options.getIntExtra("max_width", 1000) / (float) bitmap.getWidth(),
                    options.getIntExtra("max_height", 1000) / (float) bitmap.getHeight()));
            // Math.max keeps each side at least 1 pixel after rounding.
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        // Using the current time in the name keeps successive picks from overwriting each other.
        File out = new File(getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            // Always written as JPEG at quality 90, whatever the source format.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        return out;
    }
}
