/*
 * Describes one traveller activity record, which Gson maps from the "traveller_act" arrays of
 * GetBookingsListInResponse and GetTravelsListInResponse. Each field binds to one snake_case key
 * through @SerializedName and is stored as a String, including kilos, price and the read flag.
 * Every conversion therefore happens in the caller. The accessors only read and write fields; none
 * validates, trims or converts. A key absent from the JSON leaves its field null.
 */
package com.fenvodor.sobwa.retrofit.jsonresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TravellerAct {
    /**
     * Held as text, so compare ids with equals rather than ==, because these are separate String
     * objects.
     */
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
     * Arrives as a String rather than a boolean and holds whatever text the server sends. A
     * read-state check must compare that text and allow for null.
     */
    @SerializedName("act_read_or_unread")
    @Expose
    private String actReadOrUnread;
    /**
     * One field serves both sender and traveler names, and nothing in this class marks which party
     * a given record names.
     */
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
     * Departure and arrival dates and times come as four separate strings. Combining them into one
     * instant means the caller must pick a format and time zone, because none is stored here.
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
     * Both kilos and price per kilo are text. For example, "10" and "5.5" give a total of 55 only
     * after Double.parseDouble on each. That call throws NumberFormatException on "" or on a comma
     * decimal such as "5,5".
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
     * "datetime" and "act_datetime" are distinct keys held in two separate fields. Changing either
     * SerializedName value would stop that field filling, with no error.
     */
    @SerializedName("datetime")
    @Expose
    private String datetime;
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
    /**
     * Airport names and codes arrive under separate keys and are not cross-checked.
     */
    @SerializedName("act_departure_airport_code")
    @Expose
    private String actDepartureAirportCode;
    @SerializedName("act_arrival_airport_code")
    @Expose
    private String actArrivalAirportCode;

    /**
     * Declared apart from the other fields. Gson maps by reflection, so declaration order has no
     * effect.
     */
    @SerializedName("act_datetime")
    @Expose
    private String actDatetime;

    public String getActRemainingKilos() {
        return actRemainingKilos;
    }

    public void setActRemainingKilos(String actRemainingKilos) {
        this.actRemainingKilos = actRemainingKilos;
    }

    /**
     * Sits beside act_nb_kilos but is not derived from it here, and the two are never checked
     * against each other.
     */
    @SerializedName("act_remaining_kilos")
    @Expose
    private String actRemainingKilos;

    /**
     * Unlike the other accessors, these keep the underscored field spelling, so callers must use
     * getAct_arrival_backend exactly.
     */
    public String getAct_arrival_backend() {
        return act_arrival_backend;
    }

    public void setAct_arrival_backend(String act_arrival_backend) {
        this.act_arrival_backend = act_arrival_backend;
    }

    /**
     * The key equals the field name, which Gson's default naming would already use. Spelling it
     * out keeps the mapping fixed if the field is renamed.
     */
    @SerializedName("act_arrival_backend")
    @Expose
    private String act_arrival_backend;

    public String getActDatetime() {
        return actDatetime;
    }

    public void setActDatetime(String actDatetime) {
        this.actDatetime = actDatetime;
    }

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

    /**
     * Returns the "datetime" key; getActDatetime returns the separate "act_datetime" key.
     */
    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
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

}
