/*
 * Drives the traveller screens under Robolectric against a backend that the helpers first fill
 * through the same API the app calls. travel() creates a Paris to Dakar travel and stores its id
 * with SaveTravelId, and tests store a booking id with SaveBookId, so screens started afterwards
 * without extras open those records. Each step idles the main looper before clicking, then polls
 * with waitFor until the expected text shows. Results are checked on screen, through alert
 * dialogs, field errors and the next started activity, and on the backend through the API. Travel
 * statuses such as pending and cancelled, and booking statuses from initial through in_progress,
 * rejected and the cancel states, are read back from the server.
 */
package com.fenvodor.sobwa;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvodor.sobwa.activities.ClientRequestResponseActivity;
import com.fenvodor.sobwa.activities.CreateAlertActivity;
import com.fenvodor.sobwa.activities.CreateTravelActvity;
import com.fenvodor.sobwa.activities.MainActivity;
import com.fenvodor.sobwa.activities.ModifyTravelActivity;
import com.fenvodor.sobwa.activities.MyTravelsActivity;
import com.fenvodor.sobwa.activities.SenderListActivity;
import com.fenvodor.sobwa.activities.TravelDetailsActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The traveller's screens: publish, list, details, modify, senders, booking requests, cancels. */
public class TravellerTest extends AppTestBase {

    /**
     * Builds a backend timestamp the given number of days from now with only the hour replaced.
     * Minutes and seconds stay at the current time, so date(2, 8) run at 10:25:40 gives the day
     * after tomorrow at 08:25:40. Negative days give past dates.
     */
    private static String date(int days, int hour) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());
    }

    /** A travel Paris - Dakar of the given user, departing in the given days (set up on the backend). */
    private static String travel(String uid, int days, int kilos) throws Exception {
        // Arrival falls on the same day as departure, but its hour is 14 against 8, so arrival
        // still follows departure.
        return travel(uid, days, days, kilos);
    }

    /** The same, arriving in the given days. */
    private static String travel(String uid, int days, int arrivalDays, int kilos) throws Exception {
        // The price per kilo is fixed at 5, and book() prices its requests on that rate.
        JsonObject t = new JsonObject();
        t.addProperty("act_departure_city", "Paris");
        t.addProperty("act_departure_airport", "Orly");
        t.addProperty("act_departure_airport_code", "(ORY)");
        t.addProperty("act_departure_country", "France");
        t.addProperty("act_arrival_city", "Dakar");
        t.addProperty("act_arrival_airport", "Blaise Diagne");
        t.addProperty("act_arrival_airport_code", "(DSS)");
        t.addProperty("act_arrival_country", "Senegal");
        t.addProperty("act_departure_date", date(days, 8));
        t.addProperty("act_arrival_date", date(arrivalDays, 14));
        t.addProperty("act_nb_kilos", String.valueOf(kilos));
        t.addProperty("act_price_per_kilo", "5");
        JsonObject body = new JsonObject();
        body.addProperty("user_id", uid);
        body.add("create_activity", t);
        // Posts the travel for uid and takes the act id from the response body; a failed call or
        // an empty body makes the test throw here.
        String actId = api().createTravel(body).execute().body().getAct_id();
        // Tests then start the details, modify and sender screens without extras and read this
        // saved id back, for instance to query the backend after a cancel.
        session().SaveTravelId(actId);
        return actId;
    }

    /**
     * Appends the app's kilo suffix to the number, so kg(4) matches what the rows and the request
     * screen print for four kilos.
     */
    private static String kg(int n) {
        return n + org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.kg);
    }

    /**
     * Wraps a value as a text/plain multipart field for the booking endpoint.
     */
    private static RequestBody text(String s) {
        return RequestBody.create(MediaType.parse("text/plain"), s);
    }

    /** A sender's booking request, as the sender's booking form posts it. */
    private static String book(String senderUid, String actId, int kilos) throws Exception {
        // Posts the request priced at kilos times 5, matching travel()'s rate, so 4 kilos gives
        // "20". The status sent is initial and no files are attached. The returned book id is the
        // one that bookStatus and SaveBookId take.
        return api().bookTraveller(text(senderUid), text(actId), text("Sender"), text("Traveller"), text("" + kilos),
                text("" + kilos * 5), text("initial"), text("Books"), new ArrayList<MultipartBody.Part>())
                .execute().body().getBook_id();
    }

    /**
     * Reads the booking's current status from the backend rather than from the screen.
     */
    private static String bookStatus(String bookId) throws Exception {
        return api().getBookingRequest(bookId).execute().body().getBookingRequestDetails().getBookStatus();
    }

    private static void waitStatus(final String bookId, final String status) throws Exception {
        // Polls until the backend reports the status, since the screen's accept, reject and cancel
        // calls finish asynchronously.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return bookStatus(bookId).equals(status);
            }
        });
    }

    private static void confirm() {
        // Clicks the confirm button of the most recent SweetAlert dialog, so the screen carries
        // on, for instance to its next activity.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
    }

    private static void click(Activity a, int id) {
        // Runs queued main-thread work first, so responses and view changes posted before the
        // click are applied before it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    /** Picks a date and time in the two platform pickers that the date field opens. */
    private static void pick(Activity a, int id, int days, int hour) {
        // Order matters here: the time dialog exists only after the date dialog's positive button
        // is clicked, so the looper is idled between steps and each dialog is taken as the latest
        // one shown. Calendar months are zero-based, as DatePickerDialog expects, and minutes are
        // set to 0. For example, pick(a, id, 12, 9) chooses 09:00 twelve days from now.
        click(a, id);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, days);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TimePickerDialog t = (TimePickerDialog) ShadowDialog.getLatestDialog();
        t.updateTime(hour, 0);
        t.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The row at the position once the list shows it. */
    private static View row(final RecyclerView rv, final int position) throws Exception {
        // A RecyclerView binds holders only during layout, so each poll forces a measure and
        // layout at a fixed 480 by 1600 size before asking for the holder. The check turns true
        // once the position is bound.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
                rv.layout(0, 0, 480, 1600);
                return rv.findViewHolderForAdapterPosition(position) != null;
            }
        });
        // Looked up again because the holder found inside the callable is not kept.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void waitText(final View v, final String part) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // A substring match over all texts under the view, so the part is also found
                // inside a longer label.
                return texts(v).contains(part);
            }
        });
    }

    /** Clicks the first item of the popup menu shown last. */
    private static void popupItem() throws Exception {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The popup is its own window and is not reached from the activity's views. The root views
        // that the platform's WindowManagerGlobal holds are therefore read by reflection, and the
        // last one, the window added most recently, is searched for the list.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.lang.reflect.Field f = global.getClass().getDeclaredField("mViews");
        f.setAccessible(true);
        List<?> views = (List<?>) f.get(global);
        ListView list = findList((View) views.get(views.size() - 1));
        // Calls the item listener for position 0 directly, passing no view, the way a tap on the
        // first row would.
        list.getOnItemClickListener().onItemClick(list, null, 0, 0);
    }

    @Test
    public void publishedTravelIsListedInProgressAfterAMissingFieldIsRefused() throws Exception {
        // The first submit leaves the kilos empty to check the refusal; the same form is then sent
        // again with 12 kilos.
        login("Awa", newEmail());
        CreateTravelActvity create = start(CreateTravelActvity.class);
        ((TextView) create.findViewById(R.id.atxt_departure_city)).setText("Paris , Charles de Gaulle (CDG)  - France");
        ((TextView) create.findViewById(R.id.atxt_arrival_city)).setText("Dakar , Blaise Diagne (DSS)  - Senegal");
        pick(create, R.id.img_from_date, 12, 9);
        pick(create, R.id.edt_arrival_dt, 12, 15);
        // Two price increments; the kilos are typed instead, because their empty value is what the
        // first submit must reject.
        click(create, R.id.img_price_per_kg_plus);
        click(create, R.id.img_price_per_kg_plus);
        click(create, R.id.btn_create_travel);
        EditText kilos = create.findViewById(R.id.edt_nb_kilos);
        assertEquals(create.getString(R.string.enter_total_kilos), String.valueOf(kilos.getError()));
        kilos.setText("12");
        click(create, R.id.btn_create_travel);
        sweet(R.string.travel_created_successfully);
        confirm();
        assertEquals(MainActivity.class.getName(), shadowOf(create).getNextStartedActivity().getComponent().getClassName());

        MyTravelsActivity travels = start(MyTravelsActivity.class);
        // The new travel is expected as the first row of the in-progress list.
        View travelRow = row((RecyclerView) travels.findViewById(R.id.rv_in_progress), 0);
        waitText(travelRow, "Paris >> Dakar");
        assertTrue(texts(travelRow), texts(travelRow).contains(kg(12)));
    }

    @Test
    public void travelDetailsAreModifiedThenTheTravelIsCancelled() throws Exception {
        // Ten days out with 12 kilos; the plus click on the modify screen turns that into 13.
        travel(login("Bintou", newEmail()), 10, 12);
        MyTravelsActivity travels = start(MyTravelsActivity.class);
        row((RecyclerView) travels.findViewById(R.id.rv_in_progress), 0).findViewById(R.id.img_modify_travel).performClick();
        // The first popup entry opens the details screen.
        popupItem();
        TravelDetailsActivity details = next(travels, TravelDetailsActivity.class);
        waitText(details.findViewById(R.id.edt_from), "Paris , Orly (ORY) - France");
        // The modify button shows for a travel that has not departed.
        assertEquals(View.VISIBLE, details.findViewById(R.id.btn_modify).getVisibility());

        click(details, R.id.btn_modify);
        ModifyTravelActivity modify = next(details, ModifyTravelActivity.class);
        click(modify, R.id.img_nb_kilos_plus);
        click(modify, R.id.btn_modify_travel);
        details = next(modify, TravelDetailsActivity.class);
        waitText(details.findViewById(R.id.txt_total_kg), "13 Kg");
        assertEquals("Paris , Orly (ORY) - France", ((TextView) details.findViewById(R.id.edt_from)).getText().toString());

        click(details, R.id.btn_cancel);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        sweet(R.string.travel_cancel_successfully);
        confirm();
        // After the cancel, the travels screen opens on tab 0.
        assertEquals(0, next(details, MyTravelsActivity.class).getIntent().getIntExtra("FRAGMENT_ID", -1));
        // The backend status confirms that the cancel reached the server, using the id that
        // travel() saved.
        assertEquals("cancelled", api().getTravelDetails(session().getTravelId().get("travel_id")).execute().body().getActIDDetails().getActStatus());
    }

    @Test
    public void cancellingInsideTheCancelWindowIsRefusedAndAPastTravelIsClosed() throws Exception {
        String uid = login("Chantal", newEmail());
        // Departure is in one day, inside the two-day window that the refusal message names, so
        // the cancel is refused and the travel stays pending.
        String soon = travel(uid, 1, 10);
        TravelDetailsActivity details = start(TravelDetailsActivity.class);
        waitText(details.findViewById(R.id.txt_total_kg), "10 Kg");
        click(details, R.id.btn_cancel);
        assertTrue(sweet(R.string.failed).endsWith(details.getString(R.string.you_can_not_modify_travel_before) + 2 + details.getString(R.string.days)));
        assertEquals("pending", api().getTravelDetails(soon).execute().body().getActIDDetails().getActStatus());

        // A travel three days in the past; the travels screen opened on tab 1 shows it in the
        // closed list, marked as delivered.
        travel(uid, -3, 10);
        MyTravelsActivity travels = start(MyTravelsActivity.class, new android.content.Intent().putExtra("FRAGMENT_ID", 1));
        assertEquals(1, ((ViewPager) travels.findViewById(R.id.viewpager)).getCurrentItem());
        View closed = row((RecyclerView) travels.findViewById(R.id.rv_closed), 0);
        waitText(closed, travels.getString(R.string.delivered));
    }

    @Test
    public void senderListShowsTheBookedSendersAndCancelsABookingNotYetAccepted() throws Exception {
        String sender = login("Sender One", newEmail());
        // The traveller logs in after the sender, so the screens below run after the traveller's
        // login.
        String traveller = login("Djeneba", newEmail());
        String actId = travel(traveller, 10, 20);
        // Two bookings of 4 and 5 kilos. The first stays initial, and the second is posted to
        // cancelSenderBooking with in_progress as its status.
        String waiting = book(sender, actId, 4);
        api().cancelSenderBooking(book(sender, actId, 5), "in_progress", sender).execute();

        TravelDetailsActivity details = start(TravelDetailsActivity.class);
        waitText(details.findViewById(R.id.txt_remaining_kg), "5 Kg");
        click(details, R.id.btn_sender_list);
        SenderListActivity senders = next(details, SenderListActivity.class);
        // Both bookings are counted, whatever their status.
        waitText(senders.findViewById(R.id.txt_sender_count), "2 " + senders.getString(R.string.senders_registered));
        View first = row((RecyclerView) senders.findViewById(R.id.rv_sender_list), 0);
        // Row 0 is the waiting 4-kilo booking.
        assertTrue(texts(first), texts(first).contains("Sender One") && texts(first).contains(kg(4)));

        first.findViewById(R.id.img_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        sweet(R.string.sender_cancelled_successfully);
        // Cancelling before the traveller accepts leaves cancel_before_accepted on the backend.
        assertEquals("cancel_before_accepted", bookStatus(waiting));
    }

    @Test
    public void senderListOpenedWithNoKilosSavedDrawsThemFromTheServer() throws Exception {
        // travel() saves only the travel id, so the 12 kilos come from the server, and the screen
        // then stores them under KEY_total_kg.
        travel(login("Hawa", newEmail()), 10, 12);
        SenderListActivity senders = start(SenderListActivity.class);
        waitText(senders.findViewById(R.id.txt_total_kg), "12 Kg");
        assertEquals("12", session().getProgress().get("KEY_total_kg"));
    }

    @Test
    public void acceptedBookingRequestIsThenCancelledAfterAcceptance() throws Exception {
        String sender = login("Sender Two", newEmail());
        // Ten kilos with 4 booked: accepting leaves kg(6) shown, and cancelling after acceptance
        // restores kg(10).
        final String bookId = book(sender, travel(login("Estelle", newEmail()), 10, 10), 4);
        session().SaveBookId(bookId);
        final ClientRequestResponseActivity request = start(ClientRequestResponseActivity.class);
        waitText(request.findViewById(R.id.txt_sender_name), "Sender Two");
        assertEquals(View.VISIBLE, request.findViewById(R.id.btn_accept).getVisibility());

        // The alert icon starts the alert screen; only the next started intent is checked.
        click(request, R.id.img_alert);
        assertEquals(CreateAlertActivity.class.getName(), shadowOf(request).getNextStartedActivity().getComponent().getClassName());

        click(request, R.id.btn_accept);
        // The after-acceptance cancel button appears once the accept response is handled, so the
        // backend status is read only after that.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return request.findViewById(R.id.btn_cancel_after_acceptance).getVisibility() == View.VISIBLE;
            }
        });
        assertEquals("in_progress", bookStatus(bookId));
        waitText(request.findViewById(R.id.txt_traveller_total_kg), kg(6));

        click(request, R.id.btn_cancel_after_acceptance);
        waitStatus(bookId, "cancelled_after_acceptance");
        waitText(request.findViewById(R.id.txt_traveller_total_kg), kg(10));
    }

    @Test
    public void bookingRequestOverTheKilosLeftCannotBeAcceptedButIsRejected() throws Exception {
        String sender = login("Sender Three", newEmail());
        String actId = travel(login("Fatou", newEmail()), 10, 10);
        // Two 6-kilo bookings on a 10-kilo travel. Moving the second to in_progress leaves kg(4),
        // less than the 6 the first one asks.
        String over = book(sender, actId, 6);
        api().cancelSenderBooking(book(sender, actId, 6), "in_progress", sender).execute();

        session().SaveBookId(over);
        ClientRequestResponseActivity request = start(ClientRequestResponseActivity.class);
        waitText(request.findViewById(R.id.txt_traveller_total_kg), kg(4));
        click(request, R.id.btn_accept);
        // sweet returns the dialog's title and message joined by a bar. The refused accept leaves
        // the booking initial, and rejecting it afterwards still succeeds.
        assertEquals(request.getString(R.string.you_can_not_accept_the_booking) + "|" + request.getString(R.string.total_kilos_exceeds_limits),
                sweet(R.string.you_can_not_accept_the_booking));
        assertEquals("initial", bookStatus(over));
        confirm();

        click(request, R.id.btn_reject);
        waitStatus(over, "rejected");
    }

    @Test
    public void acceptedBookingOfATravelThatHasDepartedCannotBeCancelled() throws Exception {
        String sender = login("Sender Five", newEmail());
        // Departed four days ago and arriving tomorrow, with the booking moved to in_progress, so
        // both cancel buttons refuse with the same two-day message.
        String bookId = book(sender, travel(login("Habibatou", newEmail()), -4, 1, 10), 4);
        api().cancelSenderBooking(bookId, "in_progress", sender).execute();

        session().SaveBookId(bookId);
        final ClientRequestResponseActivity request = start(ClientRequestResponseActivity.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return request.findViewById(R.id.btn_cancel).getVisibility() == View.VISIBLE;
            }
        });
        String refused = request.getString(R.string.failed) + "|" + request.getString(R.string.can_not_cancel_reservation_before_days) + 2 + request.getString(R.string.days);
        click(request, R.id.btn_cancel);
        assertEquals(refused, sweet(R.string.failed));
        // The first refusal is dismissed, so the second check is made against the dialog raised by
        // the second button.
        ShadowDialog.getLatestDialog().dismiss();
        click(request, R.id.btn_cancel_after_acceptance);
        assertEquals(refused, sweet(R.string.failed));
    }

    @Test
    public void bookingRequestThatCannotBeLoadedShowsAnError() throws Exception {
        // The id's value does not matter here, since the server is down before the screen starts.
        session().SaveBookId("1");
        serverDown();
        ClientRequestResponseActivity request = start(ClientRequestResponseActivity.class);
        assertEquals(request.getString(R.string.failed) + "|" + request.getString(R.string.please_try_later), sweet(R.string.failed));
        // No dialog still showing may carry the loading text, so the loading dialog must have
        // closed on the failure.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertTrue(!d.isShowing() || !texts(d.getWindow().getDecorView()).contains(request.getString(R.string.loading)));
        }
    }

    @Test
    public void travelOfABookingRequestIsModifiedAfterAFreshLogIn() throws Exception {
        String sender = login("Sender Four", newEmail());
        // Ten kilos; the modify screen opened from the request screen adds one, giving 11 Kg.
        session().SaveBookId(book(sender, travel(login("Gnima", newEmail()), 10, 10), 4));
        ClientRequestResponseActivity request = start(ClientRequestResponseActivity.class);
        waitText(request.findViewById(R.id.txt_sender_name), "Sender Four");
        click(request, R.id.btn_modify);
        ModifyTravelActivity modify = next(request, ModifyTravelActivity.class);
        click(modify, R.id.img_nb_kilos_plus);
        click(modify, R.id.btn_modify_travel);
        waitText(next(modify, TravelDetailsActivity.class).findViewById(R.id.txt_total_kg), "11 Kg");
    }

    /** Opens the date picker of the field and cancels it. */
    private static void cancelPick(Activity a, int id) {
        // Cancels rather than confirms, so the field's picker closes through its cancel path and
        // the next pick again starts from a fresh date dialog.
        click(a, id);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Fills the publish form with Paris - Dakar; the departure picker is first opened and cancelled. */
    private static CreateTravelActvity fill(CreateTravelActvity create) {
        ((TextView) create.findViewById(R.id.atxt_departure_city)).setText("Paris , Charles de Gaulle (CDG)  - France");
        ((TextView) create.findViewById(R.id.atxt_arrival_city)).setText("Dakar , Blaise Diagne (DSS)  - Senegal");
        // The departure picker is opened and cancelled first, then the arrival is picked before
        // the departure. Both land twelve days out, departure at 09:00 and arrival at 15:00.
        cancelPick(create, R.id.img_from_date);
        pick(create, R.id.edt_arrival_dt, 12, 15);
        pick(create, R.id.img_from_date, 12, 9);
        // One increment each for kilos and price, the only values not typed or picked.
        click(create, R.id.img_nb_kilos_plus);
        click(create, R.id.img_price_per_kg_plus);
        return create;
    }

    @Test
    public void publishingRefusesAHandTypedCityReportsAServerErrorAndKeepsTheDirectionAfterAFlip() throws Exception {
        String uid = login("Hawa", newEmail());
        // With the server answering errors, the valid second submit must end in the unknown-error
        // dialog.
        serverAnswersErrors();
        CreateTravelActvity create = fill(start(CreateTravelActvity.class));
        TextView from = create.findViewById(R.id.atxt_departure_city);
        from.setText("Paris");
        click(create, R.id.btn_create_travel);
        // A city typed by hand, without the "city , airport (code) - country" form the field is
        // otherwise given, is refused with a field error.
        assertEquals(create.getString(R.string.enter_departure_city), String.valueOf(from.getError()));
        from.setText("Paris , Charles de Gaulle (CDG)  - France");
        click(create, R.id.btn_create_travel);
        assertEquals(create.getString(R.string.failed) + "|" + create.getString(R.string.unknown_error_occure), sweet(R.string.failed));

        // After startBackend, a fresh form is published with the direction flipped; the stored
        // travel still reads Paris (CDG) to Dakar (DSS).
        startBackend();
        create = fill(start(CreateTravelActvity.class));
        click(create, R.id.linear_layout_flip);
        click(create, R.id.btn_create_travel);
        sweet(R.string.travel_created_successfully);
        com.fenvodor.sobwa.retrofit.jsonresponse.TravellerAct t = api().getTravelsInProgressDetails(uid).execute().body().getTravellerAct()[0];
        assertEquals("Paris (CDG) >> Dakar (DSS)", t.getActDepartureCity() + " " + t.getActDepartureAirportCode() + " >> "
                + t.getActArrivalCity() + " " + t.getActArrivalAirportCode());
    }

    @Test
    public void modifyRefusesAHandTypedCityKeepsTheDirectionAfterASwapAndSavesTheNewArrival() throws Exception {
        String actId = travel(login("Ines", newEmail()), 10, 12);
        waitText(start(TravelDetailsActivity.class).findViewById(R.id.txt_total_kg), "12 Kg");
        ModifyTravelActivity modify = start(ModifyTravelActivity.class);
        TextView from = modify.findViewById(R.id.atxt_departure_city);
        // Keeps the departure text the screen loaded, to restore it after the hand-typed value is
        // refused with blank_field.
        String route = from.getText().toString();
        from.setText("Paris");
        click(modify, R.id.btn_modify_travel);
        assertEquals(modify.getString(R.string.blank_field), String.valueOf(from.getError()));

        from.setText(route);
        // After the flip and a cancelled departure picker, only the arrival changes, to 16:00
        // eleven days out.
        click(modify, R.id.linear_layout_flip);
        cancelPick(modify, R.id.img_from_date);
        pick(modify, R.id.edt_arrival_dt, 11, 16);
        click(modify, R.id.btn_modify_travel);
        next(modify, TravelDetailsActivity.class);
        com.fenvodor.sobwa.retrofit.jsonresponse.ActIDDetails t = api().getTravelDetails(actId).execute().body().getActIDDetails();
        // date(11, 16) yields "yyyy-MM-dd 16:mm:ss". Its first 11 characters, the date and a
        // space, get 16:00:00 appended to match the picker's zero minutes. The backend must hold
        // that value in both arrival fields, with the cities still in their order.
        String arrival = date(11, 16).substring(0, 11) + "16:00:00";
        assertEquals("Paris >> Dakar " + arrival + " " + arrival, t.getActDepartureCity() + " >> " + t.getActArrivalCity()
                + " " + t.getActArrivalDate() + " " + t.getActArrivalBackend());

        // With the server answering errors, the modify submit must not leave its dialog open; the
        // wait ends once the latest dialog stops showing.
        serverAnswersErrors();
        modify = start(ModifyTravelActivity.class);
        click(modify, R.id.btn_modify_travel);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !ShadowDialog.getLatestDialog().isShowing();
            }
        });
    }

    @Test
    public void aTravelThatHasDepartedCanNeitherBeModifiedNorCancelled() throws Exception {
        // Departed three days ago, arriving tomorrow.
        travel(login("Jeanne", newEmail()), -3, 1, 10);

        TravelDetailsActivity details = start(TravelDetailsActivity.class);
        waitText(details.findViewById(R.id.txt_total_kg), "10 Kg");
        click(details, R.id.btn_modify);
        sweet(R.string.failed);
        Dialog refused = ShadowDialog.getLatestDialog();
        click(details, R.id.btn_cancel);
        // The cancel refusal must be a new dialog, not the modify refusal still on top.
        org.junit.Assert.assertNotSame(refused, ShadowDialog.getLatestDialog());
        sweet(R.string.failed);
    }
}
