/*
 * Passes the picker choice from ImagePickerActivity on to SelreZoCollectionActivity: gallery goes
 * to openGallery and camera to openCamera, each call carrying the activity and the boolean flag
 * fixed at construction.
 */
package app.selrezo.callbacks;

import com.lorrefen.appointment.ui.auth.ImagePickerActivity;
import com.lorrefen.appointment.ui.main.lab_home_collection.SelreZoCollectionActivity;

public class ImagePickerCallback implements ImagePickerActivity.PickerOptionListener {
    public final SelreZoCollectionActivity activity;

    public final boolean proceedOnCamera;

    public ImagePickerCallback(SelreZoCollectionActivity activity, boolean proceedOnCamera) {
        this.activity = activity;
        this.proceedOnCamera = proceedOnCamera;
    }

    @Override
    public void onGallerySelected() {
        SelreZoCollectionActivity.openGallery(activity, proceedOnCamera);
    }

    @Override
    public void onCameraSelected() {
        SelreZoCollectionActivity.openCamera(activity, proceedOnCamera);
    }
}
