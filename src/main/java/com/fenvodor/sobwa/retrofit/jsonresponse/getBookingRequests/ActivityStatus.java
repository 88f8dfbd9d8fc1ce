/*
 * Holds one activity entry decoded from a JSON response, with one field per JSON key as named in
 * its @SerializedName annotation. Gson fills the fields by reflection when the response is parsed,
 * and the getters hand the values to the rest of the app unchanged. Every value except the three
 * image fields is kept as raw text, so any parsing of numbers, dates or flags happens in the
 * caller. There is no shared state beyond each instance's own fields, and no call order is
 * required.
 */
package com.fenvodor.sobwa.retrofit.jsonresponse.getBookingRequests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The class declares no constructor, so Gson uses the implicit no-argument one, and every field
 * starts as null. A key that is absent from the JSON, or present with a JSON null, leaves its
 * field null. Callers must therefore null-check before using any value.
 */
public class ActivityStatus {

    @SerializedName("act_id")
    @Expose
    private String actId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("act_activity")
    @Expose
    private String actActivity;
    /**
     * This value is kept as text rather than a boolean, so callers must compare it against
     * whatever strings the server sends. A JSON true arrives here as the string "true".
     */
    @SerializedName("act_read_or_unread")
    @Expose
    private String actReadOrUnread;
    @SerializedName("act_sender_traveler_name")
    @Expose
    private String actSenderTravelerName;
    @SerializedName("act_departure_city")
    @Expose
    private String actDepartureCity;
    @SerializedName("act_arrival_city")
    @Expose
    private String actArrivalCity;
    /**
     * The dates and times in these fields are not parsed into date types. The text is stored
     * exactly as received, in whatever format the server uses.
     */
    @SerializedName("act_departure_date")
    @Expose
    private String actDepartureDate;
    @SerializedName("act_arrival_date")
    @Expose
    private String actArrivalDate;
    @SerializedName("act_departure_time")
    @Expose
    private String actDepartureTime;
    @SerializedName("act_arrival_time")
    @Expose
    private String actArrivalTime;
    @SerializedName("act_flight_number")
    @Expose
    private String actFlightNumber;
    /**
     * A JSON number sent for a String field is stored as its text, so a value of 12.5 becomes
     * "12.5". The caller needs Double.parseDouble or similar, which throws on an empty or
     * non-numeric string.
     */
    @SerializedName("act_nb_kilos")
    @Expose
    private String actNbKilos;
    @SerializedName("act_price_per_kilo")
    @Expose
    private String actPricePerKilo;
    @SerializedName("act_status")
    @Expose
    private String actStatus;
    /**
     * Like the other date fields, this is kept as unparsed text. Nothing here compares it with the
     * separate date and time fields.
     */
    @SerializedName("act_datetime")
    @Expose
    private String actDatetime;
    @SerializedName("act_arrival_backend")
    @Expose
    private String actArrivalBackend;
    @SerializedName("act_departure_airport")
    @Expose
    private String actDepartureAirport;
    @SerializedName("act_arrival_airport")
    @Expose
    private String actArrivalAirport;
    @SerializedName("act_departure_country")
    @Expose
    private String actDepartureCountry;
    @SerializedName("act_arrival_country")
    @Expose
    private String actArrivalCountry;
    @SerializedName("act_departure_airport_code")
    @Expose
    private String actDepartureAirportCode;
    @SerializedName("act_arrival_airport_code")
    @Expose
    private String actArrivalAirportCode;
    @SerializedName("act_sender_kg")
    @Expose
    private String actSenderKg;
    @SerializedName("act_sender_total_cost")
    @Expose
    private String actSenderTotalCost;
    @SerializedName("act_sender_order_status")
    @Expose
    private String actSenderOrderStatus;
    @SerializedName("act_sender_description")
    @Expose
    private String actSenderDescription;
    /**
     * Typed as Object, so Gson picks the runtime type from the JSON. A string becomes a String, a
     * number becomes a Double, for example 3 becomes 3.0, an object becomes a Map, an array
     * becomes a List, and a JSON null stays null.
     */
    @SerializedName("act_sender_image1")
    @Expose
    private Object actSenderImage1;
    @SerializedName("act_sender_image2")
    @Expose
    private Object actSenderImage2;
    @SerializedName("act_sender_image3")
    @Expose
    private Object actSenderImage3;

    /**
     * Getters return the stored field as is, with no copying, defaulting or trimming.
     */
    public String getActId() {
        return actId;
    }

    /**
     * Setters accept any value, including null or an empty string, without validation. A later
     * Gson serialization writes whatever was set, and by default omits fields that are null.
     */
    public void setActId(String actId) {
        this.actId = actId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getActActivity() {
        return actActivity;
    }

    public void setActActivity(String actActivity) {
        this.actActivity = actActivity;
    }

    public String getActReadOrUnread() {
        return actReadOrUnread;
    }

    public void setActReadOrUnread(String actReadOrUnread) {
        this.actReadOrUnread = actReadOrUnread;
    }

    public String getActSenderTravelerName() {
        return actSenderTravelerName;
    }

    public void setActSenderTravelerName(String actSenderTravelerName) {
        this.actSenderTravelerName = actSenderTravelerName;
    }

    public String getActDepartureCity() {
        return actDepartureCity;
    }

    public void setActDepartureCity(String actDepartureCity) {
        this.actDepartureCity = actDepartureCity;
    }

    public String getActArrivalCity() {
        return actArrivalCity;
    }

    public void setActArrivalCity(String actArrivalCity) {
        this.actArrivalCity = actArrivalCity;
    }

    public String getActDepartureDate() {
        return actDepartureDate;
    }

    public void setActDepartureDate(String actDepartureDate) {
        this.actDepartureDate = actDepartureDate;
    }

    public String getActArrivalDate() {
        return actArrivalDate;
    }

    public void setActArrivalDate(String actArrivalDate) {
        this.actArrivalDate = actArrivalDate;
    }

    public String getActDepartureTime() {
        return actDepartureTime;
    }

    public void setActDepartureTime(String actDepartureTime) {
        this.actDepartureTime = actDepartureTime;
    }

    public String getActArrivalTime() {
        return actArrivalTime;
    }

    public void setActArrivalTime(String actArrivalTime) {
        this.actArrivalTime = actArrivalTime;
    }

    public String getActFlightNumber() {
        return actFlightNumber;
    }

    public void setActFlightNumber(String actFlightNumber) {
        this.actFlightNumber = actFlightNumber;
    }

    public String getActNbKilos() {
        return actNbKilos;
    }

    public void setActNbKilos(String actNbKilos) {
        this.actNbKilos = actNbKilos;
    }

    public String getActPricePerKilo() {
        return actPricePerKilo;
    }

    public void setActPricePerKilo(String actPricePerKilo) {
        this.actPricePerKilo = actPricePerKilo;
    }

    public String getActStatus() {
        return actStatus;
    }

    public void setActStatus(String actStatus) {
        this.actStatus = actStatus;
    }

    public String getActDatetime() {
        return actDatetime;
    }

    public void setActDatetime(String actDatetime) {
        this.actDatetime = actDatetime;
    }

    public String getActArrivalBackend() {
        return actArrivalBackend;
    }

    public void setActArrivalBackend(String actArrivalBackend) {
        this.actArrivalBackend = actArrivalBackend;
    }

    public String getActDepartureAirport() {
        return actDepartureAirport;
    }

    public void setActDepartureAirport(String actDepartureAirport) {
        this.actDepartureAirport = actDepartureAirport;
    }

    public String getActArrivalAirport() {
        return actArrivalAirport;
    }

    public void setActArrivalAirport(String actArrivalAirport) {
        this.actArrivalAirport = actArrivalAirport;
    }

    public String getActDepartureCountry() {
        return actDepartureCountry;
    }

    public void setActDepartureCountry(String actDepartureCountry) {
        this.actDepartureCountry = actDepartureCountry;
    }

    public String getActArrivalCountry() {
        return actArrivalCountry;
    }

    public void setActArrivalCountry(String actArrivalCountry) {
        this.actArrivalCountry = actArrivalCountry;
    }

    public String getActDepartureAirportCode() {
        return actDepartureAirportCode;
    }

    public void setActDepartureAirportCode(String actDepartureAirportCode) {
        this.actDepartureAirportCode = actDepartureAirportCode;
    }

    public String getActArrivalAirportCode() {
        return actArrivalAirportCode;
    }

    public void setActArrivalAirportCode(String actArrivalAirportCode) {
        this.actArrivalAirportCode = actArrivalAirportCode;
    }

    public String getActSenderKg() {
        return actSenderKg;
    }

    public void setActSenderKg(String actSenderKg) {
        this.actSenderKg = actSenderKg;
    }

    public String getActSenderTotalCost() {
        return actSenderTotalCost;
    }

    public void setActSenderTotalCost(String actSenderTotalCost) {
        this.actSenderTotalCost = actSenderTotalCost;
    }

    public String getActSenderOrderStatus() {
        return actSenderOrderStatus;
    }

    public void setActSenderOrderStatus(String actSenderOrderStatus) {
        this.actSenderOrderStatus = actSenderOrderStatus;
    }

    public String getActSenderDescription() {
        return actSenderDescription;
    }

    public void setActSenderDescription(String actSenderDescription) {
        this.actSenderDescription = actSenderDescription;
    }

    /**
     * The returned Object may be a String, Double, Map, List or null. Callers must check its type
     * with instanceof before casting. If it is a Map or List, the same instance held by this
     * object is returned, so changing it changes this object too.
     */
    public Object getActSenderImage1() {
        return actSenderImage1;
    }

    /**
     * Any object can be stored here. If it is serialized, Gson writes it according to its runtime
     * type, not the declared Object type.
     */
    public void setActSenderImage1(Object actSenderImage1) {
        this.actSenderImage1 = actSenderImage1;
    }

    public Object getActSenderImage2() {
        return actSenderImage2;
    }

    public void setActSenderImage2(Object actSenderImage2) {
        this.actSenderImage2 = actSenderImage2;
    }

    public Object getActSenderImage3() {
        return actSenderImage3;
    }

    /**
     * Same behavior as the other two image setters. The three image slots are independent, and
     * nothing requires them to be filled in order.
     */
    public void setActSenderImage3(Object actSenderImage3) {
        this.actSenderImage3 = actSenderImage3;
    }

}
