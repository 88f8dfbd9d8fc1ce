/*
 * Holds one sender booking status record as Gson reads it from a JSON response. Each private field
 * is filled from the key named in its @SerializedName, and the public getters and setters only
 * read and replace those fields. No method computes, checks or converts anything, so the object
 * carries whatever the server sent, and absent keys stay at Java defaults. Weights, prices, dates
 * and statuses all stay strings; actCanceldays is the only int. Every field with a B suffix reads
 * a key ending in _b and has an unsuffixed partner reading the same key without it.
 */
package com.fenvodor.sobwa.retrofit.jsonresponse.sender_booking_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivityStatus {

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("act_id")
    @Expose
    private String actId;
    @SerializedName("act_adm_lowerdate")
    @Expose
    private String actAdmLowerdate;
    @SerializedName("act_activity")
    @Expose
    private String actActivity;
    @SerializedName("act_arrival_date")
    @Expose
    private String actArrivalDate;
    @SerializedName("act_arrival_airport_code")
    @Expose
    private String actArrivalAirportCode;
    @SerializedName("act_arrival_airport")
    @Expose
    private String actArrivalAirport;
    @SerializedName("act_arrival_date_b")
    @Expose
    private String actArrivalDateB;
    @SerializedName("act_arrival_airport_code_b")
    @Expose
    private String actArrivalAirportCodeB;
    @SerializedName("act_arrival_airport_b")
    @Expose
    private String actArrivalAirportB;
    @SerializedName("act_departure_date")
    @Expose
    private String actDepartureDate;
    @SerializedName("act_departure_time")
    @Expose
    private String actDepartureTime;
    /**
     * Kilos, prices and costs are held as text. Gson's string handling also accepts a JSON number
     * here, turning 12.5 into "12.5". Any arithmetic must parse the text first, and a missing key
     * leaves null, which cannot be parsed.
     */
    @SerializedName("act_remaining_kilos")
    @Expose
    private String actRemainingKilos;
    /**
     * Each _b key fills its B-suffixed field independently of the unsuffixed partner. A response
     * may carry one without the other, so either can be null while the other is set.
     */
    @SerializedName("act_departure_airport_code_b")
    @Expose
    private String actDepartureAirportCodeB;
    @SerializedName("act_remaining_kilos_b")
    @Expose
    private String actRemainingKilosB;

    @Expose
    @SerializedName("act_flight_number")
    private String actFlightNumber;
    @Expose
    @SerializedName("act_adm_update")
    private String actAdmUpdate;

    @SerializedName("act_departure_date_b")
    @Expose
    private String actDepartureDateB;
    @SerializedName("act_departure_airport_code")
    @Expose
    private String actDepartureAirportCode;
    /**
     * The three status fields come from three distinct keys. None is derived from or kept in step
     * with another, so callers must read the one they need.
     */
    @SerializedName("act_status")
    @Expose
    private String actStatus;
    @SerializedName("act_status1")
    @Expose
    private String actStatus1;
    @SerializedName("act_status2")
    @Expose
    private String actStatus2;
    @SerializedName("act_datetime")
    @Expose
    private String actDatetime;
    @SerializedName("act_arrival_time")
    @Expose
    private String actArrivalTime;
    @SerializedName("act_departure_airport")
    @Expose
    private String actDepartureAirport;
    @SerializedName("act_nb_kilos")
    @Expose
    private String actNbKilos;
    @SerializedName("act_departure_airport_b")
    @Expose
    private String actDepartureAirportB;
    @SerializedName("act_departure_country_b")
    @Expose
    private String actDepartureCountryB;
    @SerializedName("act_departure_country")
    @Expose
    private String actDepartureCountry;
    @SerializedName("act_arrival_country")
    @Expose
    private String actArrivalCountry;
    @SerializedName("act_arrival_country_b")
    @Expose
    private String actArrivalCountryB;
    @SerializedName("act_nb_kilos_b")
    @Expose
    private String actNbKilosB;
    @SerializedName("act_price_per_kilo_b")
    @Expose
    private String actPricePerKiloB;
    @SerializedName("act_arrival_backend")
    @Expose
    private String actArrivalBackend;
    @SerializedName("act_price_per_kilo")
    @Expose
    private String actPricePerKilo;
    @SerializedName("act_sender_kg")
    @Expose
    private String actSenderKg;
    @SerializedName("act_sender_total_cost")
    @Expose
    private String actSenderTotalCost;
    @SerializedName("act_sender_order_status")
    @Expose
    private String actSenderOrderStatus;
    @Expose
    @SerializedName("act_sender_description")
    private String actSenderDescription;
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
     * The three image slots are independent. Nothing here requires them to be filled in order, so
     * act_sender_image3 can be present while act_sender_image1 is null.
     */
    @Expose
    @SerializedName("act_sender_image1")
    private String actSenderImage1;
    @Expose
    @SerializedName("act_sender_image2")
    private String actSenderImage2;
    @Expose
    @SerializedName("act_sender_image3")
    private String actSenderImage3;

    @Expose
    @SerializedName("act_departure_city_b")
    private String actDepartureCityB;
    @Expose
    @SerializedName("act_arrival_city_b")
    private String actArrivalCityB;

    @Expose
    @SerializedName("act_read_or_unread")
    private String actReadOrUnread;
    /**
     * This is a primitive int, unlike every other field. If the key is missing or JSON null, Gson
     * leaves it at 0, so a sent 0 cannot be told apart from an absent key. A quoted number such as
     * "3" is accepted and becomes 3, while text such as "abc" makes the whole parse throw rather
     * than yielding a partial object.
     */
    @Expose
    @SerializedName("act_canceldays")
    private int actCanceldays;
    @Expose
    @SerializedName("act_depdate2")
    private String actDepdate2;

    /**
     * Getters return the stored reference unchanged. For String fields that is null whenever the
     * key was absent or JSON null, so callers that display or compare the value need their own
     * null handling.
     */
    public String getActId() {
        return actId;
    }

    /**
     * Setters take any value, including null or an empty string, without validation. Since Gson
     * bypasses them, a check added here would not apply to parsed data.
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

    public String getActRemainingKilos() {
        return actRemainingKilos;
    }

    public void setActRemainingKilos(String actRemainingKilos) {
        this.actRemainingKilos = actRemainingKilos;
    }

    public String getActDepartureAirportCodeB() {
        return actDepartureAirportCodeB;
    }

    public void setActDepartureAirportCodeB(String actDepartureAirportCodeB) {
        this.actDepartureAirportCodeB = actDepartureAirportCodeB;
    }

    public String getActArrivalAirportCodeB() {
        return actArrivalAirportCodeB;
    }

    public void setActArrivalAirportCodeB(String actArrivalAirportCodeB) {
        this.actArrivalAirportCodeB = actArrivalAirportCodeB;
    }

    public String getActRemainingKilosB() {
        return actRemainingKilosB;
    }

    public void setActRemainingKilosB(String actRemainingKilosB) {
        this.actRemainingKilosB = actRemainingKilosB;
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

    /**
     * Dates and times are returned as the raw server text. No format is imposed or verified here,
     * so any parsing pattern used by a caller must match what the server actually sends.
     */
    public String getActDepartureDate() {
        return actDepartureDate;
    }

    public void setActDepartureDate(String actDepartureDate) {
        this.actDepartureDate = actDepartureDate;
    }

    public String getActDepartureDateB() {
        return actDepartureDateB;
    }

    public void setActDepartureDateB(String actDepartureDateB) {
        this.actDepartureDateB = actDepartureDateB;
    }

    public String getActArrivalDate() {
        return actArrivalDate;
    }

    public void setActArrivalDate(String actArrivalDate) {
        this.actArrivalDate = actArrivalDate;
    }

    public String getActArrivalDateB() {
        return actArrivalDateB;
    }

    public void setActArrivalDateB(String actArrivalDateB) {
        this.actArrivalDateB = actArrivalDateB;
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

    public String getActNbKilosB() {
        return actNbKilosB;
    }

    public void setActNbKilosB(String actNbKilosB) {
        this.actNbKilosB = actNbKilosB;
    }

    public String getActPricePerKilo() {
        return actPricePerKilo;
    }

    public void setActPricePerKilo(String actPricePerKilo) {
        this.actPricePerKilo = actPricePerKilo;
    }

    public String getActPricePerKiloB() {
        return actPricePerKiloB;
    }

    public void setActPricePerKiloB(String actPricePerKiloB) {
        this.actPricePerKiloB = actPricePerKiloB;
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

    public String getActDepartureAirportB() {
        return actDepartureAirportB;
    }

    public void setActDepartureAirportB(String actDepartureAirportB) {
        this.actDepartureAirportB = actDepartureAirportB;
    }

    public String getActArrivalAirport() {
        return actArrivalAirport;
    }

    public void setActArrivalAirport(String actArrivalAirport) {
        this.actArrivalAirport = actArrivalAirport;
    }

    public String getActArrivalAirportB() {
        return actArrivalAirportB;
    }

    public void setActArrivalAirportB(String actArrivalAirportB) {
        this.actArrivalAirportB = actArrivalAirportB;
    }

    public String getActDepartureCountry() {
        return actDepartureCountry;
    }

    public void setActDepartureCountry(String actDepartureCountry) {
        this.actDepartureCountry = actDepartureCountry;
    }

    public String getActDepartureCountryB() {
        return actDepartureCountryB;
    }

    public void setActDepartureCountryB(String actDepartureCountryB) {
        this.actDepartureCountryB = actDepartureCountryB;
    }

    public String getActArrivalCountry() {
        return actArrivalCountry;
    }

    public void setActArrivalCountry(String actArrivalCountry) {
        this.actArrivalCountry = actArrivalCountry;
    }

    public String getActArrivalCountryB() {
        return actArrivalCountryB;
    }

    public void setActArrivalCountryB(String actArrivalCountryB) {
        this.actArrivalCountryB = actArrivalCountryB;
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

    /**
     * Returned exactly as sent. Nothing here recomputes it from actSenderKg and actPricePerKilo,
     * so with "2" kg and "10" per kilo the object still reports whatever total the server
     * supplied, and the three strings may disagree.
     */
    public String getActSenderTotalCost() {
        return actSenderTotalCost;
    }

    public void setActSenderTotalCost(String actSenderTotalCost) {
        this.actSenderTotalCost = actSenderTotalCost;
    }

    /**
     * The order status is plain text with no fixed set of values enforced here. A comparison
     * against an unexpected spelling or case simply fails to match rather than raising an error.
     */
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

    public String getActSenderImage1() {
        return actSenderImage1;
    }

    public void setActSenderImage1(String actSenderImage1) {
        this.actSenderImage1 = actSenderImage1;
    }

    public String getActSenderImage2() {
        return actSenderImage2;
    }

    public void setActSenderImage2(String actSenderImage2) {
        this.actSenderImage2 = actSenderImage2;
    }

    public String getActSenderImage3() {
        return actSenderImage3;
    }

    public void setActSenderImage3(String actSenderImage3) {
        this.actSenderImage3 = actSenderImage3;
    }

    public String getActAdmUpdate() {
        return actAdmUpdate;
    }

    public void setActAdmUpdate(String actAdmUpdate) {
        this.actAdmUpdate = actAdmUpdate;
    }

    public String getActAdmLowerdate() {
        return actAdmLowerdate;
    }

    public void setActAdmLowerdate(String actAdmLowerdate) {
        this.actAdmLowerdate = actAdmLowerdate;
    }

    public String getActStatus1() {
        return actStatus1;
    }

    public void setActStatus1(String actStatus1) {
        this.actStatus1 = actStatus1;
    }

    public String getActStatus2() {
        return actStatus2;
    }

    public void setActStatus2(String actStatus2) {
        this.actStatus2 = actStatus2;
    }

    /**
     * Filled from its own key and never synchronized with actDepartureDate or actDepartureDateB.
     * Setting one through its setter leaves the others unchanged.
     */
    public String getActDepdate2() {
        return actDepdate2;
    }

    public void setActDepdate2(String actDepdate2) {
        this.actDepdate2 = actDepdate2;
    }

    /**
     * Callers always get a primitive, never null. A null check is therefore unnecessary, but it
     * also cannot reveal that the key was missing; see the field for how absence collapses to 0.
     */
    public int getActCanceldays() {
        return actCanceldays;
    }

    /**
     * Accepts negative or very large values without any range check, and stores them as given.
     */
    public void setActCanceldays(int actCanceldays) {
        this.actCanceldays = actCanceldays;
    }

    /**
     * Returns null when the response lacks act_departure_city_b, even if act_departure_city is
     * set. Nothing here falls back to the unsuffixed value, so any such fallback belongs to the
     * caller.
     */
    public String getActDepartureCityB() {
        return actDepartureCityB;
    }

    public void setActDepartureCityB(String actDepartureCityB) {
        this.actDepartureCityB = actDepartureCityB;
    }

    /**
     * Same rule as its departure counterpart: the B value is independent of actArrivalCity, and a
     * caller showing a city must decide which one applies.
     */
    public String getActArrivalCityB() {
        return actArrivalCityB;
    }

    public void setActArrivalCityB(String actArrivalCityB) {
        this.actArrivalCityB = actArrivalCityB;
    }
}
