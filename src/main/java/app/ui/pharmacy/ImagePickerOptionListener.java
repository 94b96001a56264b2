/*
 * Forwards the user's choice from the image picker to the activity: gallery and camera each call
 * the matching static picker helper.
 */
package app.ui.pharmacy;

import com.lorrefen.appointment.ui.auth.ImagePickerActivity;
import com.lorrefen.appointment.ui.main.pharmacy_home_delivery.PharmacHomeDelActivity;

public class ImagePickerOptionListener implements ImagePickerActivity.PickerOptionListener {
    public final PharmacHomeDelActivity activity;
    /**
     * Passed through unchanged to whichever picker the user chooses.
     */
    public final boolean granted;

    public ImagePickerOptionListener(PharmacHomeDelActivity activity, boolean granted) {
        this.activity = activity;
        this.granted = granted;
    }

    @Override
    public void onGallerySelected() {
        PharmacHomeDelActivity.openGalleryPicker(this.activity, this.granted);
    }

    @Override
    public void onCameraSelected() {
        PharmacHomeDelActivity.openCameraPicker(this.activity, this.granted);
    }
}
