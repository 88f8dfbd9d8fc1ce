/*
 * Drives the profile screens under Robolectric against the shared backend. Each test registers and
 * logs in a fresh user through the base class, then opens ProfileActivity and waits until the
 * server's reply has filled the e-mail field. From there it moves on to ModifyProfileActivity or
 * AddPhoneNumberActivity by clicking and following the started intent with next. Results are
 * checked on screen and also by reading the profile back from the backend through the same API
 * client. A few steps swap in another source for one request: an HTTP server that replies with no
 * body, or a test content provider.
 */
package com.fenvodor.sobwa;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvodor.sobwa.activities.AddPhoneNumberActivity;
import com.fenvodor.sobwa.activities.CustomPhotoGalleryActivity;
import com.fenvodor.sobwa.activities.ModifyProfileActivity;
import com.fenvodor.sobwa.activities.ProfileActivity;
import com.fenvodor.sobwa.retrofit.SobwaAppApiClient;
import com.fenvodor.sobwa.retrofit.jsonresponse.Userprofiledata;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

import phoneverification.PhoneVerification;

import static com.fenvodor.sobwa.AlertsTest.str;
import static com.fenvodor.sobwa.AlertsTest.waitForDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile, its public view, its modification with pictures, and adding a verified phone number. */
public class ProfileTest extends AppTestBase {

    /**
     * A blocking read of the stored profile straight from the backend, so assertions see what a
     * save sent rather than what the screen shows.
     */
    private static Userprofiledata profile(String uid) throws Exception {
        return api().getProfileDetails(uid).execute().body().getUserprofiledata();
    }

    /**
     * EditText extends TextView, so this reads input fields as well as labels.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The profile once the server's reply has filled it. */
    private static ProfileActivity openProfile(final String email) throws Exception {
        // The user has let the app read pictures and use the camera, so neither screen asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        // setup runs the whole create/start/resume lifecycle, which is where the profile request
        // leaves.
        final ProfileActivity p = start(ProfileActivity.class);
        // The e-mail text only matches once the reply has been handled on the main looper, which
        // waitFor idles; it fails after 15 s.
        waitFor(() -> text(p, R.id.txt_email_id_u).equals(email));
        return p;
    }

    private static ModifyProfileActivity openModify(ProfileActivity p, String email) throws Exception {
        // The click must start exactly ModifyProfileActivity, or next fails with the class it did
        // start.
        p.findViewById(R.id.btn_modify_profile).performClick();
        final ModifyProfileActivity m = next(p, ModifyProfileActivity.class);
        // The modify screen loads the profile with its own request, so it needs its own wait.
        waitFor(() -> text(m, R.id.txt_email_id_u).equals(email));
        return m;
    }

    private static File picture(String name) throws Exception {
        // The nanoTime suffix gives "front" and "back" different files even within the same
        // millisecond's test.
        File f = new File(System.getProperty("java.io.tmpdir"), name + System.nanoTime() + ".png");
        // A new BufferedImage is all black, which is enough for a readable 40x30 PNG.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", f);
        f.deleteOnExit();
        return f;
    }

    @Test
    public void profileAndItsPublicViewShowTheUser() throws Exception {
        String email = newEmail();
        login("Ann", email);
        ProfileActivity p = openProfile(email);
        // The name given at registration comes back through the profile reply.
        assertEquals("Ann", text(p, R.id.edt_user_name));
        // Built from the app's own string resources, so the check holds in any locale; a fresh
        // user shows one month of experience.
        assertEquals(str(p, R.string.experience) + " : 1 " + str(p, R.string.month), text(p, R.id.edt_user_experience));
        // The user has no phone number yet, so the banner asking for one shows.
        assertEquals(View.VISIBLE, p.findViewById(R.id.fill_your_no_static_banner).getVisibility());

        p.findViewById(R.id.txt_view_public_profile).performClick();
        // Read right after the click with no wait: the public view is a dialog shown
        // synchronously.
        Dialog d = ShadowDialog.getLatestDialog();
        String shown = texts(d.getWindow().getDecorView());
        // The collected text is the failure message, so a failed check prints what was on screen;
        // "Ann\n" requires the name as a whole line.
        assertTrue(shown, d.isShowing() && shown.contains("Ann\n") && shown.contains(str(p, R.string.online_now))
                && shown.contains(str(p, R.string.number_of_trips_made) + " - 0")
                && shown.contains(str(p, R.string.member_since) + " : "));
    }

    @Test
    public void profileIsModifiedWithANewPictureAndTheTwoIdPictures() throws Exception {
        String email = newEmail();
        // The id is kept to read the profile back from the backend after the save.
        String ann = login("Ann", email);
        ModifyProfileActivity m = openModify(openProfile(email), email);

        m.findViewById(R.id.img_profile_pic).performClick();
        // The chooser's class is not checked; only its result matters here.
        Intent chooser = shadowOf(m).getNextStartedActivity();
        // Returns a file URI as if the user had picked that picture.
        shadowOf(m).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("me"))));

        // The ID banner first shows a toast asking for two images, then opens the custom gallery.
        m.findViewById(R.id.govt_id_static_banner).performClick();
        assertEquals(str(m, R.string.select_two_images), ShadowToast.getTextOfLatestToast());
        Intent gallery = shadowOf(m).getNextStartedActivity();
        assertEquals(CustomPhotoGalleryActivity.class.getName(), gallery.getComponent().getClassName());
        // The gallery's result is one "data" extra holding the two paths joined by "|", the same
        // format SenderTest reads from CustomPhotoGalleryActivity.
        shadowOf(m).receiveResult(gallery, Activity.RESULT_OK, new Intent()
                .putExtra("data", picture("front").getPath() + "|" + picture("back").getPath()));

        ((EditText) m.findViewById(R.id.edt_user_name)).setText("Ann Smith");
        ((EditText) m.findViewById(R.id.edt_user_postal_address)).setText("1 rue de Paris");
        // Saving ends on a freshly started ProfileActivity, which loads the new values with its
        // own request.
        m.findViewById(R.id.btn_save_profile).performClick();
        ProfileActivity p = next(m, ProfileActivity.class);
        waitFor(() -> text(p, R.id.edt_user_name).equals("Ann Smith"));
        assertEquals("1 rue de Paris", text(p, R.id.edt_user_postal_address));
        Userprofiledata u = profile(ann);
        // All three picture fields, profile and both ID sides, must have reached the backend.
        assertTrue(!u.getUserProfilePic().isEmpty() && !u.getUserProfilePic1().isEmpty() && !u.getUserProfilePic2().isEmpty());
        // Uploading the ID pictures leaves the backend's ID check at "pending".
        assertEquals("pending", u.getUserGovtIdVerifyStatus());
    }

    /** A gallery whose picture row has no file path, as some providers give. */
    public static class Gallery extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Answers any query with one row of two values, an id of 1 and a null path. The caller
         * must ask for exactly two columns, or MatrixCursor.addRow throws.
         */
        @Override public Cursor query(Uri u, String[] columns, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(columns);
            c.addRow(new Object[]{1, null});
            return c;
        }
        /**
         * Only query is ever used; the other operations answer nothing.
         */
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void aGalleryPictureWithNoFilePathIsLeftOutAndTheRestSaved() throws Exception {
        String email = newEmail();
        String ann = login("Ann", email);
        ModifyProfileActivity m = openModify(openProfile(email), email);
        Robolectric.setupContentProvider(Gallery.class, "gallery");
        m.findViewById(R.id.img_profile_pic).performClick();
        // The picked URI leads to the row whose path is null.
        shadowOf(m).receiveResult(shadowOf(m).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://gallery/images/1")));
        ((EditText) m.findViewById(R.id.edt_user_name)).setText("Ann Smith");
        m.findViewById(R.id.btn_save_profile).performClick();
        next(m, ProfileActivity.class);
        // Name and picture are joined so that one assertion shows both: the name is saved and the
        // picture stays empty.
        assertEquals("Ann Smith|", profile(ann).getUserName() + "|" + profile(ann).getUserProfilePic());
    }

    @Test
    public void anEmptyReplyToTheSaveStillOpensTheProfile() throws Exception {
        String email = newEmail();
        login("Ann", email);
        ModifyProfileActivity m = openModify(openProfile(email), email);
        // Port 0 lets the system choose a free port.
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A length of -1 sends 200 with no body on every path.
        empty.createContext("/", x -> { x.sendResponseHeaders(200, -1); x.close(); });
        empty.start();
        // The client is switched only after the modify screen has loaded from the real backend, so
        // the save is the one request that gets the empty reply. The base class's @After points
        // the client back.
        System.setProperty(SobwaAppApiClient.SERVER_URL_PROPERTY, "http://127.0.0.1:" + empty.getAddress().getPort() + "/");
        m.findViewById(R.id.btn_save_profile).performClick();
        // The test passes when the profile screen is started despite the empty reply.
        next(m, ProfileActivity.class);
        empty.stop(0);
    }

    @Test
    public void profileEmailMustBeValidToSave() throws Exception {
        String email = newEmail();
        login("Ann", email);
        ModifyProfileActivity m = openModify(openProfile(email), email);
        EditText mail = m.findViewById(R.id.txt_email_id_u);
        // No "@", so validation has to reject it.
        mail.setText("ann.example.com");
        m.findViewById(R.id.btn_save_profile).performClick();
        // The error is set during the click itself, with no wait.
        assertEquals(str(m, R.string.invalid_email_id), mail.getError().toString());
        // No dialog is showing, so the save stops at validation.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void phoneNumberIsAddedOnceItsPinIsConfirmed() throws Exception {
        String email = newEmail();
        String ann = login("Ann", email);
        ModifyProfileActivity m = openModify(openProfile(email), email);
        m.findViewById(R.id.add_phone_number).performClick();
        AddPhoneNumberActivity a = next(m, AddPhoneNumberActivity.class);

        EditText number = a.findViewById(R.id.edt_phone_number);
        // Too short to be a phone number; the error may come later, hence the wait.
        number.setText("12 34");
        a.findViewById(R.id.btn_send_pin).performClick();
        waitFor(() -> number.getError() != null);
        assertEquals(str(a, R.string.alerts_invalid_phone_number), number.getError().toString());
        // The PIN row stays hidden until a number is accepted.
        assertEquals(View.GONE, a.findViewById(R.id.LL_pin).getVisibility());

        number.setText("+33 6 12 34 56 78");
        a.findViewById(R.id.btn_send_pin).performClick();
        waitFor(() -> a.findViewById(R.id.LL_pin).getVisibility() == View.VISIBLE);
        // The backend records the PIN under the number with its spaces removed.
        String pin = PhoneVerification.pinSentTo("+33612345678");
        EditText pinField = a.findViewById(R.id.edt_pin);
        // A wrong PIN that can never equal the sent one: "1111" when the sent PIN is "0000",
        // "0000" otherwise.
        pinField.setText(pin.equals("0000") ? "1111" : "0000");
        a.findViewById(R.id.btn_verify_pin).performClick();
        waitFor(() -> pinField.getError() != null);
        // A rejected PIN leaves the session's contact number empty.
        assertEquals("", session().getContactInfo().get("contact_number"));

        pinField.setText(pin);
        a.findViewById(R.id.btn_verify_pin).performClick();
        waitForDialog(str(a, R.string.alerts_phone_number_verified));
        assertEquals("+33612345678", session().getContactInfo().get("contact_number"));
        assertEquals("true", session().getContactInfo().get("IsVerified"));
        // Confirming the success dialog returns to the modify screen.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        ModifyProfileActivity again = next(a, ModifyProfileActivity.class);
        assertEquals("+33612345678", text(again, R.id.txt_user_mobile_no));
        // The verified number shows the synced banner in place of the one asking for a number.
        assertEquals(View.VISIBLE, again.findViewById(R.id.fill_your_no_sync_banner).getVisibility());

        again.findViewById(R.id.btn_save_profile).performClick();
        next(again, ProfileActivity.class);
        Userprofiledata u = profile(ann);
        // Number and status are joined so that one assertion checks both backend fields.
        assertEquals("+33612345678 verified", u.getUserPhoneNumber() + " " + u.getUserPhoneVerifyStatus());
    }
}
