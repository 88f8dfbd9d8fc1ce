/*
 * Holds one activity record as Gson reads it from a JSON object, with each private field bound to
 * a snake_case key by @SerializedName and exposed through a plain getter and setter. Gson creates
 * the object with the implicit no-arg constructor and then fills the fields by reflection. A key
 * absent from the reply therefore leaves its field at the Java default: null for the strings and
 * objects, 0 for the single int. Amounts, dates and codes stay as text exactly as sent, and the
 * three sender image fields are left untyped.
 */
package com.fenvodor.sobwa.retrofit.jsonresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson instantiates the class through the default one. The setters
 * store values without checks, and nothing here keeps fields consistent with one another.
 */
public class ActIDDetails {
    @Expose
    @SerializedName("act_activity")
    private String actActivity;
    /**
     * act_id is the key the API sends in getTravelDetails, cancelTravel and getSenderList, so this
     * value can be passed straight back to those calls.
     */
    @Expose
    @SerializedName("act_id")
    private String actId;
    @Expose
    @SerializedName("user_id")
    private String userId;
    /**
     * The weight fields are strings, so any arithmetic needs parsing first. A reply that sends
     * them as JSON numbers is still accepted, because Gson reads a number into a String field as
     * its text, turning 12 into "12".
     */
    @Expose
    @SerializedName("act_remaining_kilos")
    private String actRemainingKilos;
    @Expose
    @SerializedName("act_read_or_unread")
    private String actReadOrUnread;
    /**
     * This is the only int field. Gson accepts a JSON number or a numeric string here, so "3"
     * becomes 3, but throws JsonSyntaxException on other text. A missing key leaves 0, so an
     * absent value reads the same as zero.
     */
    @Expose
    @SerializedName("act_canceldays")
    private int actCanceldays;
    @Expose
    @SerializedName("act_sender_traveler_name")
    private String actSenderTravelerName;
    @Expose
    @SerializedName("act_departure_city")
    private String actDepartureCity;
    @Expose
    @SerializedName("act_arrival_city")
    private String actArrivalCity;
    /**
     * Dates and times arrive as separate strings in whatever format the server writes. Nothing
     * here parses or validates them, so ordering two activities means parsing both values first.
     */
    @Expose
    @SerializedName("act_departure_date")
    private String actDepartureDate;
    @Expose
    @SerializedName("act_arrival_date")
    private String actArrivalDate;
    @Expose
    @SerializedName("act_departure_time")
    private String actDepartureTime;
    @Expose
    @SerializedName("act_arrival_time")
    private String actArrivalTime;
    @Expose
    @SerializedName("act_flight_number")
    private String actFlightNumber;
    @Expose
    @SerializedName("act_nb_kilos")
    private String actNbKilos;
    @Expose
    @SerializedName("act_price_per_kilo")
    private String actPricePerKilo;
    /**
     * act_status is the same key cancelTravel posts. It is held as a free string, with no fixed
     * set of values enforced here.
     */
    @Expose
    @SerializedName("act_status")
    private String actStatus;
    @Expose
    @SerializedName("act_datetime")
    private String actDatetime;
    @Expose
    @SerializedName("act_arrival_backend")
    private String actArrivalBackend;
    @Expose
    @SerializedName("act_departure_airport")
    private String actDepartureAirport;
    @Expose
    @SerializedName("act_arrival_airport")
    private String actArrivalAirport;
    @Expose
    @SerializedName("act_departure_country")
    private String actDepartureCountry;
    @Expose
    @SerializedName("act_arrival_country")
    private String actArrivalCountry;
    /**
     * Airport names and airport codes are stored independently, so nothing here ties a code to its
     * name.
     */
    @Expose
    @SerializedName("act_departure_airport_code")
    private String actDepartureAirportCode;
    @Expose
    @SerializedName("act_arrival_airport_code")
    private String actArrivalAirportCode;
    @Expose
    @SerializedName("act_sender_kg")
    private String actSenderKg;
    /**
     * The total cost is stored as its own text, separate from act_sender_kg and
     * act_price_per_kilo, so it is not recomputed when either of those changes through a setter.
     */
    @Expose
    @SerializedName("act_sender_total_cost")
    private String actSenderTotalCost;
    @Expose
    @SerializedName("act_sender_order_status")
    private String actSenderOrderStatus;
    @Expose
    @SerializedName("act_sender_description")
    private String actSenderDescription;
    /**
     * This field is declared as Object, so Gson picks the runtime type from the JSON token: a
     * string becomes a String, a number a Double, an object a LinkedTreeMap, an array an
     * ArrayList, and JSON null stays null. Callers must check the type before casting.
     */
    @Expose
    @SerializedName("act_sender_image1")
    private Object actSenderImage1;
    /**
     * Uses the same untyped mapping as actSenderImage1.
     */
    @Expose
    @SerializedName("act_sender_image2")
    private Object actSenderImage2;
    @Expose
    @SerializedName("act_sender_image3")
    private Object actSenderImage3;

    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getActRemainingKilos() {
        return actRemainingKilos;
    }

    public void setActRemainingKilos(String actRemainingKilos) {
        this.actRemainingKilos = actRemainingKilos;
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

    /**
     * Returns 0 both for an explicit zero and for an absent key, since an int cannot hold null.
     */
    public int getActCanceldays() {
        return actCanceldays;
    }

    public void setActCanceldays(int actCanceldays) {
        this.actCanceldays = actCanceldays;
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
     * Returns the raw Object Gson produced, with no conversion to a String.
     */
    public Object getActSenderImage1() {
        return actSenderImage1;
    }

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
     * Accepts any object. If this instance is serialized again with Gson, the value is written
     * according to its runtime type.
     */
    public void setActSenderImage3(Object actSenderImage3) {
        this.actSenderImage3 = actSenderImage3;
    }
}
