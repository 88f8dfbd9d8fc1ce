/*
 * Drives the sender's screens against the backend that all tests share. Setup data (users,
 * travels, bookings, status changes) goes straight through the API client. The screens under test
 * are started with start, and each screen they open is followed with next. Screens that are
 * started directly get their input from values the test puts in SessionManager first: the travel
 * id, the book id or past search values. Every test uses fresh users and its own cities so that
 * rows from other tests never match. Two steps use reflection: one to trigger SwipeRefreshLayout's
 * listener, one to edit the backend's user map.
 */
package com.fenvodor.sobwa;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import com.fenvodor.sobwa.activities.ClientOrderActivity;
import com.fenvodor.sobwa.activities.ClientOrderStatusActivity;
import com.fenvodor.sobwa.activities.CustomPhotoGalleryActivity;
import com.fenvodor.sobwa.activities.FindTravellerActivity;
import com.fenvodor.sobwa.activities.FindTravellerHistoryActivity;
import com.fenvodor.sobwa.activities.ModifyClientOrderActivity;
import com.fenvodor.sobwa.activities.MyBookingActivity;
import com.fenvodor.sobwa.activities.TravellerSearchResultActivity;
import com.fenvodor.sobwa.retrofit.jsonresponse.BookStatus;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.awt.image.BufferedImage;
import javax.imageio.ImageIO;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sender's screens: search, results, booking, booking status, modify, my bookings, history. */
public class SenderTest extends AppTestBase {

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000.
     */
    private static final long DAY = 86400000L;
    /**
     * The backend's date-time layout; dates are formatted in the JVM's local time zone.
     */
    private static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /** The JSON the traveller's create-travel screen sends. */
    private static JsonObject travelJson(String from, String to, long departure, long arrival, String kilos, String price) {
        // Both arrival fields carry the same date, and the country fields are empty. For example,
        // departure = now + 10 × DAY formats as the date ten days ahead at the current clock time.
        JsonObject t = new JsonObject();
        t.addProperty("act_activity", "traveller");
        t.addProperty("act_departure_city", from);
        t.addProperty("act_departure_country", "");
        t.addProperty("act_departure_airport", "Charles de Gaulle");
        t.addProperty("act_departure_airport_code", "(CDG)");
        t.addProperty("act_arrival_city", to);
        t.addProperty("act_arrival_country", "");
        t.addProperty("act_arrival_airport", "Heathrow");
        t.addProperty("act_arrival_airport_code", "(LHR)");
        t.addProperty("act_departure_date", FORMAT.format(new Date(departure)));
        t.addProperty("act_arrival_date", FORMAT.format(new Date(arrival)));
        t.addProperty("act_arrival_backend", FORMAT.format(new Date(arrival)));
        t.addProperty("act_departure_time", "");
        t.addProperty("act_arrival_time", "");
        t.addProperty("act_flight_number", "AF1");
        t.addProperty("act_nb_kilos", kilos);
        t.addProperty("act_price_per_kilo", price);
        t.addProperty("act_read_or_unread", "unread");
        t.addProperty("act_status", "pending");
        return t;
    }

    /** Each test has its own route, since the tests share the backend. */
    private static String travel(String user, String from, String to, long departure, long arrival, String kilos, String price) throws Exception {
        // The user id sits at the top level and the travel sits under create_activity.
        JsonObject body = new JsonObject();
        body.addProperty("user_id", user);
        body.add("create_activity", travelJson(from, to, departure, arrival, kilos, price));
        // Blocking call; returns the new travel's id, which the booking screens are fed through
        // the session.
        return api().createTravel(body).execute().body().getAct_id();
    }

    private static void accept(String bookId, String sender) throws Exception {
        // The status-change endpoint, called with "in_progress" and the sender's id, moves the
        // booking on; the reply must report "success".
        assertEquals("success", api().cancelSenderBooking(bookId, "in_progress", sender).execute().body().getStatus());
    }

    private static <T extends View> T view(Activity a, int id) {
        // The return type is inferred at each call, so no cast is written.
        return a.findViewById(id);
    }

    private static void waitText(final Activity a, final int id, final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Uses contains, not equals, so "kg" matches a label such as "9 kg".
                return ((TextView) a.findViewById(id)).getText().toString().contains(text);
            }
        });
    }

    private static void waitRows(final RecyclerView rv, final int n) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Each poll measures and lays out the list at 480x800, because RecyclerView only
                // creates row views during layout.
                rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
                rv.layout(0, 0, 480, 800);
                // Both the adapter count and the laid-out child count must equal n. If n rows
                // cannot fit in 800 px the child count stays lower and the wait fails after its
                // timeout.
                return rv.getAdapter() != null && rv.getAdapter().getItemCount() == n && rv.getChildCount() == n;
            }
        });
    }

    private static String rowText(RecyclerView rv, int row, int id) {
        // The row index is a child index, which only equals the adapter position while the list is
        // not scrolled.
        return ((TextView) rv.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** Pulls the list down to refresh it. */
    private static void refresh(Activity a) throws Exception {
        // The listener is private in SwipeRefreshLayout, so reflection calls onRefresh directly,
        // as a finished pull gesture would.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(a.findViewById(R.id.swifeRefresh))).onRefresh();
    }

    private static void sort(TravellerSearchResultActivity a, int item) {
        // Clicking the filter shows a PopupMenu, which Robolectric keeps as the latest one.
        a.findViewById(R.id.LL_Filter).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Runs the item's click handler as a tap on it would. The loop below calls this twice per
        // item and expects ascending order, then descending.
        popup.getMenu().performIdentifierAction(item, 0);
    }

    /**
     * Always uses today's date as the departure and clicks search at the end. Passing an empty
     * kilos string or a city without ", country" exercises the form's checks.
     */
    private static void fillSearch(FindTravellerActivity a, String from, String to, String kilos) {
        ((EditText) view(a, R.id.atxt_departure_city)).setText(from);
        ((EditText) view(a, R.id.atxt_arrival_city)).setText(to);
        ((EditText) view(a, R.id.edt_departure_dt)).setText(FORMAT.format(new Date()));
        ((EditText) view(a, R.id.edt_nb_kilos)).setText(kilos);
        view(a, R.id.btn_find_traveller).performClick();
    }

    /** Books the given travel through the booking screen and returns the booking's status screen. */
    private static ClientOrderStatusActivity book(String actId, String kilos, String description) throws Exception {
        // Set before the screen starts, since the travel to book is taken from the session.
        session().SaveTravelId(actId);
        ClientOrderActivity order = start(ClientOrderActivity.class);
        // "kg" appears once the travel's details have arrived.
        waitText(order, R.id.txt_nb_kilos, "kg");
        ((EditText) view(order, R.id.txt_sender_kg)).setText(kilos);
        ((EditText) view(order, R.id.edt_description)).setText(description);
        view(order, R.id.btn_book).performClick();
        // A successful booking opens its status screen.
        ClientOrderStatusActivity status = next(order, ClientOrderStatusActivity.class);
        // The description comes back in the server's reply for the new booking.
        waitText(status, R.id.txt_description, description);
        return status;
    }

    /** Sets the date the backend holds as the user's joining date. */
    @SuppressWarnings("unchecked")
    private static void joinedIn(String user, String date) throws Exception {
        // Reaches the backend's private map of user id to user fields. An unknown user id makes
        // get return null and put throw.
        Field users = backend.getClass().getDeclaredField("users");
        users.setAccessible(true);
        ((java.util.Map<String, java.util.Map<String, String>>) users.get(backend)).get(user).put("user_updatedate", date);
    }

    /** A picture in the device's media store, with its file. */
    private static void picture(String name) throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // Inserts a row in the media store, then reads back the DATA column, the file path the
        // store gave it.
        Cursor row = resolver.query(resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values),
                new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        // The query is for a single inserted row, so the first row is that picture.
        row.moveToFirst();
        File f = new File(row.getString(0));
        row.close();
        // The store's directory may not exist yet.
        f.getParentFile().mkdirs();
        // Writes a real 8x8 PNG so the gallery finds a file behind each row.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", f);
    }

    @Test
    public void searchSortBookWithTwoPicturesFollowAndModify() throws Exception {
        login("sender", newEmail());
        String traveller = register("traveller", newEmail());
        long now = System.currentTimeMillis();
        // Two travels on the same route with opposite trade-offs: 9 kg at 10 €/kg and 10 kg at 9
        // €/kg.
        travel(traveller, "Paris", "London", now + 10 * DAY, now + 10 * DAY, "9", "10");
        travel(traveller, "Paris", "London", now + 11 * DAY, now + 11 * DAY, "10", "9");

        FindTravellerActivity find = start(FindTravellerActivity.class);
        view(find, R.id.btn_find_traveller).performClick();
        // An empty form flags the departure city and starts nothing.
        assertNotNull(((EditText) view(find, R.id.atxt_departure_city)).getError());
        assertNull(shadowOf(find).getNextStartedActivity());
        fillSearch(find, "Paris , France", "London , United Kingdom", "");
        // Cities given but no kilos: the kilos field carries the error.
        assertNotNull(((EditText) view(find, R.id.edt_nb_kilos)).getError());
        assertNull(shadowOf(find).getNextStartedActivity());
        fillSearch(find, "Paris , France", "London", "5");
        // An arrival with no ", country" part is refused with this exact message.
        assertEquals("Arrival: city , country", ((EditText) view(find, R.id.atxt_arrival_city)).getError().toString());
        assertNull(shadowOf(find).getNextStartedActivity());
        fillSearch(find, "Paris , France", "London , United Kingdom", "5");
        TravellerSearchResultActivity result = next(find, TravellerSearchResultActivity.class);
        RecyclerView rv = view(result, R.id.rv_traveller_list);
        waitRows(rv, 2);
        assertTrue(((TextView) view(result, R.id.txt_travellers_count)).getText().toString().startsWith("2 "));
        // The default order is by price, so the 9 €/kg travel comes first; spaces are removed
        // before comparing.
        assertEquals("first shown by price", "9€/kg", rowText(rv, 0, R.id.txt_price_per_kg).replace(" ", ""));

        // Each entry holds the sort, its first row when ascending, and its first row when
        // descending. For kilos: 9kg then 10kg; for price: 9€/kg then 10€/kg.
        String[][] sorts = {{"kilos", "9kg", "10kg"}, {"price", "9€/kg", "10€/kg"}};
        for (String[] s : sorts) {
            int item = s[0].equals("kilos") ? R.id.by_remaining_kilos : R.id.by_price;
            int field = s[0].equals("kilos") ? R.id.txt_kilos_available : R.id.txt_price_per_kg;
            sort(result, item);
            waitRows(rv, 2);
            assertEquals(s[0] + " ascending", s[1], rowText(rv, 0, field).replace(" ", ""));
            sort(result, item);
            waitRows(rv, 2);
            assertEquals(s[0] + " descending", s[2], rowText(rv, 0, field).replace(" ", ""));
        }

        // Sorted by price descending: the first row is the 9 kg travel at 10 €/kg.
        tap(rv, 0);
        // A single tap must open the booking screen for that row.
        ClientOrderActivity order = next(result, ClientOrderActivity.class);
        waitText(order, R.id.txt_nb_kilos, "9");
        // The kilos from the search, 5, are already filled in.
        assertEquals("5", ((EditText) view(order, R.id.txt_sender_kg)).getText().toString());
        // 5 kg × 10 €/kg = 50 €.
        assertEquals("50€", ((TextView) view(order, R.id.txt_sender_total_cost)).getText().toString().replace(" ", ""));

        // Three pictures are stored so the gallery offers one more than are chosen.
        for (String name : new String[]{"a.png", "b.png", "c.png"}) {
            picture(name);
        }
        view(order, R.id.img_upload_baggage_pic).performClick();
        // The upload click starts the gallery for a result.
        ShadowActivity.IntentForResult pick = shadowOf(order).getNextStartedActivityForResult();
        assertEquals(CustomPhotoGalleryActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The same start is also queued as a plain started activity. It is taken off here so that
        // the next call below finds the status screen.
        shadowOf(order).getNextStartedActivity();
        CustomPhotoGalleryActivity gallery = start(CustomPhotoGalleryActivity.class, pick.intent);
        GridView grid = view(gallery, R.id.grid_gallery);
        // Ticks the first two of the three pictures.
        for (int i = 0; i < 2; i++) {
            grid.getAdapter().getView(i, null, grid).findViewById(R.id.chk_select).performClick();
        }
        view(gallery, R.id.btn_select).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
        Intent data = shadowOf(gallery).getResultIntent();
        // Two paths joined by "|".
        assertEquals(2, data.getStringExtra("data").split("\\|").length);
        shadowOf(order).receiveResult(pick.intent, Activity.RESULT_OK, data);
        // The second thumbnail shows and the third stays hidden, one thumbnail per chosen picture.
        assertEquals(View.VISIBLE, view(order, R.id.img2).getVisibility());
        assertEquals(View.GONE, view(order, R.id.img3).getVisibility());
        view(order, R.id.img2).performClick();
        // Tapping the second thumbnail opens a two-page pager on page index 1.
        ViewPager pager = (ViewPager) ShadowDialog.getLatestDialog().findViewById(R.id.vp_enlarge);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // Dismissed so that later reads of the latest dialog don't find this one.
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) view(order, R.id.edt_description)).setText("Books");
        view(order, R.id.btn_book).performClick();
        ClientOrderStatusActivity status = next(order, ClientOrderStatusActivity.class);
        waitText(status, R.id.txt_description, "Books");
        // A new booking shows its initial-state panel.
        assertEquals(View.VISIBLE, view(status, R.id.LL_initial).getVisibility());
        assertEquals("50€", ((TextView) view(status, R.id.txt_sender_total_cost)).getText().toString().replace(" ", ""));
        // Both uploaded pictures reached the booking.
        assertEquals(View.VISIBLE, view(status, R.id.img_pkg_2).getVisibility());
        assertEquals(View.GONE, view(status, R.id.img_pkg_3).getVisibility());

        view(status, R.id.btn_modify).performClick();
        ModifyClientOrderActivity modify = next(status, ModifyClientOrderActivity.class);
        // The modify screen is loaded once the booked 5 kg shows.
        waitText(modify, R.id.txt_sender_total_kg, "5");
        view(modify, R.id.img_pkg_1).performClick();
        // The pictures saved with the booking are shown, two of them.
        assertEquals(2, ((ViewPager) ShadowDialog.getLatestDialog().findViewById(R.id.vp_enlarge)).getAdapter().getCount());
        ShadowDialog.getLatestDialog().dismiss();
        ((EditText) view(modify, R.id.edt_description)).setText("Livres et thé");
        view(modify, R.id.btn_modify).performClick();
        waitText(next(modify, ClientOrderStatusActivity.class), R.id.txt_description, "Livres et thé");
        // The modify screen closes itself after opening the status screen.
        assertTrue(modify.isFinishing());
    }

    @Test
    public void cancelOneKeepOneAfterTravelChangeAndListBookings() throws Exception {
        String sender = login("sender", newEmail());
        String traveller = register("traveller", newEmail());
        long departure = System.currentTimeMillis() + 10 * DAY;
        // 20 kg at 5 €/kg.
        String actId = travel(traveller, "Lyon", "Dakar", departure, departure, "20", "5");
        session().SaveTravelId(actId);
        ClientOrderActivity over = start(ClientOrderActivity.class);
        waitText(over, R.id.txt_nb_kilos, "kg");
        ((EditText) view(over, R.id.txt_sender_kg)).setText("21");
        ((EditText) view(over, R.id.edt_description)).setText("Shoes");
        view(over, R.id.btn_book).performClick();
        // The booking is refused locally, with no dialog shown.
        assertNull("nothing is posted", ShadowDialog.getLatestDialog());

        ClientOrderStatusActivity first = book(actId, "2", "Chaussures d'été");
        view(first, R.id.btn_cancel).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation is the app's own dialog with a yes button.
        confirm.findViewById(R.id.btn_yes).performClick();
        sweet(R.string.booking_cancelled_successfully);
        // The session's book id still points at the cancelled booking, so modifying it must fail.
        ModifyClientOrderActivity refused = start(ModifyClientOrderActivity.class);
        waitText(refused, R.id.edt_description, "Chaussures");
        view(refused, R.id.btn_modify).performClick();
        sweet(R.string.unable_to_update_booking);
        // The refused update starts no screen.
        assertNull(shadowOf(refused).getNextStartedActivity());

        book(actId, "3", "Coffee");
        // Each booking replaces the session's book id, so this is the one just made.
        String keptId = session().getBookId().get("book_id");
        accept(keptId, sender);
        JsonObject change = new JsonObject();
        change.addProperty("act_id", actId);
        // The traveller moves the travel one day later, arriving one hour after departure.
        change.add("update_activity", travelJson("Lyon", "Dakar", departure + DAY, departure + DAY + 3600000L, "20", "5"));
        assertEquals("success", api().modifyTravel(change).execute().body().getStatus());

        session().SaveClientOrderBackPress("0");
        ClientOrderStatusActivity kept = start(ClientOrderStatusActivity.class);
        waitText(kept, R.id.txt_description, "Coffee");
        // The booking in progress is told that its travel changed, and shows the old departure's
        // yyyy-MM-dd part.
        assertEquals(View.VISIBLE, view(kept, R.id.LL_is_travel_modified).getVisibility());
        assertEquals(FORMAT.format(new Date(departure)).substring(0, 10), ((TextView) view(kept, R.id.txt_from_dt_old)).getText().toString());
        // Accepting the change clears the panel on the next load.
        view(kept, R.id.btn_yes).performClick();
        // A joining date of 2020-03-05 shows as "March 2020" in the traveller's card below.
        joinedIn(traveller, "2020-03-05 10:00:00");
        kept = start(ClientOrderStatusActivity.class);
        waitText(kept, R.id.txt_description, "Coffee");
        assertEquals(View.GONE, view(kept, R.id.LL_is_travel_modified).getVisibility());
        assertEquals(View.VISIBLE, view(kept, R.id.LL_in_progress).getVisibility());
        view(kept, R.id.LL_user_profile).performClick();
        assertEquals("Member since : March 2020", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_member_since)).getText().toString());

        // The accepted booking is listed as open and the cancelled one as closed.
        MyBookingActivity bookings = start(MyBookingActivity.class);
        RecyclerView open = view(bookings, R.id.rv_in_progress);
        RecyclerView closed = view(bookings, R.id.rv_closed);
        waitRows(open, 1);
        waitRows(closed, 1);
        assertEquals(keptId, rowText(open, 0, R.id.txt_book_id));
        assertEquals("Cancelled", rowText(closed, 0, R.id.txt_status));
    }

    @Test
    public void rateTravellerOnDeliveredBooking() throws Exception {
        String sender = login("sender", newEmail());
        String traveller = register("traveller", newEmail());
        long now = System.currentTimeMillis();
        // Departure 3 s and arrival 8 s from now, so the travel is over within the test.
        String actId = travel(traveller, "Abidjan", "Montreal", now + 3000, now + 8000, "10", "5");
        MediaType text = MediaType.parse("text/plain");
        // Two bookings made directly through the multipart API with no pictures: 2 kg for 10 and 1
        // kg for 5.
        api().bookTraveller(RequestBody.create(text, sender), RequestBody.create(text, actId), RequestBody.create(text, "sender"),
                RequestBody.create(text, "traveller"), RequestBody.create(text, "2"), RequestBody.create(text, "10"),
                RequestBody.create(text, "initial"), RequestBody.create(text, "Keys"), new ArrayList<MultipartBody.Part>()).execute();
        api().bookTraveller(RequestBody.create(text, sender), RequestBody.create(text, actId), RequestBody.create(text, "sender"),
                RequestBody.create(text, "traveller"), RequestBody.create(text, "1"), RequestBody.create(text, "5"),
                RequestBody.create(text, "initial"), RequestBody.create(text, "Pens"), new ArrayList<MultipartBody.Part>()).execute();
        BookStatus[] open = api().getSenderBookingInProgressList(sender).execute().body().getBookStatus();
        // The first is accepted and the traveller rejects the second.
        accept(open[0].getBookId(), sender);
        assertEquals("success", api().cancelSenderBooking(open[1].getBookId(), "rejected", traveller).execute().body().getStatus());
        // Sleeps until half a second after arrival. If 1 s has already passed since now, it sleeps
        // 7.5 s; max keeps the delay from going negative.
        Thread.sleep(Math.max(0, now + 8500 - System.currentTimeMillis()));

        MyBookingActivity bookings = start(MyBookingActivity.class);
        RecyclerView closed = view(bookings, R.id.rv_closed);
        waitRows(closed, 2);
        // The accepted booking became delivered once the arrival passed.
        assertEquals("Delivered", rowText(closed, 0, R.id.txt_status));
        // A row view that showed the delivered booking, bound again to the rejected one.
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = (RecyclerView.Adapter<RecyclerView.ViewHolder>) closed.getAdapter();
        // One holder is bound to the delivered row, then to the rejected one, as happens when a
        // view is recycled.
        RecyclerView.ViewHolder holder = rows.onCreateViewHolder(closed, 0);
        rows.onBindViewHolder(holder, 0);
        rows.onBindViewHolder(holder, 1);
        TextView status = holder.itemView.findViewById(R.id.txt_status);
        assertEquals("Rejected", status.getText().toString());
        // The second binding must replace the text and must not keep the delivered row's green
        // colour.
        assertNotEquals(RuntimeEnvironment.getApplication().getResources().getColor(R.color.green), status.getCurrentTextColor());
        // The rating icon opens a popup window whose list is found in its content view.
        closed.getChildAt(0).findViewById(R.id.img_ratings).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = findList(popup.getContentView());
        // The first item opens the rating dialog.
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        Dialog rank = ShadowDialog.getLatestDialog();
        ((RatingBar) rank.findViewById(R.id.dialog_ratingbar)).setRating(4);
        rank.findViewById(R.id.rank_dialog_button).performClick();
        // Sending a rating of 4 ends with a thank-you toast.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "Thank you for feedback".equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    @Test
    public void tapsBeforeAnyAnswerDoNothing() throws Exception {
        String sender = login("sender", newEmail());
        // A booking id and past search values let both screens start with no earlier steps.
        session().SaveBookId("1");
        session().SaveFindTravellerValues("", "", "Oslo", "Rome", "Norway", "Italy", "", "", FORMAT.format(new Date()), "2", sender);
        // With nothing listening, no reply ever arrives.
        serverDown();
        ClientOrderStatusActivity status = start(ClientOrderStatusActivity.class);
        // The modify button starts nothing before the booking has loaded.
        view(status, R.id.btn_modify).performClick();
        assertNull(shadowOf(status).getNextStartedActivity());
        TravellerSearchResultActivity result = start(TravellerSearchResultActivity.class);
        // The sort menu does not open before the results have loaded.
        view(result, R.id.LL_Filter).performClick();
        assertNull(ShadowPopupMenu.getLatestPopupMenu());
    }

    @Test
    public void reusePastSearchAndOneTapOpensOneScreen() throws Exception {
        login("sender", newEmail());
        FindTravellerActivity empty = start(FindTravellerActivity.class);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The exact text, trailing space included, shown when the user has no past
                // searches.
                return "No Trips ".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        long departure = System.currentTimeMillis() + 10 * DAY;
        travel(register("traveller", newEmail()), "Douala", "Brussels", departure, departure, "10", "5");
        FindTravellerActivity first = start(FindTravellerActivity.class);
        // This search is what puts the route in the history.
        fillSearch(first, "Douala , Cameroon", "Brussels , Belgium", "4");
        waitRows((RecyclerView) view(next(first, TravellerSearchResultActivity.class), R.id.rv_traveller_list), 1);

        FindTravellerActivity find = start(FindTravellerActivity.class);
        view(find, R.id.LL_search_history).performClick();
        FindTravellerHistoryActivity history = next(find, FindTravellerHistoryActivity.class);
        RecyclerView rows = view(history, R.id.rv_find_traveller_history);
        waitRows(rows, 1);
        // Refreshing must still give one row, not a duplicate.
        refresh(history);
        waitRows(rows, 1);
        // One tap must start exactly one search screen; the check on the next line makes sure no
        // second one is queued.
        tap(rows, 0);
        FindTravellerActivity again = next(history, FindTravellerActivity.class);
        assertNull(shadowOf(history).getNextStartedActivity());
        // The kilos of the past search are filled back in.
        assertEquals("4", ((EditText) view(again, R.id.edt_nb_kilos)).getText().toString());
        view(again, R.id.btn_find_traveller).performClick();
        TravellerSearchResultActivity result = next(again, TravellerSearchResultActivity.class);
        RecyclerView rv = view(result, R.id.rv_traveller_list);
        waitRows(rv, 1);
        // The same holds for the results list: one row after a refresh, and one tap opening a
        // single booking screen.
        refresh(result);
        waitRows(rv, 1);
        tap(rv, 0);
        next(result, ClientOrderActivity.class);
        assertNull(shadowOf(result).getNextStartedActivity());
    }
}
