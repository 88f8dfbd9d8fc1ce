/*
 * Runs alerts and notifications across two users in one process. as switches the session user
 * without logging in, createAlert builds an alert from search values left in the session, and
 * publishTravel and notifications talk to the server directly through api(). dialogTitle and
 * waitForDialog find dialogs by title. Tests compare what screens show and start with what the
 * server stores, waiting with waitFor wherever a reply arrives asynchronously.
 */
package com.fenvodor.sobwa;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvodor.sobwa.activities.AlertListActivity;
import com.fenvodor.sobwa.activities.ClientOrderActivity;
import com.fenvodor.sobwa.activities.ClientOrderStatusActivity;
import com.fenvodor.sobwa.activities.ClientRequestResponseActivity;
import com.fenvodor.sobwa.activities.CreateAlertActivity;
import com.fenvodor.sobwa.activities.MainActivity;
import com.fenvodor.sobwa.activities.NotificationActivity;
import com.fenvodor.sobwa.activities.TravelDetailsActivity;
import com.fenvodor.sobwa.retrofit.SobwaAppApiClient;
import com.fenvodor.sobwa.retrofit.jsonresponse.AlertList;
import com.fenvodor.sobwa.retrofit.jsonresponse.notification_list.NotificationList;
import com.fenvodor.sobwa.adapters.Notification_List_Adapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Alerts (create, list, switch) and notifications (arrive, open, turn read). */
public class AlertsTest extends AppTestBase {

    /**
     * Overwrites the stored profile with this id, name and email and empty strings elsewhere, so
     * later screens act as that user.
     */
    static void as(String uid, String name, String email) {
        session().SaveProfileDetails(uid, name, email, "", "", "");
    }

    static String dialogTitle() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns "" when there is no dialog or the latest one is closed, so waitForDialog keeps
        // polling instead of matching a stale title.
        return d == null || !d.isShowing() ? "" : ((TextView) d.findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString();
    }

    static void waitForDialog(final String title) throws Exception {
        waitFor(() -> dialogTitle().equals(title));
    }

    static String str(Activity a, int id) {
        return a.getResources().getString(id);
    }

    /** The alert that the search screen leaves in the session, then created through the alert screen. */
    private static CreateAlertActivity createAlert(String kilos) {
        // The arguments are positional: only the cities, countries, date and kilos are set, and
        // CreateAlertActivity fills its form from them, so the departure field shows "Paris ,
        // France".
        session().SaveFindTravellerValues("", "", "Paris", "London", "France", "United Kingdom", "", "",
                "2030-05-01 10:00:00", kilos, "");
        CreateAlertActivity a = start(CreateAlertActivity.class);
        // Validation runs on this click, so field errors are set on return, while a server reply
        // comes later.
        a.findViewById(R.id.btn_create_alert).performClick();
        return a;
    }

    /** A travel Paris > London published by the current user with the JSON that CreateTravelActvity sends. */
    static String publishTravel(String uid) throws Exception {
        JsonObject t = new JsonObject();
        // The route matches the alert's cities and countries and departs the day after the alert's
        // date, with 20 kilos at 5 per kilo.
        String[][] fields = {{"act_activity", "traveller"}, {"act_sender_traveler_name", "Bob"},
                {"act_departure_city", "Paris"}, {"act_departure_airport", "Paris CDG"}, {"act_departure_airport_code", "(CDG)"},
                {"act_departure_country", "France"}, {"act_arrival_city", "London"}, {"act_arrival_airport", "London LHR"},
                {"act_arrival_airport_code", "(LHR)"}, {"act_arrival_country", "United Kingdom"},
                {"act_departure_date", "2030-05-02 10:00:00"}, {"act_arrival_date", "2030-05-02 12:00:00"},
                {"act_departure_time", ""}, {"act_arrival_time", ""}, {"act_flight_number", "AF1"},
                {"act_nb_kilos", "20"}, {"act_price_per_kilo", "5"}, {"act_read_or_unread", "unread"},
                {"act_status", "pending"}, {"act_arrival_backend", "2030-05-02 12:00:00"}};
        for (String[] f : fields) {
            t.addProperty(f[0], f[1]);
        }
        JsonObject body = new JsonObject();
        body.addProperty("user_id", uid);
        body.add("create_activity", t);
        // execute blocks for the reply; an error reply with a null body makes this throw instead
        // of returning the new travel's act_id.
        return api().createTravel(body).execute().body().getAct_id();
    }

    static List<NotificationList> notifications(String uid) throws Exception {
        return api().getNotificationList(uid).execute().body().getNotificationList();
    }

    @Test
    public void alertIsCreatedOnceAndTheSameOneRefused() throws Exception {
        String ann = login("Ann", newEmail());
        CreateAlertActivity a = createAlert("5");
        assertEquals("Paris , France", ((EditText) a.findViewById(R.id.atxt_departure_city)).getText().toString());
        waitForDialog(str(a, R.string.alert_created_successfully));
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // Confirming the success dialog must return to MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // An identical second alert is refused, and the server still holds exactly one.
        createAlert("5");
        waitForDialog(str(a, R.string.alert_already_schedule));
        List<AlertList> alerts = api().getAlertList(ann).execute().body().getAlertList();
        assertEquals(1, alerts.size());
        // Joining with "|" covers every field in one comparison; the final "true" is the alert's
        // notification switch, on for a new alert.
        assertEquals("Paris|France|London|United Kingdom|5|true", alerts.get(0).getAltDepartureCity() + "|"
                + alerts.get(0).getAltDepartureCountry() + "|" + alerts.get(0).getAltArrivalCity() + "|"
                + alerts.get(0).getAltArrivalCountry() + "|" + alerts.get(0).getAltPackagesKilos() + "|"
                + alerts.get(0).getAltSubNotifcation());
    }

    @Test
    public void alertFormRefusesSameCitiesNoKilosAndACityWithoutItsCountry() throws Exception {
        login("Ann", newEmail());
        // "0" kilos counts as none and is refused with enter_kilos.
        CreateAlertActivity a = createAlert("0");
        EditText kilos = a.findViewById(R.id.edt_nb_kilos);
        assertEquals(str(a, R.string.enter_kilos), kilos.getError().toString());
        EditText arrival = a.findViewById(R.id.atxt_arrival_city);
        // The same city and country on both sides is refused on the arrival field.
        arrival.setText("Paris , France");
        kilos.setText("3");
        a.findViewById(R.id.btn_create_alert).performClick();
        assertEquals(str(a, R.string.cities_must_be_different), arrival.getError().toString());
        EditText departure = a.findViewById(R.id.atxt_departure_city);
        // A city without its ", country" part, such as "Paris" instead of "Paris , France", is
        // refused on that field.
        departure.setText("Paris");
        a.findViewById(R.id.btn_create_alert).performClick();
        assertEquals(str(a, R.string.enter_departure_city), departure.getError().toString());
        departure.setText("Paris , France");
        arrival.setText("London");
        a.findViewById(R.id.btn_create_alert).performClick();
        assertEquals(str(a, R.string.enter_arrival_city), arrival.getError().toString());
        // No refusal reached the server, since no dialog was ever shown.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void alertListShowsTheAlertAndSwitchesItsNotificationOff() throws Exception {
        String ann = login("Ann", newEmail());
        createAlert("5");
        // The list screen loads on start, so the alert must exist on the server first.
        waitFor(() -> api().getAlertList(ann).execute().body().getAlertList().size() == 1);
        AlertListActivity list = start(AlertListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_in_progress);
        waitFor(() -> rv.getAdapter() != null);
        // Gives the RecyclerView a size so that it creates and binds rows to read.
        layout(rv);
        String shown = texts(rv);
        // The alert's date shows as weekday, day, month and two-digit year, the route takes two
        // lines broken after " >> ", and the kilos are followed by the kg string.
        assertTrue(shown, shown.contains("Wed, 1 May 30") && shown.contains("Paris, France >> \nLondon, United Kingdom")
                && shown.contains("5" + str(list, R.string.kg)));
        rv.getChildAt(0).findViewById(R.id.switch_alert_on_off).performClick();
        // The switch saves "false" to the server asynchronously.
        waitFor(() -> api().getAlertList(ann).execute().body().getAlertList().get(0).getAltSubNotifcation().equals("false"));

        // With the alert switched off, a matching travel by another user must add no
        // ALERT_ACTIVITY notification for Ann.
        publishTravel(login("Bob", newEmail()));
        for (NotificationList n : notifications(ann)) {
            assertTrue(n.getMessage(), !n.getClickAction().equals("ALERT_ACTIVITY"));
        }
    }

    @Test
    public void eachNotificationOpensItsScreenOnceAndTurnsRead() throws Exception {
        String bobMail = newEmail();
        // Each login switches the session, so Ann is the current user after these lines; Bob comes
        // back later through as.
        String bob = login("Bob", bobMail);
        String annMail = newEmail();
        String ann = login("Ann", annMail);
        createAlert("5");
        // Creating the alert gives Ann her first notification.
        waitFor(() -> notifications(ann).size() == 1);
        String travel = publishTravel(bob);
        // The travel's match becomes Ann's newest notification, at index 0.
        assertEquals("Traveller match found", notifications(ann).get(0).getMessage());
        // The booking is posted as a multipart form straight to the endpoint, bypassing the
        // Retrofit interface; close releases the response.
        new OkHttpClient().newCall(new Request.Builder().url(SobwaAppApiClient.getBaseUrl() + "dashboard/senderUserCreateBooking")
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("user_id", ann)
                        .addFormDataPart("act_id", travel).addFormDataPart("book_sender_name", "Ann")
                        .addFormDataPart("book_traveller_name", "Bob").addFormDataPart("book_total_kilos", "5")
                        .addFormDataPart("book_total_price", "25").addFormDataPart("book_status", "initial")
                        .addFormDataPart("book_description", "books").addFormDataPart("book_arrival_datetime", "").build())
                .build()).execute().close();

        // Ann: the booking she made, the travel matching her alert, the alert she created (newest first).
        NotificationActivity screen = start(NotificationActivity.class);
        // A row shows the other user's name above the message.
        assertTrue(texts(waitForRows(screen, 3)).contains("Bob\nTraveller match found"));
        openEach(screen, ann, ClientOrderStatusActivity.class, ClientOrderActivity.class, AlertListActivity.class);
        // Opening the alert notification copies the alert's kilos into the search values.
        assertEquals("5", session().getFindTravellerStoredValues().get("ft_act_nb_kilos"));

        // Bob: the booking request on his travel, the travel he published.
        as(bob, "Bob", bobMail);
        openEach(start(NotificationActivity.class), bob, ClientRequestResponseActivity.class, TravelDetailsActivity.class);
        // Opening the travel notification stores that travel's id as the current travel.
        assertEquals(travel, session().getTravelId().get("travel_id"));
    }

    @Test
    public void alertNotificationOfAClosedTravelOpensNothing() throws Exception {
        String bob = login("Bob", newEmail());
        String ann = login("Ann", newEmail());
        createAlert("5");
        waitFor(() -> notifications(ann).size() == 1);
        // The travel is published and cancelled at once, while Ann's alert notification still
        // refers to it.
        api().cancelTravel(publishTravel(bob), "cancelled").execute();
        NotificationActivity screen = start(NotificationActivity.class);
        // The match on the cancelled travel is the newest row, at 0; tapping it shows the
        // travel_already_closed toast and starts no screen.
        tap(waitForRows(screen, 2), 0);
        assertEquals(str(screen, R.string.travel_already_closed), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    public void aReadRowWithAnUnlistedMessageInAHolderThatShowedAnUnreadOneShowsItsOwn() throws Exception {
        login("Ann", newEmail());
        NotificationActivity screen = start(NotificationActivity.class);
        List<NotificationList> rows = new ArrayList<>();
        // One unread row with a listed message, then one read row whose message "m" is unlisted.
        for (String[] row : new String[][]{{"unread", "Traveller match found"}, {"read", "m"}}) {
            // Built with Gson from JSON, so only view, message and updatedate are set and the
            // other fields stay null.
            rows.add(new Gson().fromJson("{\"view\":\"" + row[0] + "\",\"message\":\"" + row[1] + "\",\"updatedate\":\"\"}",
                    NotificationList.class));
        }
        Notification_List_Adapter adapter = new Notification_List_Adapter(rows, screen);
        // The screen's own RecyclerView is the parent so the row inflates with its layout params;
        // view type 0.
        Notification_List_Adapter.MyViewHolder holder = adapter.onCreateViewHolder((RecyclerView) screen.findViewById(R.id.rv_notification), 0);
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        // Binding both rows into one holder, as recycling does, must not leave the unread colour
        // or text behind: the read row ends white with its own message.
        assertEquals(Color.WHITE, holder.card_view_notification.getCardBackgroundColor().getDefaultColor());
        assertEquals("m", holder.txt_message.getText().toString());
    }

    private static RecyclerView waitForRows(Activity screen, final int rows) throws Exception {
        final RecyclerView rv = screen.findViewById(R.id.rv_notification);
        // The count must match exactly; more rows than expected keep the wait going.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows);
        return rv;
    }

    /** Taps each row in turn: each opens the given screen once, and the notification turns read. */
    @SafeVarargs
    private static void openEach(NotificationActivity screen, String uid, Class<? extends Activity>... expected) throws Exception {
        RecyclerView rv = waitForRows(screen, expected.length);
        for (int i = 0; i < expected.length; i++) {
            // The screen swaps in a new adapter when it reloads, so the old one is kept to detect
            // that reload.
            final RecyclerView.Adapter<?> before = rv.getAdapter();
            tap(rv, i);
            next(screen, expected[i]);
            // A second start from the same tap would appear here.
            assertNull("opened twice", shadowOf(screen).getNextStartedActivity());
            final int row = i;
            // The server's row is read at the same index, so the list order must not change when a
            // row turns read.
            waitFor(() -> notifications(uid).get(row).getView().equals("read") && rv.getAdapter() != before);
        }
    }

    static void layout(View v) {
        // Lets 100 ms of queued main-thread work run first, then measures at exactly 480 by 1600
        // px and lays out at the origin so visible rows get created and bound.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 1600);
    }

}
