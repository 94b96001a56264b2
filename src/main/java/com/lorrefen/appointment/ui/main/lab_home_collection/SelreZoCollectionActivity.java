/*
 * Runs the screen that books a lab home collection: it gathers patient details, an MR number
 * choice, a payment mode, a prescription image or written test, and the device's geocoded
 * location, checks them and uploads them as one multipart request. State passes through public
 * fields: the MR checkboxes set mrOption and mrNumber, the payment group sets paymentMode,
 * fetchLocation fills the location strings, onActivityResult sets imagePath, and the submit
 * handler reads them all when clicked. onCreate must bind the layout, then call init and then
 * setUpListeners. The last submitted form is kept as JSON in shared preferences and restored by
 * init. Static helpers let the permission and image picker callback classes open the picker,
 * camera, gallery or settings for this activity.
 */
package com.lorrefen.appointment.ui.main.lab_home_collection;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import app.util.ItemUtils;
import app.data.model.UserInfo;
import app.details.Details;
import app.network.ApiClient;
import app.prefs.PrefsHelper;
import app.ui.base.BaseActivity;
import app.selrezo.callbacks.DialogCancelClickListener;
import app.selrezo.callbacks.ImagePickerCallback;
import app.selrezo.callbacks.LabBookingCallback;
import app.selrezo.callbacks.MultiplePermissionsHandler;
import app.selrezo.callbacks.PermissionErrorHandler;
import app.selrezo.callbacks.SettingsDialogClickListener;
import app.util.AlertHelper;

import com.lorrefen.appointment.network.ApiInterface;
import com.lorrefen.appointment.ui.auth.ImagePickerActivity;
import com.lorrefen.hospital.R;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Most state lives in public fields so that the listeners, the location callback and
 * onActivityResult can hand values to the submit handler; each field keeps its last value from one
 * submit to the next.
 */
public class SelreZoCollectionActivity extends BaseActivity {
    public ImageView backButton, prescriptionImage;
    public EditText patientNameInput, emailInput, addressInput, phoneInput, mrNumberInput, patientPhoneInput, testInput;
    public ProgressBar progressBar;
    public TextView submitButton, toolbarTitle, currentAddressText, whatsappText;
    public CheckBox haveMrNumCheck, noMrNumCheck, forgotMrNumCheck;
    public RadioButton cashOnDelRadio, creditCardButton;

    /**
     * These strings are read from the form on each submit. mrNumber also gets a starting value
     * from the stored user in init and is cleared by two of the MR checkboxes. locationAddress and
     * locationCoords are filled only by a successful geocode in fetchLocation.
     */
    public String email, patientName, mrNumber, phone, address, testText, patientPhone, locationAddress, locationCoords;

    /**
     * mrOption holds "1", "2", "3" or empty, as set by the MR checkboxes. paymentMode holds "1" or
     * "2" from the payment group, or null until a choice is made. imagePath is the path taken from
     * the Uri returned to onActivityResult.
     */
    public String mrOption, imagePath, paymentMode, adminArea, countryName, postalCode, locality, featureName, addressLine;
    public Bitmap bitmap;
    /**
     * The request parts are fields, not locals, so a part that a submit does not rebuild keeps the
     * value it had after an earlier submit.
     */
    public RequestBody secTokenBody, patientNameBody, mrNumberBody, emailBody, coordsBody, addressBody, patientPhoneBody, phoneBody, mrOptionBody, locationAddressBody, testBody,paymentBody;
    public FusedLocationProviderClient locationClient;
    public RadioGroup paymentGroup;
    public static PrefsHelper sessionManager;
    public AlertHelper messageHelper;

    /**
     * Both are set together from the same fix in fetchLocation, as the decimal strings of the
     * coordinates.
     */
    public String latitude, longitude;
    public List<Address> addressList;
    public Geocoder geocoder;
    public RequestBody latitudeBody,longitudeBody;

    public SelreZoCollectionActivity() {
        new LocationCallback() {

            @Override
            public void onLocationResult(LocationResult locationResult) {
                Location location = locationResult.getLastLocation();
                location.getLatitude();
                location.getLongitude();
            }
        };
    }

    /**
     * Runs from onCreate after setContentView, because it looks up views. It loads the stored
     * user, binds the views, starts the location lookup and refills the form from the last saved
     * submit.
     */
    @Override
    public void init() {
        // sessionManager is static and is replaced each time init runs.
        sessionManager = new PrefsHelper(this);
        messageHelper = new AlertHelper();


        // The stored user's userName seeds mrNumber, and that value is what option "1" sends when
        // the MR field is left empty. With no stored user, mrNumber starts empty.
        UserInfo userData = sessionManager.getUserData();
        if (userData != null) {
            mrNumber = userData.userName;


        } else {
            mrNumber = "";
        }


        backButton = (ImageView) findViewById(R.id.ivBackBtn);
        prescriptionImage = (ImageView) findViewById(R.id.ivPres);
        patientNameInput = (EditText) findViewById(R.id.etPname);
        emailInput = (EditText) findViewById(R.id.etEmail);
        addressInput = (EditText) findViewById(R.id.etAddress);
        phoneInput = (EditText) findViewById(R.id.etPhone);
        patientPhoneInput = (EditText) findViewById(R.id.etPatientPhone);
        testInput = (EditText) findViewById(R.id.etTest);
        progressBar = (ProgressBar) findViewById(R.id.pbRequest);
        submitButton = (TextView) findViewById(R.id.btn_submit);
        toolbarTitle = (TextView) findViewById(R.id.tvToolbarTitle);
        currentAddressText = (TextView) findViewById(R.id.tvCurrentAdd);
        toolbarTitle.setVisibility(View.VISIBLE);

        mrNumberInput = (EditText) findViewById(R.id.etMrMNum);
        haveMrNumCheck = (CheckBox) findViewById(R.id.cbHaveMrNum);
        noMrNumCheck = (CheckBox) findViewById(R.id.cbdntHaveMrNum);
        forgotMrNumCheck = (CheckBox) findViewById(R.id.cbdntRememMrNum);

        cashOnDelRadio = (RadioButton) findViewById(R.id.rbCashOnDel);
        creditCardButton = (RadioButton) findViewById(R.id.rbPbyCredCard);
        paymentGroup = (RadioGroup) findViewById(R.id.rgPayment);

        whatsappText = (TextView) findViewById(R.id.tvWhtsapp);


        toolbarTitle.setText(getString(R.string.book_lab_test));


        // On a first run bitmap is still null, so the placeholder is fitted. onActivityResult
        // switches the view to center crop once an image is chosen.
        if (bitmap == null) {
            prescriptionImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            prescriptionImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // This is called after the views are bound because its callback writes into
        // currentAddressText. The result arrives later, asynchronously.
        fetchLocation();

        // restore the form data saved on the last submit
        PrefsHelper prefs = sessionManager;
        // Gson returns null for an empty string, so when nothing has been saved yet, details is
        // null and the fields keep their layout defaults.
        Details details = new Gson().fromJson(
                prefs.prefs.getString(prefs.context.getString(R.string.lab_home_coll_data), ""), Details.class);
        if (details != null) {
            // Each saved field is copied only if it is non-empty; otherwise the input is cleared,
            // so a field that is absent or empty in the saved JSON shows as blank.
            if (!TextUtils.isEmpty(details.patientName) && details.patientName != null) {
                patientNameInput.setText(details.patientName);
            } else {
                patientNameInput.setText("");
            }
            if (!TextUtils.isEmpty(details.email) && details.email != null) {
                emailInput.setText(details.email);
            } else {
                emailInput.setText("");
            }

            if (!TextUtils.isEmpty(details.address) && details.address != null) {
                addressInput.setText(details.address);
            } else {
                addressInput.setText("");
            }
            if (!TextUtils.isEmpty(details.patientPhone) && details.patientPhone != null) {
                patientPhoneInput.setText(details.patientPhone);
            } else {
                patientPhoneInput.setText("");
            }
            if (!TextUtils.isEmpty(details.phone) && details.phone != null) {
                phoneInput.setText(details.phone);
            } else {
                phoneInput.setText("");
            }
            if (!TextUtils.isEmpty(details.test) && details.test != null) {
                testInput.setText(details.test);
            } else {
                testInput.setText("");
            }

        }
    }

    /**
     * Wires the submit, MR checkbox, image, back, WhatsApp and payment listeners. It must run
     * after init has bound the views, or the view fields are still null.
     */
    @Override
    public void setUpListeners() {
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each check below adds a message to errorList and sets its flag. The request goes
                // out only when all five flags are true.
                List<String> errorList = new ArrayList<>();
                boolean nameValid = false;
                boolean addressValid = false;
                boolean phoneValid = false;
                boolean mrValid = false;
                boolean testValid = false;

                // The fields are read again on every click, so a retry picks up any edits.
                patientName = ItemUtils.getText(patientNameInput);
                email = ItemUtils.getText(emailInput);
                address = ItemUtils.getText(addressInput);
                phone = ItemUtils.getText(phoneInput);
                patientPhone = ItemUtils.getText(patientPhoneInput);
                testText = ItemUtils.getText(testInput);


                    // The typed MR number replaces the current one only when the field holds text.
                    // With option "1" and an empty field, the value from init (the stored
                    // userName) still passes the MR check.
                    if (!ItemUtils.isEmpty(mrNumberInput) && !mrNumberInput.getText().toString().equals("")) {
                        mrNumber = ItemUtils.getText(mrNumberInput);
                    }


                if (!TextUtils.isEmpty(patientName) && patientName != null) {
                    nameValid = true;
                } else {
                    errorList.add( getString(R.string.enter_patient_name) + "\n");
                    patientNameInput.setError(getString(R.string.enter_patient_name));
                    nameValid = false;
                }
                // Email is optional: an empty email skips the check and is later sent as an empty
                // part. A non-empty email that fails the pattern marks the field and ends the
                // click at once, so the message dialog is not shown and the address and phone
                // checks below do not run for that click.
                if (!TextUtils.isEmpty(email) && email != null) {
                    if (!SelreZoCollectionActivity.isValidEmail(email)) {
                        emailInput.setError(getString(R.string.please_enter_valid_email_address));
                        errorList.add( getString(R.string.please_enter_valid_email_address) + "\n");
                        return;
                    }
                }
                if (!TextUtils.isEmpty(address) && address != null) {
                    addressValid = true;
                } else {
                    errorList.add(getString(R.string.enter_address) + "\n");
                    addressInput.setError(getString(R.string.enter_address));
                    addressValid = false;
                }
                if (!TextUtils.isEmpty(phone) && phone != null) {
                    phoneValid = true;
                } else {
                    phoneInput.setError(getString(R.string.enter_cell_phone));
                    errorList.add(getString(R.string.enter_valid_phone) + "\n");
                    phoneValid = false;
                }
                // either a prescription image or a written test is required
                if (TextUtils.isEmpty(imagePath) || imagePath == null || imagePath.equals("") ) {
                    if (!TextUtils.isEmpty(testText) && testText != null && !testText.equals("")) {
                        testValid = true;
                    } else {
                        errorList.add( getString(R.string.write_test_or_ui) + "\n");
                        testValid = false;
                    }
                }else {
                    // A chosen image alone satisfies the test check, even when the test text is
                    // empty.
                    testValid = true;
                }
                // Example: with haveMrNumCheck ticked, mrOption is "1" and mrNumber must be
                // non-empty. With either other box ticked, it is "2" or "3" and mrNumber is forced
                // empty. With no box ticked, mrOption is null or "" and the fixed MR message is
                // added.
                if (mrOption != null && !TextUtils.isEmpty(mrOption) && !mrOption.equals("")) {

                        if (mrOption.equals("1")) {
                            if (mrNumber != null && !TextUtils.isEmpty(mrNumber) && !mrNumber.equals("")) {
                                mrValid = true;
                            } else {
                                mrValid = false;
                                mrNumberInput.setError(getString(R.string.please_enter_mr_num));
                                errorList.add(getString(R.string.please_enter_mr_num) + "\n");

                            }

                        } else if (mrOption.equals("2") || mrOption.equals("3")) {
                            mrNumber = "";
                            mrValid = true;

                        } else {
                            mrValid = false;
                        }

                } else {
                    mrValid = false;
                    errorList.add(" please select or unselect MR Number"+ "\n");

                }


                // All five flags must hold. Email is not among them because an invalid email has
                // already returned above.
                if (nameValid && addressValid && phoneValid && mrValid && testValid) {


                    secTokenBody =  RequestBody.create(MediaType.parse("multipart/form-data"), "API_KEY_PLACEHOLDER");

                    // The parts for patient name, MR number, patient phone, location text,
                    // latitude, longitude and coordinates are rebuilt only when their value is
                    // non-empty. The parts for email, phone, address, test and MR option are
                    // always rebuilt, with an empty part when the value is blank.
                    if (!TextUtils.isEmpty(patientName)&& patientName != null) {
                        patientNameBody = RequestBody.create(MediaType.parse("multipart/form-data"), patientName);
                    }

                    if (!TextUtils.isEmpty(email)&& email != null) {
                        emailBody = RequestBody.create(MediaType.parse("multipart/form-data"), email);
                    }else {
                        emailBody=  RequestBody.create(MediaType.parse("multipart/form-data"), "");
                    }

                    if (!TextUtils.isEmpty(mrNumber) && mrNumber != null) {
                        mrNumberBody = RequestBody.create(MediaType.parse("multipart/form-data"), mrNumber);

                    }

                    if (!TextUtils.isEmpty(phone)&& phone != null) {
                        phoneBody = RequestBody.create(MediaType.parse("multipart/form-data"), phone);
                    }else {
                        phoneBody = RequestBody.create(MediaType.parse("multipart/form-data"), "");
                    }


                    // With no payment radio chosen, the mode falls back to "1", the
                    // cash-on-delivery value that the payment listener uses.
                    if (TextUtils.isEmpty(paymentMode)|| paymentMode == null) {
                        paymentMode = "1";
                    }
                    paymentBody = RequestBody.create(MediaType.parse("multipart/form-data"), paymentMode);

                    if (!TextUtils.isEmpty(patientPhone)&& patientPhone != null) {
                        patientPhoneBody = RequestBody.create(MediaType.parse("multipart/form-data"), patientPhone);
                    }

                    if (!TextUtils.isEmpty(address)&& address != null) {
                        addressBody = RequestBody.create(MediaType.parse("multipart/form-data"), address);
                    }else {
                        addressBody=  RequestBody.create(MediaType.parse("multipart/form-data"), "");
                    }
                    if (!TextUtils.isEmpty(testText)&& testText != null) {
                        testBody = RequestBody.create(MediaType.parse("multipart/form-data"), testText);
                    }else {
                        testBody=  RequestBody.create(MediaType.parse("multipart/form-data"), "");
                    }

                    if (!TextUtils.isEmpty(locationAddress) && locationAddress != null) {
                        locationAddressBody = RequestBody.create(MediaType.parse("multipart/form-data"), locationAddress);
                    }
                    if (!TextUtils.isEmpty(latitude) && latitude != null) {
                        latitudeBody = RequestBody.create(MediaType.parse("multipart/form-data"), latitude);
                    }
                    if (!TextUtils.isEmpty(longitude) && longitude != null) {
                        longitudeBody = RequestBody.create(MediaType.parse("multipart/form-data"), longitude);
                    }
                    if (!TextUtils.isEmpty(locationCoords) && locationCoords != null) {
                        coordsBody = RequestBody.create(MediaType.parse("multipart/form-data"),  locationCoords);
                    }

                    if (!TextUtils.isEmpty(mrOption)&& mrOption != null) {
                        mrOptionBody = RequestBody.create(MediaType.parse("multipart/form-data"), mrOption);
                    }else {
                        mrOptionBody=  RequestBody.create(MediaType.parse("multipart/form-data"), "");
                    }
                    // The form is saved to preferences before the request is sent, under the same
                    // key init reads. The next opening therefore refills these six fields whatever
                    // the request's outcome.
                    Details details=new Details(patientName,email,address,phone,patientPhone,testText);

                    PrefsHelper prefs = sessionManager;
                    SharedPreferences.Editor editor = prefs.prefs.edit();
                    String json = new Gson().toJson(details);
                    editor.putString(prefs.context.getString(R.string.lab_home_coll_data), json);
                    editor.apply();


                    // This stays null when no image was picked. Otherwise the file at imagePath is
                    // sent as the part named test_pres, under its own file name.
                    MultipartBody.Part imageBody = null;

                    if (imagePath != null) {
                        File file = new File(imagePath);

                        RequestBody filePart = RequestBody.create(
                                MediaType.parse("multipart/form-data"), file);

                        imageBody = MultipartBody.Part.createFormData("test_pres", file.getName(), filePart);
                    }

                    // Shows the progress bar and disables submit, so a further tap cannot enqueue
                    // a second request from this button while it stays disabled.
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setEnabled(true);
                    // The spinner is tinted with R.color.white1 only on API 23 and up.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.white1), PorterDuff.Mode.MULTIPLY);
                    }
                    submitButton.setEnabled(false);
                    // The service is created from ApiClient's homeServicesRetrofit on each submit.
                    // The reply goes to a LabBookingCallback that is given this activity.
                    ApiInterface api = ApiClient.getInstance().homeServicesRetrofit.create(ApiInterface.class);

                    // Arguments are positional and must follow the parameter order of
                    // selreZoCollection. Parts not built above stay at their previous value, which
                    // is null on the first submit.
                    api.selreZoCollection(secTokenBody, mrNumberBody,patientNameBody, emailBody,phoneBody,patientPhoneBody,addressBody,testBody,locationAddressBody,latitudeBody,longitudeBody,coordsBody,mrOptionBody,paymentBody,imageBody).enqueue(new LabBookingCallback(SelreZoCollectionActivity.this));

                } else {
                    // The message is built from the list's toString, which the loop assigns again
                    // on every pass, and then punctuation is stripped. Example: two messages A and
                    // B, each ending in a newline, give "[A, B]" with the newlines kept. Removing
                    // the brackets and comma leaves A, a newline, a space, B and a newline. Any
                    // punctuation inside the messages is removed too.
                    String finalList = null;
                    int size = errorList.size();
                    for (int x = 0; x < size; x++) {

                        finalList = String.valueOf(errorList.toString());
                    }

                    String strNoPunct = finalList.replaceAll("\\p{P}", "");

                    messageHelper.showMessage(SelreZoCollectionActivity.this,strNoPunct, false);

                }



            }
        });
        // MR number options: "1" has one, "2" doesn't remember it, "3" doesn't have one
        noMrNumCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The other boxes are unchecked before mrOption is set. Unchecking haveMrNumCheck
                // fires its listener, which clears mrOption, so assigning "3" last is what leaves
                // it at "3".
                if (isChecked) {
                    haveMrNumCheck.setChecked(false);
                    forgotMrNumCheck.setChecked(false);
                    mrNumberInput.setVisibility(View.GONE);
                    mrNumberInput.setText("");
                    mrOption = "3";
                    mrNumber = "";

                } else {

                    // Unticking this box changes no state, so mrOption stays "3" until another box
                    // is ticked or haveMrNumCheck is unticked.
                    noMrNumCheck.setChecked(false);
                }
            }
        });
        forgotMrNumCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This follows the same order as above: the other boxes are unchecked first, so
                // haveMrNumCheck's listener cannot clear mrOption after "2" is stored.
                if (isChecked) {
                    haveMrNumCheck.setChecked(false);
                    noMrNumCheck.setChecked(false);
                    mrNumberInput.setVisibility(View.GONE);
                    mrNumberInput.setText("");
                    mrNumber = "";
                    mrOption = "2";


                } else {

                    // As with the previous box, unticking keeps mrOption at "2".
                    forgotMrNumCheck.setChecked(false);
                }
            }
        });
        haveMrNumCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unticking the other two boxes runs only their else branches, which change no
                // state, so "1" stays set.
                if (isChecked) {
                    noMrNumCheck.setChecked(false);
                    forgotMrNumCheck.setChecked(false);
                    mrNumberInput.setVisibility(View.VISIBLE);
                    mrOption = "1";

                } else {
                    // This is the only place that sets mrOption to "", which then fails the MR
                    // check until a box is ticked again. The typed number is cleared from the
                    // field, but mrNumber itself is not.
                    haveMrNumCheck.setChecked(false);
                    mrNumberInput.setVisibility(View.GONE);
                    mrNumberInput.setText("");
                    mrOption = "";

                }
            }
        });



        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        prescriptionImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Dexter asks for the storage, network, wifi-state and camera permissions. The
                // grant result goes to a MultiplePermissionsHandler holding this activity and the
                // camera flag, and any request error goes to a PermissionErrorHandler.
                checkPermissions(SelreZoCollectionActivity.this, true);
            }
        });
        whatsappText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The number comes from a string resource and is appended to the WhatsApp send URL,
               // which is opened with ACTION_VIEW by whichever app handles it.
               String whatsappNum= getString(R.string.whatsapp_num);

                String url = ItemUtils.concat("https://api.whatsapp.com/send?phone=", whatsappNum);
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        // payment modes: "1" cash on delivery, "2" credit card
        paymentGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (cashOnDelRadio.isChecked()) {
                    paymentMode = "1";

                } else if (creditCardButton.isChecked()) {
                    paymentMode = "2";
                }
            }
        });
    }

    /**
     * Needs both coarse and fine location granted and a GPS or network provider turned on. It then
     * takes the last known fix, reverse geocodes it, and fills the location fields and
     * currentAddressText.
     */
    @SuppressLint("MissingPermission")
    public final void fetchLocation() {
        locationClient = LocationServices.getFusedLocationProviderClient(this);

        // When either permission is missing, both are requested with code 44, and
        // onRequestPermissionsResult calls back into this method once coarse location is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

                // With both providers off, the user is sent to the system location settings, and
                // the location fields are left unset by this call.
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                        locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                   locationClient.getLastLocation().addOnCompleteListener(new OnCompleteListener<Location>() {
                        @Override
                        public void onComplete(Task<Location> task) {
                            // getLastLocation can complete with a null result when no fix is
                            // cached. That case is treated like a failure and is only logged.
                            if (task.isSuccessful() && task.getResult() != null) {
                                try {
                                    Location location = task.getResult(ApiException.class);
                                     geocoder = new Geocoder(SelreZoCollectionActivity.this, Locale.getDefault());
                                    // Only one geocoder match is asked for, and its parts fill the
                                    // address fields. An IOException from the geocoder lands in
                                    // the catch below. With no match the location fields stay
                                    // unset.
                                    addressList = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                                    if (addressList == null || addressList.isEmpty()) {
                                        return;
                                    }
                                     addressLine = addressList.get(0).getAddressLine(0);
                                     locality = addressList.get(0).getLocality();
                                     countryName = addressList.get(0).getCountryName();
                                     adminArea = addressList.get(0).getAdminArea();
                                     postalCode = addressList.get(0).getPostalCode();
                                     featureName = addressList.get(0).getFeatureName();
                                    // Example: for coordinates 10.5 and 20.25, locationCoords
                                    // becomes "10.5 20.25", latitude becomes "10.5" and longitude
                                    // becomes "20.25". Any address part the geocoder left null
                                    // appears as the word null in locationAddress and in the shown
                                    // text.
                                    currentAddressText.setText(location.getLatitude() +" "+location.getLongitude()+" "+"\n"+addressLine+" "+"\n"+locality+" "+"\n"+countryName+"\n "+adminArea+"\n "+postalCode);
                                     locationAddress = addressLine+" "+locality+" "+countryName+" "+adminArea+" "+postalCode;
                                    locationCoords=String.valueOf(location.getLatitude())+" "+String.valueOf(location.getLongitude());
                                    latitude=String.valueOf(location.getLatitude());
                                    longitude=String.valueOf(location.getLongitude());
                                } catch (ApiException e) {



                                    // Both failure paths, a failed task result and a geocoder
                                    // IOException, show the same toast.
                                    Toast.makeText(SelreZoCollectionActivity.this, "Turn on location", Toast.LENGTH_LONG).show();

                                    Log.w("UPDATEGOOGLE", "SignInResult::Failed code=" + e.getStatusCode() + ", Message: " + e.getStatusMessage());

                                } catch (IOException e) {
                                    e.printStackTrace();
                                    Toast.makeText(SelreZoCollectionActivity.this, "Turn on location", Toast.LENGTH_LONG).show();
                                }
                            } else {

                                Log.d("UPDATEGOOGLE", "Silent::location::Failed");
                            }

                        }
                    });

                } else {
                    Toast.makeText(SelreZoCollectionActivity.this, "Turn on location", Toast.LENGTH_LONG).show();
                    this.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }

        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 44);
        }


    }

    /**
     * Empty or null input is rejected before the pattern runs. The whole text must match
     * Patterns.EMAIL_ADDRESS, not just a part of it.
     */
    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * These static helpers take the activity as a parameter so that the callback classes can call
     * back into it. onSameThread makes Dexter deliver the listener calls on the thread that called
     * check.
     */
    public static void checkPermissions(SelreZoCollectionActivity activity, boolean camera) {
        Dexter.withContext(activity)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CAMERA)
                .withListener(new MultiplePermissionsHandler(activity,camera))
                .withErrorListener(new PermissionErrorHandler(activity))
                .onSameThread()
                .check();
    }

    /**
     * Hands the activity and the camera flag to ImagePickerActivity's options dialog through an
     * ImagePickerCallback.
     */
    public static void openImagePicker(SelreZoCollectionActivity activity, boolean camera) {


        ImagePickerActivity.showImagePickerOptions(activity,new ImagePickerCallback(activity,camera));
    }

    /**
     * The positive button goes to SettingsDialogClickListener and the negative button to
     * DialogCancelClickListener, and each holds the activity.
     */
    public static void showPermissionDialog(SelreZoCollectionActivity activity) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new SettingsDialogClickListener(activity));
        builder.setNegativeButton("Cancel", new DialogCancelClickListener(activity));
        builder.show();
    }
    /**
     * Opens this app's details page in system settings using a package URI. Its request code 101
     * is not matched in onActivityResult, so returning from settings changes nothing here.
     */
    public static void openAppSettings(SelreZoCollectionActivity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivityForResult(intent, 101);
    }

    /**
     * Option 0 opens the picker for the camera with a locked 1:1 crop and the bitmap capped at
     * 1000 by 1000. The intent is started only when camera is true, with code 100 as
     * onActivityResult expects.
     */
    public static void openCamera(SelreZoCollectionActivity activity, boolean camera) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 0);
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);

        intent.putExtra("set_bitmap_max_width_height", true);
        intent.putExtra("max_width", 1000);
        intent.putExtra("max_height", 1000);


        if (camera) {
            activity.startActivityForResult(intent, 100);
        }
    }

    /**
     * Option 1 is the gallery. It locks the same 1:1 ratio but sets no size cap, and it also uses
     * request code 100, so both sources share one result path.
     */
    public static void openGallery(SelreZoCollectionActivity activity, boolean camera) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 1);
        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);

        if (camera) {
            activity.startActivityForResult(intent, 100);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for code 100 is handled. The picker returns a Uri under the
        // extra "path", and its path becomes imagePath for the upload.
        if (requestCode == 100 && resultCode == RESULT_OK) {

            Uri uri = data.getParcelableExtra("path");
            imagePath = uri.getPath();

            try {
                // In this class bitmap is read only by the scale-type check in init, while Glide
                // loads the preview from the Uri string. An IOException while reading the bitmap
                // skips the preview, but imagePath is already set by then.
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                Glide.with(this).load(uri.toString()).into(prescriptionImage);
                prescriptionImage.setScaleType(ImageView.ScaleType.CENTER_CROP);


            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * The layout comes first, then init and setUpListeners in that order, because the listeners
     * use views that init binds.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_lab_test);

        init();
        setUpListeners();


        // Below API 26 the screen is locked to portrait. The status bar is then colored with
        // colorPrimary, which needs the translucent flag cleared and the system-bar drawing flag
        // set.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));

    }

    /**
     * Only code 44 from fetchLocation is handled, and only the first result, coarse location, is
     * checked. fetchLocation then checks both permissions again itself.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {


        if (requestCode == 44 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            fetchLocation();
        }

    }

}
