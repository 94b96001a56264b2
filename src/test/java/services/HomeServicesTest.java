/*
 * Drives the feedback questionnaire, the services pages and the lab and pharmacy home service
 * forms from a signed-in patient's dashboard. Each test checks both what the screens show and what
 * the inherited portal object has stored. Two Geocoder shadows give the lab form either one fixed
 * street or no address at all for a location fix. Private helpers open a home service through
 * order services, fill the fields both forms share, build a gallery pick by running the image
 * picker, answer every feedback question, and wait for a custom or a standard alert dialog.
 */
package services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.idle;
import static testsupport.Screens.tap;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.prefs.PrefsHelper;
import app.ui.auth.LoginFragment;

import com.google.gson.JsonObject;
import com.lorrefen.appointment.model.feedback.FeedBackQuestionsOptionsItem;
import com.lorrefen.appointment.ui.auth.AuthActivity;
import com.lorrefen.appointment.ui.auth.ImagePickerActivity;
import com.lorrefen.appointment.ui.main.MainActivity;
import com.lorrefen.appointment.ui.main.feedback.FeedBackActivity;
import com.lorrefen.appointment.ui.main.feedback.FeedBackQuestionAdapter;
import com.lorrefen.appointment.ui.main.feedback.ShowAlertDialog;
import com.lorrefen.appointment.ui.main.lab_home_collection.SelreZoCollectionActivity;
import com.lorrefen.appointment.ui.main.order_services.OrderServicesActivity;
import com.lorrefen.appointment.ui.main.pharmacy_home_delivery.PharmacHomeDelActivity;
import com.lorrefen.appointment.ui.main.services.ServiceDetailsActivity;
import com.lorrefen.appointment.ui.main.services.ServicesActivity;
import com.lorrefen.hospital.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.PatientTest;
import testsupport.Screens;

/** Feedback, service pages and home services, from a signed-in patient's dashboard (MR 100001). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class HomeServicesTest extends PatientTest {

    @Test
    public void feedbackIsAnsweredOneQuestionAtATimeAndSaved() {
        // Tile 6 opens feedback, where the counter starts at question 1; submitting with nothing
        // picked shows a toast and stays on the same question.
        tap(main.recyclerView, 6);
        FeedBackActivity feedback = Screens.follow(main, FeedBackActivity.class);
        assertEquals("1", feedback.binding.countText.getText().toString());
        feedback.binding.submitButton.performClick();
        assertEquals("Please select any answer before proceeding", ShadowToast.getTextOfLatestToast());

        // The review box is filled before the questions are answered, and its text is stored apart
        // from the answers, under feedback_reviews.
        feedback.binding.reviewInput.setText("Short wait at the desk");
        answerAll(feedback, "Friendly staff");
        ShowAlertDialog thanks = awaitDialog();
        assertEquals("Thank you for your feedback.", thanks.tvMessage.getText().toString());
        // A successful save sets the is_feedback_done flag in preferences.
        assertTrue(new PrefsHelper(app).prefs.getBoolean(app.getString(R.string.is_feedback_done), false));
        // Answers are stored per MR number in question order: index 0 is the option tapped for
        // question 1, and index 2 is the remark typed for question 3.
        JsonObject saved = portal.data().getAsJsonObject("feedback").getAsJsonArray("100001").get(2).getAsJsonObject();
        assertEquals("Friendly staff", saved.get("option").getAsString());
        assertEquals("Very good", portal.data().getAsJsonObject("feedback").getAsJsonArray("100001")
                .get(0).getAsJsonObject().get("option").getAsString());
        assertEquals("Short wait at the desk", portal.data().getAsJsonObject("feedback_reviews").get("100001").getAsString());
        thanks.tvFinish.performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(feedback).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackErrorsShowInTheDialog() {
        // An account the portal does not know makes the save fail with the portal's own error text
        // (compared after trimming), and the feedback flag stays unset.
        Screens.signIn(portal, "999999");
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        answerAll(feedback, "");
        assertEquals("Unknown user.", awaitDialog().tvMessage.getText().toString().trim());
        assertTrue(!new PrefsHelper(app).prefs.getBoolean(app.getString(R.string.is_feedback_done), false));

        // With a feedback handler that returns null, submitting again retries the save without new
        // answers and shows the generic feedback_not_saved text.
        portal.on("feedback", call -> null);
        feedback.binding.submitButton.performClick();
        assertEquals(app.getString(R.string.feedback_not_saved), awaitDialog().tvMessage.getText().toString());

        // With the portal stopped, the same retry shows the connection message instead.
        portal.stop();
        feedback.binding.submitButton.performClick();
        assertEquals(app.getString(R.string.please_check_internet_connection),
                awaitDialog().tvMessage.getText().toString());
    }

    @Test
    public void serviceTilesOpenTheirPages() {
        // Tile 8 opens a services list of four entries; entry 1 is the lithotrispy_title page,
        // which must have a long description and a banner image.
        tap(main.recyclerView, 8);
        ServicesActivity services = Screens.follow(main, ServicesActivity.class);
        assertEquals(4, services.adapter.getItemCount());
        tap(services.recyclerView, 1);
        ServiceDetailsActivity page = Screens.follow(services, ServiceDetailsActivity.class);
        assertEquals(app.getString(R.string.lithotrispy_title), page.serviceTitle.getText().toString());
        assertTrue(page.serviceDescription.getText().length() > 20);
        assertNotNull(page.bannerImage.getDrawable());
    }

    /** The device's geocoder, which knows one street. */
    @Implements(Geocoder.class)
    public static class StreetGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address street = new Address(Locale.US);
            street.setAddressLine(0, "Shahrah-e-Faisal");
            street.setLocality("Karachi");
            return Collections.singletonList(street);
        }
    }

    @Test
    @Config(shadows = StreetGeocoder.class)
    public void labHomeCollectionIsBookedAndRemembered() throws Exception {
        // Location permissions and a last known GPS fix are set before the form opens, so the form
        // has a position to send and geocode.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(24.86);
        fix.setLongitude(67.01);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // Home service 0 is lab collection, reached through dashboard tile 5.
        SelreZoCollectionActivity lab = openHomeService(0, SelreZoCollectionActivity.class);
        fillForm(lab, R.id.etTest, "CBC, Lipid profile");
        lab.haveMrNumCheck.setChecked(true);
        lab.mrNumberInput.setText("100001");
        lab.submitButton.performClick();
        // Request numbers count up per booking in the portal: LHC-1 here, LHC-2 for the next
        // booking below.
        assertEquals("Lab home collection request no. LHC-1 is booked. " + app.getString(R.string.we_will_contact),
                awaitAlert());
        JsonObject booking = portal.data().getAsJsonArray("lab_bookings").get(0).getAsJsonObject();
        assertEquals("100001", booking.get("mr_no").getAsString());
        assertEquals("CBC, Lipid profile", booking.get("test_name").getAsString());
        // pay_mode "1" is sent with the payment choice left alone; choosing the card button below
        // sends "2".
        assertEquals("1", booking.get("pay_mode").getAsString());
        assertEquals("24.86", booking.get("geo_lat").getAsString());
        // The latitude goes through as written, and geo_address starts with the geocoded street
        // and locality joined by a space.
        assertTrue(booking.get("geo_address").getAsString().startsWith("Shahrah-e-Faisal Karachi"));

        // A new instance of the form refills the name and tests from the last booking.
        SelreZoCollectionActivity again = Robolectric.buildActivity(SelreZoCollectionActivity.class).setup().get();
        assertEquals("Ali Raza", again.patientNameInput.getText().toString());
        assertEquals("CBC, Lipid profile", again.testInput.getText().toString());

        // a prescription picked from the gallery stands in for the written tests
        again.testInput.setText("");
        again.noMrNumCheck.setChecked(true);
        again.creditCardButton.setChecked(true);
        // The picker's result is passed in as request code 100, and the booking's test_pres must
        // then name a non-empty file; noMrNumCheck sends check_mr "3".
        again.onActivityResult(100, Activity.RESULT_OK, pickFromGallery());
        again.submitButton.performClick();
        assertTrue(awaitAlert().startsWith("Lab home collection request no. LHC-2"));
        booking = portal.data().getAsJsonArray("lab_bookings").get(1).getAsJsonObject();
        assertEquals("3", booking.get("check_mr").getAsString());
        assertEquals("2", booking.get("pay_mode").getAsString());
        assertTrue(new File(booking.get("test_pres").getAsString()).length() > 0);
    }

    @Test
    public void labFormChecksItsFieldsAndReportsFailures() {
        SelreZoCollectionActivity lab = openHomeService(0, SelreZoCollectionActivity.class);
        // The chat link starts a view intent built from the whatsapp_num resource.
        lab.whatsappText.performClick();
        assertEquals("https://api.whatsapp.com/send?phone=" + app.getString(R.string.whatsapp_num),
                shadowOf(lab).getNextStartedActivity().getDataString());
        // An empty form lists every missing field in one alert instead of stopping at the first.
        lab.submitButton.performClick();
        String message = awaitAlert();
        for (int id : new int[]{R.string.enter_patient_name, R.string.enter_address, R.string.enter_valid_phone,
                R.string.write_test_or_ui}) {
            assertTrue(message, message.contains(app.getString(id)));
        }
        assertTrue(message.contains("please select or unselect MR Number"));

        fillForm(lab, R.id.etTest, "CBC");
        lab.emailInput.setText("ali@");
        // The alert record is cleared first, so the null check below proves a bad email gives only
        // a field error and no alert.
        ShadowAlertDialog.reset();
        lab.submitButton.performClick();
        assertEquals(app.getString(R.string.please_enter_valid_email_address), lab.emailInput.getError().toString());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        lab.emailInput.setText("");
        lab.phoneInput.setText("12ab");
        // Ticking forgot MR number settles the MR choice, so the phone with letters is what the
        // alert reports.
        lab.forgotMrNumCheck.setChecked(true);
        lab.submitButton.performClick();
        assertTrue(awaitAlert().contains("A valid mobile number is required."));

        // A null reply and a stopped portal both end in the same book_lab_request_fail alert.
        portal.on("savelab", call -> null);
        lab.submitButton.performClick();
        assertEquals(app.getString(R.string.book_lab_request_fail), awaitAlert());
        portal.stop();
        lab.submitButton.performClick();
        assertEquals(app.getString(R.string.book_lab_request_fail), awaitAlert());
    }

    @Test
    public void pharmacyHomeDeliveryIsBookedAndRemembered() throws Exception {
        // Home service 1 is pharmacy delivery; its empty-form alert asks for a medicine or an
        // upload instead of a test.
        PharmacHomeDelActivity pharmacy = openHomeService(1, PharmacHomeDelActivity.class);
        pharmacy.submitButton.performClick();
        String message = awaitAlert();
        assertTrue(message, message.contains(app.getString(R.string.enter_patient_name)));
        assertTrue(message.contains(app.getString(R.string.write_medicine_or_ui)));

        fillForm(pharmacy, R.id.etMedicine, "Panadol 500mg x 20");
        pharmacy.forgotMrNumCheck.setChecked(true);
        // forgotMrNumCheck sends check_mr "2", and the picked image's path is sent as med_pres.
        pharmacy.onActivityResult(100, Activity.RESULT_OK, pickFromGallery());
        pharmacy.submitButton.performClick();
        // Unlike the lab message, the pharmacy message breaks onto a new line before the contact
        // note.
        assertEquals("Pharmacy home delivery request no. PHD-1 is booked. \n"
                + app.getString(R.string.we_will_contact_shortly), awaitAlert());
        JsonObject booking = portal.data().getAsJsonArray("pharmacy_bookings").get(0).getAsJsonObject();
        assertEquals("Panadol 500mg x 20", booking.get("med_name").getAsString());
        assertEquals("2", booking.get("check_mr").getAsString());
        assertTrue(new File(booking.get("med_pres").getAsString()).length() > 0);

        // The first activity is finished before a new one is built, and the new one still restores
        // the medicine and phone from the saved booking.
        pharmacy.finish();
        PharmacHomeDelActivity again = Robolectric.buildActivity(PharmacHomeDelActivity.class).setup().get();
        assertEquals("Panadol 500mg x 20", again.medicineInput.getText().toString());
        assertEquals("03001234567", again.phoneInput.getText().toString());
    }

    @Test
    public void loginScreenOrdersServicesAndComingSoonTilesOnlySaySo() {
        // With sign-in cleared, the auth screen settles on the login fragment, whose make-order
        // link opens order services.
        new PrefsHelper(app).setSignInStatus(false);
        AuthActivity auth = Screens.auth();
        Screens.idleUntil(() -> auth.getSupportFragmentManager().findFragmentById(R.id.authContainer) instanceof LoginFragment);
        ((LoginFragment) auth.getSupportFragmentManager().findFragmentById(R.id.authContainer)).makeOrderText.performClick();
        OrderServicesActivity order = Screens.follow(auth, OrderServicesActivity.class);
        // Tile 3 is not ready yet: it only shows the coming_soon toast and starts nothing.
        tap(order.recyclerView, 3);
        assertEquals(app.getString(R.string.coming_soon), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(order).getNextStartedActivity());
    }

    private <T extends Activity> T openHomeService(int tile, Class<T> type) {
        // Dashboard tile 5 opens order services with four home services; the chosen tile's screen
        // is followed to an activity of the requested type.
        tap(main.recyclerView, 5);
        OrderServicesActivity order = Screens.follow(main, OrderServicesActivity.class);
        assertEquals(4, order.adapter.getItemCount());
        tap(order.recyclerView, tile);
        return Screens.follow(order, type);
    }

    /**
     * Fills the fields that both home service forms share with the same patient's details; itemsId
     * is the form's own list field, etTest or etMedicine.
     */
    private static void fillForm(Activity form, int itemsId, String items) {
        ((TextView) form.findViewById(R.id.etPname)).setText("Ali Raza");
        ((TextView) form.findViewById(R.id.etAddress)).setText("House 1, Street 2");
        ((TextView) form.findViewById(R.id.etPhone)).setText("03001234567");
        ((TextView) form.findViewById(itemsId)).setText(items);
    }

    /** The picker's answer for a gallery image, as ImagePickerActivity gives it back. */
    private Intent pickFromGallery() throws Exception {
        // A real 40×20 PNG is written to the cache dir so that the booking has a non-empty file to
        // send.
        File picked = new File(app.getCacheDir(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Option 1 leads to the gallery, as the assertion on the started intent's data confirms,
        // and the aspect ratio is locked at 1:1.
        Intent options = new Intent(app, ImagePickerActivity.class).putExtra("image_picker_option", 1)
                .putExtra("lock_aspect_ratio", true).putExtra("aspect_ratio_x", 1).putExtra("aspect_ratio_Y", 1);
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, options).setup().get();
        Intent pick = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        // The gallery's answer, the file's URI as request 1, makes the picker finish with
        // RESULT_OK; its result intent is what the forms receive.
        picker.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        return shadowOf(picker).getResultIntent();
    }

    /** Answers the three questions (option rows 1 and 3, then the remark) and submits. */
    private static void answerAll(FeedBackActivity feedback, String remark) {
        // Each answered submit moves the counter on by one; after the second, the button reads
        // finish, because the third question is the remark.
        row(feedback, 1).findViewById(R.id.cb).performClick();
        feedback.binding.submitButton.performClick();
        assertEquals("2", feedback.binding.countText.getText().toString());
        row(feedback, 3).findViewById(R.id.cb).performClick();
        feedback.binding.submitButton.performClick();
        assertEquals(feedback.getString(R.string.finish), feedback.binding.submitButton.getText().toString());
        ((TextView) row(feedback, 0).findViewById(R.id.etRemarks)).setText(remark);
        feedback.binding.submitButton.performClick();
    }

    private static View row(FeedBackActivity feedback, int position) {
        // The looper runs first so that rows for the current question are laid out;
        // findViewHolderForAdapterPosition returns null for a row that is not on screen.
        idle();
        return feedback.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static ShowAlertDialog awaitDialog() {
        // The record is reset before waiting, so a dialog left from an earlier submit cannot
        // satisfy the wait.
        ShadowDialog.reset();
        Screens.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ShowAlertDialog);
        return (ShowAlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String awaitAlert() {
        Screens.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Unlike awaitDialog, this resets after reading, so the next call can only see an alert
        // raised after it.
        ShadowAlertDialog.reset();
        return shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void bookingFailureWithoutFieldErrorsSaysItFailed() {
        // A reply with status false and no errors object must fall back to the
        // book_lab_request_fail text on both forms, the pharmacy form included.
        JsonObject failed = new JsonObject();
        failed.addProperty("status", false);
        portal.on("savepharmacy", call -> failed);
        portal.on("savelab", call -> failed);
        PharmacHomeDelActivity pharmacy = Robolectric.buildActivity(PharmacHomeDelActivity.class).setup().get();
        fillForm(pharmacy, R.id.etMedicine, "Panadol 500mg x 20");
        pharmacy.forgotMrNumCheck.setChecked(true);
        pharmacy.submitButton.performClick();
        assertEquals(app.getString(R.string.book_lab_request_fail), awaitAlert());

        SelreZoCollectionActivity lab = Robolectric.buildActivity(SelreZoCollectionActivity.class).setup().get();
        fillForm(lab, R.id.etTest, "CBC");
        lab.forgotMrNumCheck.setChecked(true);
        lab.submitButton.performClick();
        assertEquals(app.getString(R.string.book_lab_request_fail), awaitAlert());
    }

    /** The device's geocoder, which knows no address for the place. */
    @Implements(Geocoder.class)
    public static class NoAddressGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            // Always answers with an empty list, so the form gets no address line for the fix.
            return Collections.emptyList();
        }
    }

    @Test
    @Config(shadows = NoAddressGeocoder.class)
    public void labHomeCollectionIsBookedWhereTheGeocoderKnowsNoAddress() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(24.86);
        fix.setLongitude(67.01);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        SelreZoCollectionActivity lab = Robolectric.buildActivity(SelreZoCollectionActivity.class).setup().get();
        // The looper runs before the form is filled so that the location lookup can finish; with
        // no address, geo_address is stored as JSON null and not as empty text.
        idle();
        fillForm(lab, R.id.etTest, "CBC");
        lab.forgotMrNumCheck.setChecked(true);
        lab.submitButton.performClick();
        assertTrue(awaitAlert().startsWith("Lab home collection request no. LHC-1"));
        assertTrue(portal.data().getAsJsonArray("lab_bookings").get(0).getAsJsonObject().get("geo_address").isJsonNull());
    }

    @Test
    public void feedbackFailureWithoutErrorTextSaysNotSaved() {
        JsonObject failed = new JsonObject();
        failed.addProperty("status", false);
        // Here the errors object is present but empty, and the screen must still fall back to
        // feedback_not_saved.
        failed.add("errors", new JsonObject());
        portal.on("feedback", call -> failed);
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        answerAll(feedback, "Friendly staff");
        assertEquals(app.getString(R.string.feedback_not_saved), awaitDialog().tvMessage.getText().toString());
    }

    @Test
    public void remarkRowReusedForAnotherRemarkKeepsEachAnswer() {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        FeedBackQuestionsOptionsItem first = new FeedBackQuestionsOptionsItem("3", "14", false, 2, "Anything else?", "");
        FeedBackQuestionsOptionsItem second = new FeedBackQuestionsOptionsItem("4", "15", false, 2, "Any more?", "");
        FeedBackQuestionAdapter adapter = new FeedBackQuestionAdapter(feedback, new ArrayList<>(Arrays.asList(first, second)));
        // One holder is made by hand and bound first to item 0 and then to item 1, the way
        // RecyclerView reuses a row.
        FeedBackQuestionAdapter.FeedBackQuestionViewHolder row = adapter.onCreateViewHolder(feedback.binding.recyclerView, 0);
        adapter.onBindViewHolder(row, 0);
        row.etRemarks.setText("Friendly staff");
        // the list reuses the row for the other remark, as it does for a row scrolled away
        adapter.onBindViewHolder(row, 1);
        // Rebinding must clear the box without copying the first answer into the second item, and
        // later typing must reach only the item now bound.
        assertEquals("", row.etRemarks.getText().toString());
        assertEquals("", second.getOption());
        row.etRemarks.setText("Clean rooms");
        assertEquals("Friendly staff", first.getOption());
        assertEquals("Clean rooms", second.getOption());
    }

    @Test
    public void optionTappedAfterARowIsRefreshedIsTheOnlyOneChecked() {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        row(feedback, 1).findViewById(R.id.cb).performClick();
        // the list refreshes the chosen row, which gets a new row view
        feedback.adapter.notifyItemChanged(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row(feedback, 3).findViewById(R.id.cb).performClick();
        // Of the five rows, only position 3 may be checked: the earlier choice at row 1 must clear
        // even though its view was replaced.
        for (int position = 0; position < 5; position++) {
            assertEquals("option " + position, position == 3,
                    ((CheckBox) row(feedback, position).findViewById(R.id.cb)).isChecked());
        }
    }
}
