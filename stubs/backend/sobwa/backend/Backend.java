/*
 * Replacement of the app's backend, written for running and testing the app here. It is not the
 * real server: it answers every path of APIInterface and the three raw multipart posts of the app
 * with the replies the app reads, and keeps users, travels, bookings, alerts, ratings, searches,
 * notifications and uploaded images in memory while it runs.
 *
 * Run: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=sobwa.backend.Backend -Dexec.args=8765
 * In-process: Backend b = Backend.start(0); ... b.getPort() ... b.stop();
 */
package sobwa.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import fi.iki.elonen.NanoHTTPD;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Backend {

    /** Days before departure inside which a travel or a booking can no longer be cancelled or modified. */
    static final int CANCEL_DAYS = 2;

    private static final String[] USER_KEYS = {"user_id", "facebook_id", "user_name", "user_email", "user_token_id",
            "user_profile_pic", "user_profile_pic1", "user_profile_pic2", "user_address", "user_phone_number",
            "user_experience", "user_fb_friend_count", "user_email_verify_status", "user_phone_verify_status",
            "user_govt_id_verify_status", "user_member_since", "user_last_time_online", "user_status",
            "user_createdate", "user_updatedate"};

    /** Travel fields taken from the create and modify requests. */
    private static final String[] TRAVEL_INPUT = {"act_activity", "act_read_or_unread", "act_sender_traveler_name",
            "act_departure_city", "act_departure_airport", "act_departure_airport_code", "act_departure_country",
            "act_arrival_city", "act_arrival_airport", "act_arrival_airport_code", "act_arrival_country",
            "act_departure_date", "act_arrival_date", "act_departure_time", "act_arrival_time", "act_flight_number",
            "act_nb_kilos", "act_price_per_kilo", "act_arrival_backend"};

    /** Travel fields copied into a booking as *_b when the travel is modified. */
    private static final String[] OLD_ROUTE = {"act_departure_date", "act_arrival_date", "act_departure_city",
            "act_departure_airport", "act_departure_airport_code", "act_departure_country", "act_arrival_city",
            "act_arrival_airport", "act_arrival_airport_code", "act_arrival_country", "act_nb_kilos",
            "act_price_per_kilo", "act_remaining_kilos"};

    private static final String[] BOOK_KEYS = {"book_id", "act_id", "user_id", "book_sender_id", "book_traveller_id",
            "book_sender_name", "book_traveller_name", "book_total_kilos", "book_total_price", "book_description",
            "book_status", "book_sender_image1", "book_sender_image2", "book_sender_image3", "book_arrival_datetime",
            "book_createdate", "book_updatedate"};

    private static final String[] ALERT_KEYS = {"alt_departure_city", "alt_departure_country", "alt_arrival_city",
            "alt_arrival_country", "alt_packages_kilos", "alt_email", "alt_sub_notifcation"};

    private static final String[] SEARCH_KEYS = {"act_departure_city", "act_arrival_city", "act_departure_country",
            "act_arrival_country", "act_departure_airport", "act_arrival_airport", "act_departure_airport_code",
            "act_arrival_airport_code"};

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Map<String, Map<String, String>> users = new LinkedHashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, Map<String, String>> travels = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> bookings = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> alerts = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> notifications = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> searches = new LinkedHashMap<>();
    /** Stars given per booking id, for the booking's traveller. */
    private final Map<String, Double> ratings = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Random random = new Random();

    private final NanoHTTPD http;

    private Backend(int port) {
        http = new NanoHTTPD("127.0.0.1", port) {
            @Override
            public Response serve(IHTTPSession session) {
                return handle(session);
            }
        };
    }

    /** Starts a server on 127.0.0.1 at the given port (0 = any free port) and returns it running. */
    public static Backend start(int port) throws IOException {
        Backend backend = new Backend(port);
        backend.http.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        return backend;
    }

    public int getPort() {
        return http.getListeningPort();
    }

    public void stop() {
        http.stop();
    }

    public static void main(String[] args) throws Exception {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Backend replacement listening on http://127.0.0.1:" + backend.getPort() + "/");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- transport

    /** One request: form or multipart text fields, JSON body, uploaded files (name -> bytes, filename). */
    private static class Req {
        final Map<String, String> form = new HashMap<>();
        JsonObject json = new JsonObject();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();

        String f(String key) {
            String v = form.get(key);
            return v == null ? "" : v.trim();
        }
    }

    private NanoHTTPD.Response handle(NanoHTTPD.IHTTPSession session) {
        String uri = session.getUri();
        try {
            if (session.getMethod() == NanoHTTPD.Method.GET && uri.startsWith("/uploads/")) {
                byte[] data;
                synchronized (this) {
                    data = uploads.get(uri.substring("/uploads/".length()));
                }
                if (data == null) {
                    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, "text/plain", "not found");
                }
                String mime = URLConnection.guessContentTypeFromName(uri);
                return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                        mime == null ? "application/octet-stream" : mime, new ByteArrayInputStream(data), data.length);
            }
            Req req = new Req();
            Map<String, String> parsedBody = new HashMap<>();
            String type = session.getHeaders().get("content-type");
            if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
                parseMultipart(session, type, req);
            } else if (session.getMethod() == NanoHTTPD.Method.POST) {
                session.parseBody(parsedBody);
            }
            for (Map.Entry<String, List<String>> e : session.getParameters().entrySet()) {
                if (!e.getValue().isEmpty()) {
                    req.form.put(e.getKey(), e.getValue().get(0));
                }
            }
            if (parsedBody.containsKey("postData")) {
                JsonElement body = new JsonParser().parse(parsedBody.get("postData"));
                if (body.isJsonObject()) {
                    req.json = body.getAsJsonObject();
                }
            }
            String name = uri.substring(uri.lastIndexOf('/') + 1).toLowerCase();
            String reply;
            synchronized (this) {
                refresh();
                reply = dispatch(name, req);
            }
            if (reply == null) {
                return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, "text/plain", "unknown path " + uri);
            }
            System.out.println("[backend] POST " + uri + " " + req.form + " " + req.json + " -> " + reply.trim());
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, "application/json; charset=UTF-8", reply);
        } catch (Exception e) {
            e.printStackTrace();
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, "application/json",
                    GSON.toJson(status("failed", "server error: " + e)));
        }
    }

    /**
     * Reads a multipart/form-data body (Content-Length bytes): parts with a filename become files,
     * the others text fields. (NanoHTTPD's own parser renames repeated-looking file parts.)
     */
    private static void parseMultipart(NanoHTTPD.IHTTPSession session, String type, Req req) throws IOException {
        String boundary = type.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim();
        byte[] body = new byte[Integer.parseInt(session.getHeaders().get("content-length"))];
        DataInputStream in = new DataInputStream(session.getInputStream());
        in.readFully(body);
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String data = part.substring(split + 4);
            if (data.endsWith("\r\n")) {
                data = data.substring(0, data.length() - 2);
            }
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) {
                req.files.put(name.group(1), bytes);
                req.fileNames.put(name.group(1), file.group(1));
            } else {
                req.form.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private String dispatch(String name, Req r) {
        switch (name) {
            case "loginwebservice": return json(login(sub(r.json, "login")));
            case "registerwebservice": return json(register(sub(r.json, "registration")));
            case "resetpassword": return json(resetPassword(r.f("user_email")));
            case "changeuserpassword": return json(changePassword(sub(r.json, "change_password")));
            case "userprofilewebservice": return "\r\n" + json(saveProfile(r));
            case "senduserprofiledetailsonuserid": return json(profile(r.f("user_id")));
            case "userinsertsendertravelertotalactivitywebservice": return json(createTravel(str(r.json, "user_id"), sub(r.json, "create_activity")));
            case "travelleractivityupdate": return json(modifyTravel(str(r.json, "act_id"), sub(r.json, "update_activity")));
            case "travelleractivityupdatestatus": return json(cancelTravel(r.f("act_id"), r.f("act_status")));
            case "getactivitybaseonactid": return json(travelDetails(r.f("act_id")));
            case "travelleractivitypending": return json(travelList(r.f("user_id"), true));
            case "gettravelleractivitycancelleddonedata":
            case "travelleractivitycancelledordone": return json(travelList(r.f("user_id"), false));
            case "findusersenderactivity": return json(senderList(r.f("act_id")));
            case "findtravellersearchdatauserid": return json(search(str(r.json, "user_id"), sub(r.json, "Find_Traveller")));
            case "searchuserhistory": return json(searchHistory(r.f("user_id")));
            case "senderusercreatebooking": return "\r\n" + json(createBooking(r));
            case "updateuserbookingdetails": return "\r\n" + json(modifyBooking(r));
            case "initialorin_progressandfuturedatelist": return json(bookingList(r.f("user_id"), true));
            case "getbookingstatusexist": return json(bookingList(r.f("user_id"), false));
            case "getbookingdetailsbaseonbookid": return json(bookingStatus(r.f("book_id")));
            case "updatebookmod": return json(updateBookMod(r.f("book_id"), r.f("book_mod")));
            case "cancelledexistinguserbooking": return json(changeBookingStatus(r.f("book_id"), r.f("book_status"), r.f("user_id")));
            case "getbookdetailsactivitydetailsuserdetailsonbookid": return json(bookingRequest(r.f("book_id")));
            case "sendercreatetravellerrating": return json(rate(sub(r.json, "create_rating")));
            case "createuseralert": return json(createAlert(str(r.json, "user_id"), sub(r.json, "user_alert")));
            case "responsealertdatauserid": return json(alertList(r.f("user_id")));
            case "sendertruefalse": return json(alertNotify(r.f("alt_id"), r.f("alt_sub_notifcation")));
            case "notificationlistonuserid": return json(notificationList(r.f("user_id")));
            case "notificationcountunreadableonuserid": return json(notificationCount(r.f("user_id")));
            case "notificationupdateviewstatus": return json(markNotification(r.f("n_id"), r.f("view")));
            default: return null;
        }
    }

    // ---------------------------------------------------------------- users

    private JsonObject login(JsonObject in) {
        Map<String, String> u = userByEmail(str(in, "user_email"));
        String password = str(in, "user_password");
        if (u == null || password.isEmpty() || !password.equals(passwords.get(u.get("user_id")))) {
            return status("failed", "invalid email or password");
        }
        u.put("user_last_time_online", now());
        return session(u, "login successful");
    }

    private JsonObject register(JsonObject in) {
        String facebookId = str(in, "facebook_id");
        String email = str(in, "user_email");
        if (!facebookId.isEmpty()) {
            for (Map<String, String> u : users.values()) {
                if (u.get("facebook_id").equals(facebookId)) {
                    u.put("user_last_time_online", now());
                    return session(u, "login successful");
                }
            }
        } else if (email.isEmpty() || str(in, "user_password").isEmpty()) {
            return status("failed", "email and password are required");
        }
        if (!email.isEmpty() && userByEmail(email) != null) {
            return status("failed", "user already registered");
        }
        String id = id(users);
        Map<String, String> u = row(USER_KEYS);
        String now = now();
        u.put("user_id", id);
        u.put("facebook_id", facebookId);
        u.put("user_name", str(in, "user_name"));
        u.put("user_email", email);
        u.put("user_token_id", str(in, "user_token_id"));
        u.put("user_profile_pic", str(in, "user_profile_pic"));
        u.put("user_email_verify_status", "false");
        u.put("user_phone_verify_status", "false");
        u.put("user_govt_id_verify_status", "false");
        u.put("user_status", "active");
        u.put("user_member_since", now);
        u.put("user_createdate", now);
        u.put("user_updatedate", now);
        u.put("user_last_time_online", now);
        users.put(id, u);
        passwords.put(id, str(in, "user_password"));
        return session(u, "registration successful");
    }

    /** Login and register reply: {status, message, user_id, user_name, user_email, user_profile_pic, facebook_id}. */
    private static JsonObject session(Map<String, String> u, String message) {
        JsonObject o = status("success", message);
        for (String k : new String[]{"user_id", "user_name", "user_email", "user_profile_pic", "facebook_id"}) {
            o.addProperty(k, u.get(k));
        }
        return o;
    }

    private JsonObject resetPassword(String email) {
        Map<String, String> u = userByEmail(email);
        if (u == null) {
            return status("failed", "email not registered");
        }
        StringBuilder pw = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            pw.append("abcdefghjkmnpqrstuvwxyz23456789".charAt(random.nextInt(31)));
        }
        passwords.put(u.get("user_id"), pw.toString());
        System.out.println("[backend] new password for " + u.get("user_email") + ": " + pw);
        return status("success", "a new password has been sent");
    }

    private JsonObject changePassword(JsonObject in) {
        String id = str(in, "user_id");
        String password = str(in, "user_password");
        if (!users.containsKey(id) || password.isEmpty()) {
            return status("failed", "password not changed");
        }
        passwords.put(id, password);
        return status("success", "password changed");
    }

    private JsonObject saveProfile(Req r) {
        Map<String, String> u = users.get(r.f("user_id"));
        if (u == null) {
            return status("failed", "unknown user");
        }
        String email = r.f("user_email");
        if (!email.isEmpty()) {
            Map<String, String> other = userByEmail(email);
            if (other != null && other != u) {
                return status("failed", "already exist");
            }
            u.put("user_email", email);
        }
        for (String k : new String[]{"user_name", "user_address", "user_experience", "user_fb_friend_count"}) {
            if (!r.f(k).isEmpty()) {
                u.put(k, r.f(k));
            }
        }
        if (r.form.containsKey("user_phone_number")) {
            u.put("user_phone_number", r.f("user_phone_number"));
            u.put("user_phone_verify_status", r.f("user_phone_number").isEmpty() ? "false" : "verified");
        }
        for (String k : new String[]{"user_profile_pic", "user_profile_pic1", "user_profile_pic2"}) {
            if (r.files.containsKey(k)) {
                u.put(k, upload(r, k));
            }
        }
        if (u.get("user_govt_id_verify_status").equals("false")
                && !u.get("user_profile_pic1").isEmpty() && !u.get("user_profile_pic2").isEmpty()) {
            u.put("user_govt_id_verify_status", "pending");
        }
        return status("success", "profile updated");
    }

    private JsonObject profile(String userId) {
        Map<String, String> u = users.get(userId);
        if (u == null) {
            return status("failed", "unknown user");
        }
        JsonObject o = new JsonObject();
        o.add("Userprofiledata", obj(u));
        o.add("total_traveller_activity", count(travelCount(userId)));
        return o;
    }

    // ---------------------------------------------------------------- travels

    private JsonObject createTravel(String userId, JsonObject in) {
        Map<String, String> u = users.get(userId);
        if (u == null) {
            return travelStatus("failed", "unknown user");
        }
        Map<String, String> t = row(TRAVEL_INPUT);
        for (String k : TRAVEL_INPUT) {
            t.put(k, str(in, k));
        }
        String error = normalizeTravel(t);
        if (error != null) {
            return travelStatus("failed", error);
        }
        for (Map<String, String> other : travels.values()) {
            if (other.get("user_id").equals(userId) && other.get("act_status").equals("pending")
                    && other.get("act_departure_date").equals(t.get("act_departure_date"))
                    && same(other.get("act_departure_city"), t.get("act_departure_city"))
                    && same(other.get("act_arrival_city"), t.get("act_arrival_city"))) {
                return travelStatus("failed", "travel already scheduled");
            }
        }
        String id = id(travels);
        String now = now();
        t.put("act_id", id);
        t.put("user_id", userId);
        t.put("act_activity", "traveller");
        t.put("act_status", "pending");
        t.put("act_read_or_unread", "unread");
        t.put("act_remaining_kilos", t.get("act_nb_kilos"));
        t.put("act_datetime", now);
        t.put("datetime", now);
        if (t.get("act_sender_traveler_name").isEmpty()) {
            t.put("act_sender_traveler_name", u.get("user_name"));
        }
        travels.put(id, t);
        notify(userId, u, "You have created a new travel", "TRAVEL_DETAIL_ACTIVITY", id, "", "");
        for (Map<String, String> a : alerts.values()) {
            if (!a.get("user_id").equals(userId) && a.get("alt_sub_notifcation").equalsIgnoreCase("true")
                    && same(a.get("alt_departure_city"), t.get("act_departure_city"))
                    && same(a.get("alt_arrival_city"), t.get("act_arrival_city"))
                    && sameOrEmpty(a.get("alt_departure_country"), t.get("act_departure_country"))
                    && sameOrEmpty(a.get("alt_arrival_country"), t.get("act_arrival_country"))
                    && day(t.get("act_departure_date")).compareTo(day(a.get("alt_createdate"))) >= 0
                    && num(t.get("act_remaining_kilos")) >= num(a.get("alt_packages_kilos"))) {
                Map<String, String> n = notify(a.get("user_id"), u, "Traveller match found", "ALERT_ACTIVITY", id, "", a.get("alt_packages_kilos"));
                n.put("alt_packages_kilos", a.get("alt_packages_kilos"));
            }
        }
        JsonObject o = travelStatus("success", "travel created");
        o.addProperty("act_id", id);
        return o;
    }

    private JsonObject modifyTravel(String actId, JsonObject in) {
        Map<String, String> t = travels.get(actId);
        if (t == null || !t.get("act_status").equals("pending")) {
            return travelStatus("failed", "travel cannot be modified");
        }
        if (daysTo(t.get("act_departure_date")) <= CANCEL_DAYS) {
            return travelStatus("not_allowed", "travel cannot be modified within " + CANCEL_DAYS + " days of departure");
        }
        Map<String, String> n = new LinkedHashMap<>(t);
        for (String k : TRAVEL_INPUT) {
            if (in.has(k) && !k.equals("act_activity")) {
                n.put(k, str(in, k));
            }
        }
        if (n.get("act_sender_traveler_name").isEmpty()) {
            n.put("act_sender_traveler_name", t.get("act_sender_traveler_name"));
        }
        String error = normalizeTravel(n);
        if (error != null) {
            return travelStatus("failed", error);
        }
        int allocated = num(t.get("act_nb_kilos")) - num(t.get("act_remaining_kilos"));
        if (num(n.get("act_nb_kilos")) < allocated) {
            return travelStatus("failed", allocated + " kilos are already booked");
        }
        n.put("act_remaining_kilos", String.valueOf(num(n.get("act_nb_kilos")) - allocated));
        n.put("act_status", "pending");
        for (Map<String, String> b : bookingsOf(actId)) {
            if (b.get("book_status").equals("initial") || b.get("book_status").equals("in_progress")) {
                for (String k : OLD_ROUTE) {
                    b.put(k + "_b", t.get(k));
                }
                b.put("book_mod", "1");
                notify(b.get("user_id"), users.get(t.get("user_id")), "Traveller has Modified travel details",
                        "BOOKING_STATUS_ACTIVITY", actId, b.get("book_id"), b.get("book_total_kilos"));
            }
        }
        t.putAll(n);
        return travelStatus("success", "travel modified");
    }

    /** Checks and normalizes dates (full yyyy-MM-dd HH:mm:ss) and integer texts of a travel. */
    private static String normalizeTravel(Map<String, String> t) {
        String departure = normDate(t.get("act_departure_date"));
        String arrival = normDate(t.get("act_arrival_date"));
        if (departure.isEmpty() || arrival.isEmpty()) {
            return "departure and arrival dates are required";
        }
        if (arrival.compareTo(departure) < 0) {
            return "arrival is before departure";
        }
        if (t.get("act_departure_city").isEmpty() || t.get("act_arrival_city").isEmpty()) {
            return "departure and arrival cities are required";
        }
        if (num(t.get("act_nb_kilos")) <= 0) {
            return "kilos are required";
        }
        t.put("act_departure_date", departure);
        t.put("act_arrival_date", arrival);
        String backend = normDate(t.get("act_arrival_backend"));
        t.put("act_arrival_backend", backend.isEmpty() ? arrival : backend);
        t.put("act_nb_kilos", String.valueOf(num(t.get("act_nb_kilos"))));
        t.put("act_price_per_kilo", String.valueOf(num(t.get("act_price_per_kilo"))));
        return null;
    }

    private JsonObject cancelTravel(String actId, String newStatus) {
        Map<String, String> t = travels.get(actId);
        if (t == null || !newStatus.equals("cancelled") || !t.get("act_status").equals("pending")) {
            return travelStatus("failed", "travel already cancelled");
        }
        if (daysTo(t.get("act_departure_date")) <= CANCEL_DAYS) {
            return travelStatus("not_allowed", "travel cannot be cancelled within " + CANCEL_DAYS + " days of departure");
        }
        t.put("act_status", "cancelled");
        Map<String, String> traveller = users.get(t.get("user_id"));
        for (Map<String, String> b : bookingsOf(actId)) {
            String s = b.get("book_status");
            if (s.equals("initial") || s.equals("in_progress")) {
                b.put("book_status", s.equals("initial") ? "rejected" : "cancelled_after_acceptance");
                b.put("book_updatedate", now());
                notify(b.get("user_id"), traveller, "Traveller has been cancelled travel", "BOOKING_STATUS_ACTIVITY",
                        actId, b.get("book_id"), b.get("book_total_kilos"));
            }
        }
        t.put("act_remaining_kilos", t.get("act_nb_kilos"));
        notify(t.get("user_id"), traveller, "You have cancelled travel", "TRAVEL_DETAIL_ACTIVITY", actId, "", "");
        return travelStatus("success", "travel cancelled");
    }

    private JsonObject travelDetails(String actId) {
        Map<String, String> t = travels.get(actId);
        if (t == null) {
            return status("failed", "unknown travel");
        }
        JsonObject o = new JsonObject();
        o.add("actID_details", travelObj(t));
        return o;
    }

    /** The traveller's pending travels, or the closed ones (cancelled and delivered). */
    private JsonObject travelList(String userId, boolean pending) {
        JsonArray list = new JsonArray();
        for (Map<String, String> t : travels.values()) {
            if (t.get("user_id").equals(userId) && t.get("act_status").equals("pending") == pending) {
                list.add(travelObj(t));
            }
        }
        JsonObject o = new JsonObject();
        o.add("traveller_act", list);
        return o;
    }

    /** The senders booked on this travel: bookings still initial and those the traveller accepted. */
    private JsonObject senderList(String actId) {
        JsonArray list = new JsonArray();
        Map<String, String> t = travels.get(actId);
        if (t != null) {
            for (Map<String, String> b : bookingsOf(actId)) {
                if (b.get("book_status").equals("in_progress") || b.get("book_status").equals("initial")) {
                    list.add(merged(t, b, users.get(b.get("user_id"))));
                }
            }
        }
        JsonObject o = new JsonObject();
        o.add("sender_details", list);
        return o;
    }

    // ---------------------------------------------------------------- search

    /** Other users' pending travels on the route, departing on or after the asked day, with enough kilos left. */
    private JsonObject search(String userId, JsonObject in) {
        int kilos = num(str(in, "act_remaining_kilos"));
        String fromDay = day(normDate(str(in, "act_departure_date")));
        String now = now();
        JsonArray list = new JsonArray();
        for (Map<String, String> t : travels.values()) {
            if (!t.get("user_id").equals(userId) && t.get("act_status").equals("pending")
                    && same(t.get("act_departure_city"), str(in, "act_departure_city"))
                    && same(t.get("act_arrival_city"), str(in, "act_arrival_city"))
                    && sameOrEmpty(str(in, "act_departure_country"), t.get("act_departure_country"))
                    && sameOrEmpty(str(in, "act_arrival_country"), t.get("act_arrival_country"))
                    && day(t.get("act_departure_date")).compareTo(fromDay) >= 0
                    && t.get("act_departure_date").compareTo(now) > 0
                    && num(t.get("act_remaining_kilos")) >= kilos) {
                JsonObject row = merged(t, null, users.get(t.get("user_id")));
                int total = 0;
                double sum = 0;
                for (Map.Entry<String, Double> e : ratings.entrySet()) {
                    if (bookings.get(e.getKey()).get("book_traveller_id").equals(t.get("user_id"))) {
                        total++;
                        sum += e.getValue();
                    }
                }
                row.addProperty("avg_rating", total == 0 ? 0 : Math.round(sum / total * 10) / 10.0);
                row.addProperty("total_rating", String.valueOf(total));
                list.add(row);
            }
        }
        if (users.containsKey(userId)) {
            Map<String, String> h = row(SEARCH_KEYS);
            for (String k : SEARCH_KEYS) {
                h.put(k, str(in, k));
            }
            String id = id(searches);
            h.put("h_id", id);
            h.put("user_id", userId);
            h.put("act_departure_date", normDate(str(in, "act_departure_date")));
            h.put("act_remaining_kilos", String.valueOf(kilos));
            h.put("act_nb_kilos", String.valueOf(kilos));
            h.put("act_datetime", now);
            searches.put(id, h);
        }
        JsonObject o = new JsonObject();
        o.addProperty("user_id", userId);
        o.add("Find_Traveller_List", list);
        return o;
    }

    private JsonObject searchHistory(String userId) {
        JsonArray list = new JsonArray();
        for (Map<String, String> h : searches.values()) {
            if (h.get("user_id").equals(userId)) {
                list.add(obj(h));
            }
        }
        JsonObject o = new JsonObject();
        o.add("findTraveller_history", reversed(list));
        return o;
    }

    // ---------------------------------------------------------------- bookings

    private JsonObject createBooking(Req r) {
        Map<String, String> sender = users.get(r.f("user_id"));
        Map<String, String> t = travels.get(r.f("act_id"));
        int kilos = num(r.f("book_total_kilos"));
        if (sender == null || t == null || !t.get("act_status").equals("pending")) {
            return status("failed", "unable to book this travel");
        }
        if (t.get("user_id").equals(sender.get("user_id"))) {
            return status("failed", "you cannot book your own travel");
        }
        if (kilos <= 0 || kilos > num(t.get("act_remaining_kilos"))) {
            return status("failed", "not enough kilos left on this travel");
        }
        Map<String, String> traveller = users.get(t.get("user_id"));
        Map<String, String> b = row(BOOK_KEYS);
        String id = id(bookings);
        String now = now();
        b.put("book_id", id);
        b.put("act_id", t.get("act_id"));
        b.put("user_id", sender.get("user_id"));
        b.put("book_sender_id", sender.get("user_id"));
        b.put("book_traveller_id", traveller.get("user_id"));
        b.put("book_sender_name", r.f("book_sender_name").isEmpty() ? sender.get("user_name") : r.f("book_sender_name"));
        b.put("book_traveller_name", t.get("act_sender_traveler_name"));
        b.put("book_total_kilos", String.valueOf(kilos));
        b.put("book_total_price", String.valueOf(kilos * num(t.get("act_price_per_kilo"))));
        b.put("book_description", r.f("book_description"));
        b.put("book_status", "initial");
        b.put("book_mod", "0");
        for (int i = 1; i <= 3; i++) {
            b.put("book_sender_image" + i, upload(r, "book_sender_image" + i));
        }
        b.put("book_createdate", now);
        b.put("book_updatedate", now);
        bookings.put(id, b);
        notify(sender.get("user_id"), traveller, "You have created a new booking request", "BOOKING_STATUS_ACTIVITY", t.get("act_id"), id, b.get("book_total_kilos"));
        notify(traveller.get("user_id"), sender, "You have a new booking request", "BOOKING_REQUEST_ACTIVITY", t.get("act_id"), id, b.get("book_total_kilos"));
        JsonObject o = status("success", "booking created");
        o.addProperty("book_id", id);
        return o;
    }

    private JsonObject modifyBooking(Req r) {
        Map<String, String> b = bookings.get(r.f("book_id"));
        if (b == null || !(b.get("book_status").equals("initial") || b.get("book_status").equals("in_progress"))) {
            return status("failed", "booking cannot be modified");
        }
        if (r.f("book_description").isEmpty()) {
            return status("failed", "description is required");
        }
        b.put("book_description", r.f("book_description"));
        for (int i = 1; i <= 3; i++) {
            if (r.files.containsKey("book_sender_image" + i)) {
                b.put("book_sender_image" + i, upload(r, "book_sender_image" + i));
            }
        }
        b.put("book_updatedate", now());
        notify(b.get("user_id"), users.get(b.get("book_traveller_id")), "You have modified booking details",
                "BOOKING_STATUS_ACTIVITY", b.get("act_id"), b.get("book_id"), b.get("book_total_kilos"));
        JsonObject o = status("success", "booking modified");
        o.addProperty("book_id", b.get("book_id"));
        return o;
    }

    /** The sender's open bookings (initial or in_progress on a pending travel), or the closed ones. */
    private JsonObject bookingList(String userId, boolean open) {
        JsonArray list = new JsonArray();
        for (Map<String, String> b : bookings.values()) {
            Map<String, String> t = travels.get(b.get("act_id"));
            String s = b.get("book_status");
            boolean isOpen = (s.equals("initial") || s.equals("in_progress")) && t.get("act_status").equals("pending");
            boolean isClosed = !s.equals("initial") && !s.equals("in_progress");
            if (b.get("user_id").equals(userId) && (open ? isOpen : isClosed)) {
                list.add(merged(t, b, null));
            }
        }
        JsonObject o = new JsonObject();
        o.add("book_status", list);
        return o;
    }

    /** The sender's booking screen: booking, travel (with the old route), traveller. */
    private JsonObject bookingStatus(String bookId) {
        Map<String, String> b = bookings.get(bookId);
        if (b == null) {
            return status("failed", "unknown booking");
        }
        Map<String, String> t = travels.get(b.get("act_id"));
        Map<String, String> traveller = users.get(t.get("user_id"));
        JsonObject booking = obj(b);
        booking.addProperty("book_mod", num(b.get("book_mod")));
        JsonObject activity = travelObj(t);
        for (String k : OLD_ROUTE) {
            String old = b.get(k + "_b");
            activity.addProperty(k + "_b", old == null ? t.get(k) : old);
        }
        JsonObject status = new JsonObject();
        status.add("booking_status", booking);
        status.add("activity_status", activity);
        status.add("user_traveller_status", obj(traveller));
        status.add("traveller_count", count(travelCount(traveller.get("user_id"))));
        status.addProperty("user_last_time_online", traveller.get("user_last_time_online").isEmpty() ? "null" : traveller.get("user_last_time_online"));
        status.add("attach_sender", new JsonObject());
        JsonObject o = new JsonObject();
        o.add("user_status", status);
        return o;
    }

    private JsonObject updateBookMod(String bookId, String mod) {
        Map<String, String> b = bookings.get(bookId);
        if (b == null || !(mod.equals("0") || mod.equals("1"))) {
            return status("failed", "booking not updated");
        }
        b.put("book_mod", mod);
        b.put("book_updatedate", now());
        return status("success", "booking updated");
    }

    /**
     * The booking transitions: in_progress (accept) and rejected from initial; cancel_before_accepted
     * from initial and cancelled_after_acceptance from in_progress, both outside the cancel window.
     * user_id equal to the traveller's id marks a cancellation made by the traveller.
     */
    private JsonObject changeBookingStatus(String bookId, String newStatus, String userId) {
        Map<String, String> b = bookings.get(bookId);
        if (b == null) {
            return status("failed", "unknown booking");
        }
        Map<String, String> t = travels.get(b.get("act_id"));
        Map<String, String> sender = users.get(b.get("user_id"));
        Map<String, String> traveller = users.get(t.get("user_id"));
        String s = b.get("book_status");
        int kilos = num(b.get("book_total_kilos"));
        String actId = t.get("act_id");
        boolean outsideWindow = daysTo(t.get("act_departure_date")) > CANCEL_DAYS;
        switch (newStatus) {
            case "in_progress":
                if (!s.equals("initial") || !t.get("act_status").equals("pending") || kilos > num(t.get("act_remaining_kilos"))) {
                    return status("not_allowed", "booking cannot be accepted");
                }
                t.put("act_remaining_kilos", String.valueOf(num(t.get("act_remaining_kilos")) - kilos));
                notify(sender.get("user_id"), traveller, "Traveller accepted your booking", "BOOKING_STATUS_ACTIVITY", actId, bookId, b.get("book_total_kilos"));
                break;
            case "rejected":
                if (!s.equals("initial")) {
                    return status("not_allowed", "booking cannot be rejected");
                }
                notify(sender.get("user_id"), traveller, "Traveller rejected your Booking request", "BOOKING_STATUS_ACTIVITY", actId, bookId, b.get("book_total_kilos"));
                break;
            case "cancel_before_accepted":
                if (!s.equals("initial") || !outsideWindow) {
                    return status("not_allowed", "booking cannot be cancelled");
                }
                notify(sender.get("user_id"), traveller, "You have cancelled booking request", "BOOKING_STATUS_ACTIVITY", actId, bookId, b.get("book_total_kilos"));
                notify(traveller.get("user_id"), sender, "Sender has been cancelled Booking", "BOOKING_REQUEST_ACTIVITY", actId, bookId, b.get("book_total_kilos"));
                break;
            case "cancelled_after_acceptance":
                if (!s.equals("in_progress") || !outsideWindow) {
                    return status("not_allowed", "booking cannot be cancelled");
                }
                t.put("act_remaining_kilos", String.valueOf(num(t.get("act_remaining_kilos")) + kilos));
                if (userId.equals(traveller.get("user_id"))) {
                    notify(sender.get("user_id"), traveller, "Unfortunately traveller cancelled your booking online", "BOOKING_STATUS_ACTIVITY", actId, bookId, b.get("book_total_kilos"));
                    notify(traveller.get("user_id"), sender, "You have cancelled sender booking successfully", "BOOKING_REQUEST_ACTIVITY", actId, bookId, b.get("book_total_kilos"));
                } else {
                    notify(sender.get("user_id"), traveller, "Your booking has been cancelled", "BOOKING_STATUS_ACTIVITY", actId, bookId, b.get("book_total_kilos"));
                    notify(traveller.get("user_id"), sender, "Sender has been cancelled Booking", "BOOKING_REQUEST_ACTIVITY", actId, bookId, b.get("book_total_kilos"));
                }
                break;
            default:
                return status("failed", "unknown booking status");
        }
        b.put("book_status", newStatus);
        b.put("book_updatedate", now());
        return status("success", "booking " + newStatus);
    }

    /** The traveller's view of a booking request: booking + travel + sender, flat. */
    private JsonObject bookingRequest(String bookId) {
        Map<String, String> b = bookings.get(bookId);
        if (b == null) {
            return status("failed", "unknown booking");
        }
        JsonObject o = new JsonObject();
        o.add("BookingRequestDetails", merged(travels.get(b.get("act_id")), b, users.get(b.get("user_id"))));
        return o;
    }

    private JsonObject rate(JsonObject in) {
        Map<String, String> b = bookings.get(str(in, "book_id"));
        double stars;
        try {
            stars = Double.parseDouble(str(in, "avg_traveller_rating"));
        } catch (NumberFormatException e) {
            stars = 0;
        }
        if (b == null || !b.get("user_id").equals(str(in, "sender_user_id")) || stars < 1 || stars > 5) {
            return status("failed", "rating not saved");
        }
        if (ratings.containsKey(b.get("book_id"))) {
            return status("failed", "booking already rated");
        }
        ratings.put(b.get("book_id"), stars);
        return status("success", "rating saved");
    }

    // ---------------------------------------------------------------- alerts and notifications

    private JsonObject createAlert(String userId, JsonObject in) {
        Map<String, String> u = users.get(userId);
        if (u == null) {
            return status("failed", "unknown user");
        }
        Map<String, String> a = row(ALERT_KEYS);
        for (String k : ALERT_KEYS) {
            a.put(k, str(in, k));
        }
        a.put("alt_createdate", normDate(str(in, "alt_createdate")));
        a.put("alt_packages_kilos", String.valueOf(num(a.get("alt_packages_kilos"))));
        if (a.get("alt_departure_city").isEmpty() || a.get("alt_arrival_city").isEmpty() || a.get("alt_createdate").isEmpty()) {
            return status("failed", "route and date are required");
        }
        for (Map<String, String> other : alerts.values()) {
            if (other.get("user_id").equals(userId) && other.get("alt_createdate").equals(a.get("alt_createdate"))
                    && other.get("alt_packages_kilos").equals(a.get("alt_packages_kilos"))
                    && same(other.get("alt_departure_city"), a.get("alt_departure_city"))
                    && same(other.get("alt_arrival_city"), a.get("alt_arrival_city"))
                    && same(other.get("alt_departure_country"), a.get("alt_departure_country"))
                    && same(other.get("alt_arrival_country"), a.get("alt_arrival_country"))) {
                return status("failed", "alert already scheduled");
            }
        }
        String id = id(alerts);
        a.put("alt_id", id);
        a.put("user_id", userId);
        a.put("alt_sub_notifcation", a.get("alt_sub_notifcation").equalsIgnoreCase("false") ? "false" : "true");
        a.put("alt_updatedate", now());
        a.put("alt_profile_pic", u.get("user_profile_pic"));
        a.put("click_action", "ALERT_ACTIVITY_PAGE");
        alerts.put(id, a);
        notify(userId, u, "You have created alert successfully", "ALERT_ACTIVITY_PAGE", "", "", a.get("alt_packages_kilos"));
        return status("success", "alert created");
    }

    private JsonObject alertList(String userId) {
        JsonArray list = new JsonArray();
        for (Map<String, String> a : alerts.values()) {
            if (a.get("user_id").equals(userId)) {
                list.add(obj(a));
            }
        }
        JsonObject o = new JsonObject();
        o.add("alert_list", list);
        return o;
    }

    private JsonObject alertNotify(String alertId, String on) {
        Map<String, String> a = alerts.get(alertId);
        if (a == null || !(on.equals("true") || on.equals("false"))) {
            return status("failed", "alert not updated");
        }
        a.put("alt_sub_notifcation", on);
        a.put("alt_updatedate", now());
        return status("success", "alert updated");
    }

    /** Adds a notification for user `to`; `other` is the user shown on it (name, picture). */
    private Map<String, String> notify(String to, Map<String, String> other, String message, String action,
                                       String actId, String bookId, String kilos) {
        Map<String, String> n = new LinkedHashMap<>();
        String id = id(notifications);
        n.put("n_id", id);
        n.put("user_id", to);
        n.put("user_token_id", users.get(to).get("user_token_id"));
        n.put("user_name", other.get("user_name"));
        n.put("user_profile_pic", other.get("user_profile_pic"));
        n.put("book_id", bookId);
        n.put("act_id", actId);
        n.put("message", message);
        n.put("user_activity", "");
        n.put("nb_kilos", kilos);
        n.put("alt_packages_kilos", "");
        n.put("click_action", action);
        n.put("updatedate", now());
        n.put("view", "unread");
        notifications.put(id, n);
        return n;
    }

    private JsonObject notificationList(String userId) {
        JsonArray list = new JsonArray();
        for (Map<String, String> n : notifications.values()) {
            if (n.get("user_id").equals(userId)) {
                JsonObject row = obj(n);
                Map<String, String> t = travels.get(n.get("act_id"));
                Map<String, String> b = bookings.get(n.get("book_id"));
                row.addProperty("act_status", t == null ? "" : t.get("act_status"));
                row.addProperty("book_status", b == null ? "" : b.get("book_status"));
                list.add(row);
            }
        }
        JsonObject o = new JsonObject();
        o.add("notification_list", reversed(list));
        return o;
    }

    private JsonObject notificationCount(String userId) {
        int unread = 0;
        for (Map<String, String> n : notifications.values()) {
            if (n.get("user_id").equals(userId) && n.get("view").equals("unread")) {
                unread++;
            }
        }
        JsonObject o = new JsonObject();
        o.add("count_notification", count(unread));
        return o;
    }

    private JsonObject markNotification(String id, String view) {
        Map<String, String> n = notifications.get(id);
        if (n == null || !(view.equals("read") || view.equals("unread"))) {
            return status("failed", "notification not updated");
        }
        n.put("view", view);
        return status("success", "notification updated");
    }

    // ---------------------------------------------------------------- state helpers

    /** A pending travel whose arrival time has passed is delivered, and so are its accepted bookings. */
    private void refresh() {
        String now = now();
        for (Map<String, String> t : travels.values()) {
            if (t.get("act_status").equals("pending") && t.get("act_arrival_date").compareTo(now) < 0) {
                t.put("act_status", "delivered");
                for (Map<String, String> b : bookingsOf(t.get("act_id"))) {
                    if (b.get("book_status").equals("in_progress")) {
                        b.put("book_status", "delivered");
                        b.put("book_updatedate", now);
                    }
                }
            }
        }
    }

    private List<Map<String, String>> bookingsOf(String actId) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> b : bookings.values()) {
            if (b.get("act_id").equals(actId)) {
                list.add(b);
            }
        }
        return list;
    }

    private int travelCount(String userId) {
        int n = 0;
        for (Map<String, String> t : travels.values()) {
            if (t.get("user_id").equals(userId)) {
                n++;
            }
        }
        return n;
    }

    private Map<String, String> userByEmail(String email) {
        for (Map<String, String> u : users.values()) {
            if (!email.isEmpty() && u.get("user_email").equalsIgnoreCase(email)) {
                return u;
            }
        }
        return null;
    }

    /** Keeps an uploaded file part and returns its URL, or "" when the part is absent. */
    private String upload(Req r, String part) {
        byte[] data = r.files.get(part);
        if (data == null) {
            return "";
        }
        String fileName = r.fileNames.get(part);
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        String name = id(uploads) + (dot < 0 ? ".jpg" : fileName.substring(dot).toLowerCase());
        uploads.put(name, data);
        return "http://127.0.0.1:" + getPort() + "/uploads/" + name;
    }

    /** Ids are numbered per table from 1 (nothing is ever removed). */
    private static String id(Map<String, ?> table) {
        return String.valueOf(table.size() + 1);
    }

    // ---------------------------------------------------------------- JSON helpers

    private static String json(JsonObject o) {
        return GSON.toJson(o);
    }

    private static JsonObject status(String status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    /** The create/modify/cancel travel reply, which always carries act_canceldays as a number. */
    private static JsonObject travelStatus(String status, String message) {
        JsonObject o = status(status, message);
        o.addProperty("act_canceldays", CANCEL_DAYS);
        return o;
    }

    private static JsonObject count(int n) {
        JsonObject o = new JsonObject();
        o.addProperty("count", String.valueOf(n));
        return o;
    }

    private static JsonObject obj(Map<String, String> row) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> e : row.entrySet()) {
            if (!e.getKey().endsWith("_b")) {
                o.addProperty(e.getKey(), e.getValue());
            }
        }
        return o;
    }

    private static JsonObject travelObj(Map<String, String> t) {
        JsonObject o = obj(t);
        o.addProperty("act_canceldays", CANCEL_DAYS);
        return o;
    }

    /** A flat row of travel, then booking, then user fields; user_id stays the booking's sender when there is a booking. */
    private static JsonObject merged(Map<String, String> t, Map<String, String> b, Map<String, String> u) {
        JsonObject o = u == null ? new JsonObject() : obj(u);
        for (Map.Entry<String, JsonElement> e : travelObj(t).entrySet()) {
            if (!e.getKey().equals("user_id") || u == null) {
                o.add(e.getKey(), e.getValue());
            }
        }
        if (b != null) {
            for (Map.Entry<String, JsonElement> e : obj(b).entrySet()) {
                o.add(e.getKey(), e.getValue());
            }
        }
        return o;
    }

    private static JsonArray reversed(JsonArray list) {
        JsonArray out = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) {
            out.add(list.get(i));
        }
        return out;
    }

    private static JsonObject sub(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    private static Map<String, String> row(String[] keys) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String k : keys) {
            m.put(k, "");
        }
        return m;
    }

    /** Integer value of a text such as "12" or "12.0"; 0 when it is not a number. */
    private static int num(String s) {
        try {
            return (int) Math.floor(Double.parseDouble(s.trim()));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Cities and countries compare ignoring case, commas and extra spaces. */
    private static boolean same(String a, String b) {
        return clean(a).equals(clean(b));
    }

    private static boolean sameOrEmpty(String a, String b) {
        return clean(a).isEmpty() || clean(b).isEmpty() || same(a, b);
    }

    private static String clean(String s) {
        return s.replace(",", " ").trim().replaceAll("\\s+", " ").toLowerCase();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A full yyyy-MM-dd HH:mm:ss text from a date with or without seconds or time; "" when it is no date. */
    private static String normDate(String s) {
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern);
                format.setLenient(false);
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(format.parse(s.trim()));
            } catch (Exception ignored) {
                // try the next pattern
            }
        }
        return "";
    }

    private static String day(String datetime) {
        return datetime.length() >= 10 ? datetime.substring(0, 10) : datetime;
    }

    /** Whole days from now until the given datetime. */
    private static long daysTo(String datetime) {
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(datetime);
            return (d.getTime() - System.currentTimeMillis()) / 86400000L;
        } catch (Exception e) {
            return 0;
        }
    }
}
