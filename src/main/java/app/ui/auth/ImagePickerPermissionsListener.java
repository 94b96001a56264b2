/*
 * Opens the camera once Dexter reports that every requested permission is granted. It stores a
 * file name in ImagePickerActivity's static currentImagePath and asks the activity for an output
 * URI for that name. It then starts the capture activity for a result, so the photo goes to that
 * URI while the name stays readable from the static field.
 */
package app.ui.auth;

import android.content.Intent;
import android.provider.MediaStore;

import com.lorrefen.appointment.ui.auth.ImagePickerActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public class ImagePickerPermissionsListener implements MultiplePermissionsListener {

    public final ImagePickerActivity activity;

    public ImagePickerPermissionsListener(ImagePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // check if all permissions are granted or not
        if (report.areAllPermissionsGranted()) {
            // open camera
            ImagePickerActivity.currentImagePath = System.currentTimeMillis() + ".jpg";
            // The stored name is the current time in milliseconds plus .jpg; e.g. a clock reading
            // of 1234 gives 1234.jpg.
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // EXTRA_OUTPUT tells the camera app to write the full image to this URI instead of
            // returning a small bitmap.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, activity.getCameraImageUri(ImagePickerActivity.currentImagePath));
            // Ensure that there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
                // Request code 0; when no app can handle image capture, nothing starts and no
                // message is shown.
                activity.startActivityForResult(takePictureIntent, 0);
            }
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Goes on with the request without showing a rationale first.
        token.continuePermissionRequest();
    }
}
