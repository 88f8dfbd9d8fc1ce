/*
 * Drives the account screens end to end in Robolectric: it fills and clicks views as a user would,
 * follows with next(...) the activity each action starts, and checks the outcome in
 * SessionManager, in SweetAlert dialogs and in what the server accepts afterwards. type, signUp
 * and logIn wrap form entry, dialog waits for an alert by its content text, and progressGone
 * checks that the preceding progress dialog closed. Each test signs up with a fresh newEmail
 * address.
 */
package com.fenvodor.sobwa;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.facebook.login.LoginManager;
import com.fenvodor.sobwa.activities.ChangePasswordActivity;
import com.fenvodor.sobwa.activities.CreateTravelActvity;
import com.fenvodor.sobwa.activities.FindTravellerActivity;
import com.fenvodor.sobwa.activities.LoginActivity;
import com.fenvodor.sobwa.activities.MainActivity;
import com.fenvodor.sobwa.activities.MyBookingActivity;
import com.fenvodor.sobwa.activities.MyTravelsActivity;
import com.fenvodor.sobwa.activities.NotificationActivity;
import com.fenvodor.sobwa.activities.PrivacyPolicyActivity;
import com.fenvodor.sobwa.activities.ProfileActivity;
import com.fenvodor.sobwa.activities.SettingActivity;
import com.fenvodor.sobwa.activities.SignUpActivity;
import com.fenvodor.sobwa.activities.TermsAndConditionActivity;
import com.fenvodor.sobwa.classess.SessionManager;
import com.fenvodor.sobwa.retrofit.APIInterface;
import com.fenvodor.sobwa.retrofit.SobwaAppApiClient;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTestBase {

    /**
     * The casts make an id that is not an EditText throw ClassCastException.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Waits for a dialog showing the given content text. */
    private static Dialog dialog(final Activity a, final int content) throws Exception {
        // The wait continues while an older alert is still the latest, or while the text differs,
        // so the previous dialog need not be dismissed first; the title is not compared.
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && a.getString(content).equals(
                    ((TextView) d.findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString());
        });
        // Read again after the wait; this is the same dialog unless another one opened in between.
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The confirmation field gets the same password so that check passes; the result is what next
     * gives for the MainActivity started by sign-up.
     */
    private static MainActivity signUp(SignUpActivity s, String email, String password) throws Exception {
        type(s, R.id.edt_email, email);
        type(s, R.id.edt_password, password);
        type(s, R.id.edt_confirm_password, password);
        s.findViewById(R.id.btn_sign_up).performClick();
        return next(s, MainActivity.class);
    }

    /**
     * Nothing is awaited here: the reply comes back asynchronously, so callers follow with
     * dialog(...) for a refusal or next(...) for success.
     */
    private static void logIn(LoginActivity l, String email, String password) {
        type(l, R.id.edt_email, email);
        type(l, R.id.edt_password, password);
        l.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void emailSignUpFromTheStartRefusesAnInvalidEmailAndLandsHome() throws Exception {
        // Opening MainActivity with no session forwards to LoginActivity, which this first step
        // requires.
        LoginActivity login = next(start(MainActivity.class), LoginActivity.class);
        login.findViewById(R.id.txt_sign_up).performClick();
        SignUpActivity s = next(login, SignUpActivity.class);
        // Only the email is filled: the malformed address is refused on its own field before any
        // request, and no screen starts.
        type(s, R.id.edt_email, "not-an-email");
        s.findViewById(R.id.btn_sign_up).performClick();
        assertEquals(s.getString(R.string.enter_valid_email_id), ((EditText) s.findViewById(R.id.edt_email)).getError().toString());
        assertNull(shadowOf(s).getNextStartedActivity());
        String email = newEmail();
        signUp(s, email, "password1");
        Map<String, String> p = session().getProfileDetails();
        assertTrue(session().isLoggedIn());
        assertEquals(email, p.get(SessionManager.KEY_EMAIL));
        // The user name is derived from the address: the stored name is the part before the "@".
        assertEquals(email.split("@")[0], p.get(SessionManager.KEY_USER_NAME));
        // An email account stores an empty string, not null, as its Facebook id.
        assertEquals("", p.get(SessionManager.KEY_FB_USER_ID));
    }

    /** Asserts that the progress dialog shown before the latest dialog is gone. */
    private static void progressGone() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The second-to-last shown dialog is taken as the progress one, so fewer than two shown
        // dialogs makes get throw IndexOutOfBoundsException.
        assertFalse(shown.get(shown.size() - 2).isShowing());
    }

    @Test
    public void facebookSignUpLandsHome() throws Exception {
        // nanoTime keeps the id distinct across tests and runs, so it never matches a stored
        // account.
        String id = "fb" + System.nanoTime();
        // With a test account set, the Facebook button signs in with these details and no real
        // login.
        LoginManager.getInstance().setTestAccount(id, "Fb User", newEmail(), "https://facebook.example/" + id, 12);
        try {
            SignUpActivity s = start(SignUpActivity.class);
            s.findViewById(R.id.btn_fb_registration).performClick();
            next(s, MainActivity.class);
            assertEquals(id, session().getProfileDetails().get(SessionManager.KEY_FB_USER_ID));

            // Without the profile-link permission the Graph reply has no link: sign-up goes on.
            LoginManager.getInstance().setTestAccount(id + "a", "Fb User", newEmail(), null, 12);
            s = start(SignUpActivity.class);
            s.findViewById(R.id.btn_fb_registration).performClick();
            next(s, MainActivity.class);
            assertEquals(id + "a", session().getProfileDetails().get(SessionManager.KEY_FB_USER_ID));
            // Without a name it cannot register, and says so.
            LoginManager.getInstance().setTestAccount(id + "b", null, newEmail(), null, 12);
            SignUpActivity noName = start(SignUpActivity.class);
            noName.findViewById(R.id.btn_fb_registration).performClick();
            // This refusal is recognised by the dialog's title text, not its content text.
            waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && noName.getString(R.string.unknown_error_occure).equals(
                    ((TextView) ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString()));
            // The progress dialog shown during the request must have closed along with the
            // refusal.
            progressGone();
        } finally {
            // Cleared in finally so that later tests do not inherit the test account, even when an
            // assertion above fails.
            LoginManager.getInstance().setTestAccount(null, null, null, null, 0);
        }
    }

    @Test
    public void logOutThenLogInRefusingAWrongPassword() throws Exception {
        String email = newEmail();
        signUp(start(SignUpActivity.class), email, "password1");
        // Kept so the later login can be checked to restore the same account id.
        String uid = session().getProfileDetails().get(SessionManager.KEY_UID);
        SettingActivity settings = start(SettingActivity.class);
        settings.findViewById(R.id.txt_logout).performClick();
        assertTrue(settings.isFinishing());
        // peek leaves the Intent in place for the next(...) below; CLEAR_TOP makes logout drop the
        // screens above login.
        assertTrue((shadowOf(settings).peekNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        LoginActivity login = next(settings, LoginActivity.class);
        assertFalse(session().isLoggedIn());
        assertFalse(session().isAlreadyLoggedIn());
        // With the session cleared, the login screen must start nothing on its own.
        assertNull(shadowOf(login).getNextStartedActivity());

        logIn(login, email, "password2");
        dialog(login, R.string.enter_valid_credentials);
        assertFalse(session().isLoggedIn());
        // An unknown address gets the same message as a wrong password.
        logIn(login, "nobody." + email, "password1");
        dialog(login, R.string.enter_valid_credentials);

        logIn(login, email, "password1");
        next(login, MainActivity.class);
        assertTrue(session().isAlreadyLoggedIn());
        next(login, MainActivity.class);
        Map<String, String> p = session().getProfileDetails();
        assertEquals(uid, p.get(SessionManager.KEY_UID));
        assertEquals(email.split("@")[0], p.get(SessionManager.KEY_USER_NAME));
        // The empty Facebook fields of an email account survive the logout and login round trip as
        // empty strings.
        assertEquals("", p.get(SessionManager.KEY_FB_USER_ID));
        assertEquals("", p.get(SessionManager.KEY_FB_PROFILE_URL));
    }

    @Test
    public void forgottenPasswordIsResetAndTheNewOneLogsIn() throws Exception {
        String email = newEmail();
        signUp(start(SignUpActivity.class), email, "password1");
        LoginActivity login = start(LoginActivity.class);
        // The forgot-password link uses whatever is in the email field; an unregistered address is
        // refused with acc_email_not_registered.
        type(login, R.id.edt_email, "nobody." + email);
        login.findViewById(R.id.txt_forgot_password).performClick();
        dialog(login, R.string.acc_email_not_registered);

        // The new password is printed to System.out, so stdout is captured with autoflush for this
        // request only and restored in finally even if the wait fails.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            type(login, R.id.edt_email, email);
            login.findViewById(R.id.txt_forgot_password).performClick();
            dialog(login, R.string.acc_new_password_sent);
        } finally {
            System.setOut(out);
        }
        // Pattern.quote keeps the dots in the address literal, and \S+ takes the password up to
        // the next whitespace.
        Matcher m = Pattern.compile("new password for " + Pattern.quote(email) + ": (\\S+)").matcher(printed.toString());
        assertTrue(m.find());
        // After the reset the old password is refused and only the printed one logs in.
        logIn(login, email, "password1");
        dialog(login, R.string.enter_valid_credentials);
        logIn(login, email, m.group(1));
        next(login, MainActivity.class);
    }

    @Test
    public void passwordChangedInTheSettingsLogsIn() throws Exception {
        String email = newEmail();
        signUp(start(SignUpActivity.class), email, "password1");
        SettingActivity settings = start(SettingActivity.class);
        // The switch starts on, one click saves it off in the session at once, and a freshly
        // started settings screen reads it back as off.
        Switch notifications = (Switch) settings.findViewById(R.id.switch_notification);
        assertTrue(notifications.isChecked());
        notifications.performClick();
        assertFalse(session().getSaveNotificationOnOff().get(SessionManager.KEY_NOTIFICATION_ON_OFF_STATUS));
        assertFalse(((Switch) start(SettingActivity.class).findViewById(R.id.switch_notification)).isChecked());

        settings.findViewById(R.id.txt_change_password).performClick();
        ChangePasswordActivity change = next(settings, ChangePasswordActivity.class);
        type(change, R.id.edt_password, "password2");
        type(change, R.id.edt_confirm_password, "password2");
        change.findViewById(R.id.btn_change_pwd).performClick();
        // Confirming the success dialog must lead back to SettingActivity.
        dialog(change, R.string.password_changed_successfully).findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        next(change, SettingActivity.class);

        LoginActivity login = start(LoginActivity.class);
        logIn(login, email, "password1");
        dialog(login, R.string.enter_valid_credentials);
        logIn(login, email, "password2");
        next(login, MainActivity.class);
    }

    @Test
    public void passwordChangeTheServerRefusesSaysSo() throws Exception {
        login("Pat", newEmail());
        // After serverAnswersErrors, the change must end in the password_not_change_successfully
        // message with its progress dialog closed.
        serverAnswersErrors();
        ChangePasswordActivity change = start(ChangePasswordActivity.class);
        type(change, R.id.edt_password, "password2");
        type(change, R.id.edt_confirm_password, "password2");
        change.findViewById(R.id.btn_change_pwd).performClick();
        dialog(change, R.string.password_not_change_successfully);
        progressGone();
    }

    @Test
    public void termsAndPrivacyPolicyShowTheirPages() throws Exception {
        SignUpActivity s = start(SignUpActivity.class);
        s.findViewById(R.id.txt_tnc).performClick();
        Activity terms = next(s, TermsAndConditionActivity.class);
        s.findViewById(R.id.txt_privacy_policy).performClick();
        Activity privacy = next(s, PrivacyPolicyActivity.class);
        // Each page is a local asset whose name starts with the page's prefix ("t&c" or
        // "privacy_policy") and ends in "_en.htm". The matching "_fr.htm" page must exist as well.
        for (Activity a : new Activity[]{terms, privacy}) {
            String url = shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl();
            String page = url.substring("file:///android_asset/".length());
            assertTrue(url, url.startsWith("file:///android_asset/" + (a == terms ? "t&c" : "privacy_policy"))
                    && page.endsWith("_en.htm"));
            for (String lang : new String[]{"_en.htm", "_fr.htm"}) {
                // open throws if the asset is missing, and the first byte read must be positive,
                // so an empty file fails.
                assertTrue(a.getAssets().open(page.replace("_en.htm", lang)).read() > 0);
            }
        }
    }

    @Test
    public void homeShowsTheUnreadCountAndOpensItsScreens() throws Exception {
        signUp(start(SignUpActivity.class), newEmail(), "password1");
        // The alert is created straight through the API, with execute waiting for the reply, so
        // that home has one unread item to count when it opens.
        JsonObject alert = new JsonObject();
        alert.addProperty("alt_departure_city", "Paris");
        alert.addProperty("alt_arrival_city", "Douala");
        alert.addProperty("alt_createdate", "2030-01-01");
        JsonObject body = new JsonObject();
        body.addProperty("user_id", session().getProfileDetails().get("uid"));
        body.add("user_alert", alert);
        SobwaAppApiClient.getClient().create(APIInterface.class).createAlert(body).execute();

        MainActivity home = start(MainActivity.class);
        TextView count = (TextView) home.findViewById(R.id.txt_notification_count);
        // The count arrives asynchronously, and the badge is checked only once it is visible.
        waitFor(() -> count.getVisibility() == View.VISIBLE);
        assertEquals("1", count.getText().toString());
        // ids and screens are parallel arrays: the view at index i must start the screen at index
        // i.
        int[] ids = {R.id.img_notification, R.id.img_profile, R.id.btn_find_traveller, R.id.btn_create_travel,
                R.id.btn_my_travels, R.id.btn_my_bookings};
        Class<?>[] screens = {NotificationActivity.class, ProfileActivity.class, FindTravellerActivity.class,
                CreateTravelActvity.class, MyTravelsActivity.class, MyBookingActivity.class};
        for (int i = 0; i < ids.length; i++) {
            home.findViewById(ids[i]).performClick();
            // getNextStartedActivity consumes each Intent, so every click is checked on its own.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }
}
