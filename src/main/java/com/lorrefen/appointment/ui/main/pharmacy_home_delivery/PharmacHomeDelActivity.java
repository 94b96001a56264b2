/*
 * Builds the delivery order form, fills it from the most recent saved row and the stored user's
 * userName, checks it on submit, saves it locally, then posts it as multipart parts with an
 * optional prescription image. The image goes through a Dexter permission check, an options dialog
 * and ImagePickerActivity. Its result on request code 100 sets imagePath, which submit reads. The
 * three MR check boxes act as one choice, and the MR number field shows only for the first. The
 * database opened in init is closed in onDestroy, so it lives exactly as long as the screen.
 */
package com.lorrefen.appointment.ui.main.pharmacy_home_delivery;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.room.Room;

import app.data.model.UserInfo;
import app.network.ApiClient;
import app.prefs.PrefsHelper;
import app.ui.base.BaseActivity;
import app.ui.pharmacy.BookingCallback;
import app.ui.pharmacy.CancelClickListener;
import app.ui.pharmacy.ConfirmClickListener;
import app.ui.pharmacy.ImagePickerOptionListener;
import app.ui.pharmacy.PermissionErrorHandler;
import app.ui.pharmacy.PermissionsListener;
import app.util.AlertHelper;
import app.util.ItemUtils;

import com.karumi.dexter.Dexter;
import com.lorrefen.appointment.database.PharmacyHdDB;
import com.lorrefen.appointment.model.home_service.PharmHdModel;
import com.lorrefen.appointment.network.ApiInterface;
import com.lorrefen.appointment.ui.auth.ImagePickerActivity;
import com.lorrefen.appointment.ui.main.lab_home_collection.SelreZoCollectionActivity;
import com.lorrefen.hospital.R;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Pharmacy home delivery: the patient's name, email, mobile, the patient's mobile, address,
 * medicines (or a prescription image), MR option ("1" has one, "2" doesn't remember it, "3"
 * doesn't have one) and payment ("1" cash on delivery, "2" card) go to savepharmacy on the
 * home-services URL. The last form sent is kept in PharmacyHdDB and filled in on the next visit.
 */
public class PharmacHomeDelActivity extends BaseActivity {
    public EditText patientNameInput, emailInput, addressInput, phoneInput, patientPhoneInput, medicineInput, mrNumberInput;
    public CheckBox haveMrNumCheck, noMrNumCheck, forgotMrNumCheck;
    public RadioButton creditCardButton;
    public ImageView backButton, prescriptionImage;
    public ProgressBar progressBar;
    public TextView submitButton;
    public AlertHelper messageDialog = new AlertHelper();
    public PharmacyHdDB database;
    /**
     * imagePath stays null until a picked image returns, and submit treats null as no
     * prescription. mrNumber starts as "" and init replaces it with the signed-in user's userName,
     * the fallback MR number when the field is left empty.
     */
    public String imagePath, mrNumber = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pharmacy_home_del);
        init();
        setUpListeners();
    }

    @Override
    public void init() {
        TextView toolbarTitle = findViewById(R.id.tvToolbarTitle);
        toolbarTitle.setVisibility(View.VISIBLE);
        toolbarTitle.setText(R.string.pharmacy_home_del);
        backButton = findViewById(R.id.ivBackBtn);
        prescriptionImage = findViewById(R.id.ivPres);
        patientNameInput = findViewById(R.id.etPname);
        emailInput = findViewById(R.id.etEmail);
        addressInput = findViewById(R.id.etAddress);
        phoneInput = findViewById(R.id.etPhone);
        patientPhoneInput = findViewById(R.id.etPatientPhone);
        medicineInput = findViewById(R.id.etMedicine);
        mrNumberInput = findViewById(R.id.etMrMNum);
        haveMrNumCheck = findViewById(R.id.cbHaveMrNum);
        noMrNumCheck = findViewById(R.id.cbdntHaveMrNum);
        forgotMrNumCheck = findViewById(R.id.cbdntRememMrNum);
        creditCardButton = findViewById(R.id.rbPbyCredCard);
        progressBar = findViewById(R.id.pbRequest);
        submitButton = findViewById(R.id.btn_submit);

        UserInfo user = new PrefsHelper(this).getUserData();
        // Both the user and its userName are checked, so a missing or partial stored user leaves
        // mrNumber as "".
        if (user != null && user.userName != null) {
            mrNumber = user.userName;
        }
        database = Room.databaseBuilder(getApplicationContext(), PharmacyHdDB.class, "pharmacy_hd_db").build();
        // Only the row with the largest id is read. With no rows, moveToFirst is false and every
        // field stays empty. try-with-resources closes the cursor either way.
        try (Cursor c = database.getOpenHelper().getReadableDatabase()
                .query("SELECT * FROM PharmHdModel ORDER BY id DESC LIMIT 1")) {
            if (c.moveToFirst()) {
                // getColumnIndexOrThrow throws if a column is missing, so these names must match
                // the table and the keys written in submit.
                patientNameInput.setText(c.getString(c.getColumnIndexOrThrow("patName")));
                emailInput.setText(c.getString(c.getColumnIndexOrThrow("email")));
                addressInput.setText(c.getString(c.getColumnIndexOrThrow("address")));
                phoneInput.setText(c.getString(c.getColumnIndexOrThrow("yourMobNum")));
                patientPhoneInput.setText(c.getString(c.getColumnIndexOrThrow("patMobNum")));
                medicineInput.setText(c.getString(c.getColumnIndexOrThrow("medicName")));
            }
        }
    }

    @Override
    public void setUpListeners() {
        backButton.setOnClickListener(v -> onBackPressed());
        // The picker is reached only through this permission check on all three permissions.
        // onSameThread has Dexter call the listener on the thread that ran check.
        prescriptionImage.setOnClickListener(v -> Dexter.withContext(this)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .withListener(new PermissionsListener(this, true))
                .withErrorListener(new PermissionErrorHandler(this))
                .onSameThread()
                .check());
        // Checking one box unchecks the other two, which fires their listeners with checked false.
        // Those calls only refresh the field's visibility, so no loop follows. Unchecking the
        // checked box leaves none checked, which mrOption reports as "".
        CheckBox[] mrOptions = {haveMrNumCheck, forgotMrNumCheck, noMrNumCheck};
        for (CheckBox box : mrOptions) {
            box.setOnCheckedChangeListener((button, checked) -> {
                if (checked) {
                    for (CheckBox other : mrOptions) {
                        if (other != button) other.setChecked(false);
                    }
                }
                // Recomputed on every change to any box: the field shows only while the has-one
                // box is checked.
                mrNumberInput.setVisibility(haveMrNumCheck.isChecked() ? View.VISIBLE : View.GONE);
            });
        }
        submitButton.setOnClickListener(v -> submit());
    }

    /** The MR option of the checked box, or "" when none is checked. */
    public String mrOption() {
        // The listeners keep at most one box checked, so the order of the tests does not change
        // the result. For example, with only the forgot box checked this returns "2".
        return haveMrNumCheck.isChecked() ? "1" : forgotMrNumCheck.isChecked() ? "2" : noMrNumCheck.isChecked() ? "3" : "";
    }

    public void submit() {
        PharmHdModel form = new PharmHdModel();
        // Every value is trimmed, so a field holding only spaces counts as empty in the checks
        // below.
        form.patName = ItemUtils.getText(patientNameInput).trim();
        form.email = ItemUtils.getText(emailInput).trim();
        form.address = ItemUtils.getText(addressInput).trim();
        form.yourMobNum = ItemUtils.getText(phoneInput).trim();
        form.patMobNum = ItemUtils.getText(patientPhoneInput).trim();
        form.medicName = ItemUtils.getText(medicineInput).trim();
        String mrOption = mrOption();
        // A typed MR number wins. An empty field falls back to mrNumber, so a signed-in user who
        // ticks the has-one box without typing still passes the check for option "1".
        String mrNo = ItemUtils.isEmpty(mrNumberInput) ? mrNumber : ItemUtils.getText(mrNumberInput).trim();

        // Every failed check is collected and shown in one dialog, one message per line; trim
        // drops the final newline. If any check fails, nothing is saved or sent.
        StringBuilder errors = new StringBuilder();
        if (form.patName.isEmpty()) errors.append(getString(R.string.enter_patient_name)).append('\n');
        // Email is optional: only a non-empty value is passed to SelreZoCollectionActivity's
        // validator.
        if (!form.email.isEmpty() && !SelreZoCollectionActivity.isValidEmail(form.email)) {
            errors.append(getString(R.string.please_enter_valid_email_address)).append('\n');
        }
        if (form.address.isEmpty()) errors.append(getString(R.string.enter_address)).append('\n');
        if (form.yourMobNum.isEmpty()) errors.append(getString(R.string.enter_cell_phone)).append('\n');
        // Medicine text and a prescription image are alternatives, and either one passes. The
        // patient's own mobile (patMobNum) is never required.
        if (form.medicName.isEmpty() && imagePath == null) errors.append(getString(R.string.write_medicine_or_ui)).append('\n');
        if (mrOption.isEmpty()) errors.append(getString(R.string.select_mr_option)).append('\n');
        // Only option "1" needs a number, and mrNo may already be the stored fallback here.
        if (mrOption.equals("1") && TextUtils.isEmpty(mrNo)) errors.append(getString(R.string.please_enter_mr_num)).append('\n');
        if (errors.length() > 0) {
            messageDialog.showDialog(this, errors.toString().trim(), false);
            return;
        }

        // The form is saved before the request, so the next visit fills in these values even if
        // the upload fails. The MR option, MR number, payment choice and image are not saved.
        ContentValues row = new ContentValues();
        row.put("patName", form.patName);
        row.put("email", form.email);
        row.put("address", form.address);
        row.put("yourMobNum", form.yourMobNum);
        row.put("patMobNum", form.patMobNum);
        row.put("medicName", form.medicName);
        database.getOpenHelper().getWritableDatabase().insert("PharmHdModel", SQLiteDatabase.CONFLICT_REPLACE, row);

        MultipartBody.Part image = null;
        // When no image was picked, the part stays null and is passed to pharmacyHd as null.
        // Otherwise the file goes under "med_pres" with its own file name.
        if (imagePath != null) {
            File file = new File(imagePath);
            image = MultipartBody.Part.createFormData("med_pres", file.getName(),
                    RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }
        // Disabling the submit button before the request is queued keeps a second tap from sending
        // another order while this one runs.
        viewsDisable();
        // The request uses homeServicesRetrofit rather than the primary API, and a new
        // ApiInterface is created on every submit.
        ApiInterface api = ApiClient.getInstance().homeServicesRetrofit.create(ApiInterface.class);
        // The MR number is sent only for option "1"; otherwise that part is empty. Payment is "2"
        // when the card button is checked and "1" otherwise, so cash applies even when neither
        // radio button is checked. The argument order must match pharmacyHd's parameters.
        api.pharmacyHd(part("API_KEY_PLACEHOLDER"), part(mrOption.equals("1") ? mrNo : ""), part(form.patName),
                part(form.email), part(form.yourMobNum), part(form.patMobNum), part(form.address), part(form.medicName),
                part(mrOption), part(creditCardButton.isChecked() ? "2" : "1"), image)
                .enqueue(new BookingCallback(this));
    }

    /**
     * Every text value is wrapped as its own multipart/form-data body, which the multipart request
     * needs for each field.
     */
    private static RequestBody part(String value) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), value);
    }

    public void viewsDisable() {
        progressBar.setVisibility(View.VISIBLE);
        submitButton.setEnabled(false);
    }

    public void viewsEnable() {
        progressBar.setVisibility(View.GONE);
        submitButton.setEnabled(true);
    }

    /**
     * Shows the camera-or-gallery choice and passes granted on to whichever picker the listener
     * opens.
     */
    public static void pickPrescriptionImage(PharmacHomeDelActivity activity, boolean granted) {
        ImagePickerActivity.showImagePickerOptions(activity, new ImagePickerOptionListener(activity, granted));
    }

    public static void openCameraPicker(PharmacHomeDelActivity activity, boolean granted) {
        openPicker(activity, granted, 0);
    }

    public static void openGalleryPicker(PharmacHomeDelActivity activity, boolean granted) {
        openPicker(activity, granted, 1);
    }

    /**
     * Option 0 comes from openCameraPicker and 1 from openGalleryPicker. The crop is locked to 1:1
     * and the result capped at 1000 by 1000 pixels. When granted is false nothing starts, so the
     * choice is dropped silently. Request code 100 is the one onActivityResult handles.
     */
    private static void openPicker(PharmacHomeDelActivity activity, boolean granted, int option) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", option);
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        intent.putExtra("set_bitmap_max_width_height", true);
        intent.putExtra("max_width", 1000);
        intent.putExtra("max_height", 1000);
        if (granted) {
            activity.startActivityForResult(intent, 100);
        }
    }

    /**
     * What each button does lives in ConfirmClickListener and CancelClickListener, both given this
     * activity.
     */
    public static void showPermissionDeniedDialog(PharmacHomeDelActivity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Need Permissions")
                .setMessage("This app needs permission to use this feature. You can grant them in app settings.")
                .setPositiveButton("GOTO SETTINGS", new ConfirmClickListener(activity))
                .setNegativeButton("Cancel", new CancelClickListener(activity))
                .show();
    }

    /**
     * The package URI opens this app's own details page. Code 101 has no branch in
     * onActivityResult, so returning from settings changes nothing here.
     */
    public static void openAppSettings(PharmacHomeDelActivity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, 101);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick on code 100 that carries data is handled; a cancel keeps any
        // earlier imagePath. The Uri comes in the "path" extra, its path is kept for the upload,
        // and the Uri itself fills the preview.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getParcelableExtra("path");
            imagePath = uri.getPath();
            prescriptionImage.setImageURI(uri);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the Room database opened in init, pairing the two lifecycle calls.
        database.close();
    }
}
