/*
 * Holds one traveller search history entry as Gson reads it from JSON, with each field bound to
 * one snake_case key by @SerializedName. Every value is stored as a String, including kilos and
 * dates, so callers parse them and must handle null when a key is missing.
 * GetFindTravellerSearchHistory gathers these entries into its list.
 */
package com.fenvodor.sobwa.retrofit.jsonresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FindTravellerSearchHistory {
    /**
     * Bound to "h_id" and reached through getHId and setHId. Gson binds by field, so the capital H
     * in the accessor names has no effect on parsing.
     */
    @SerializedName("h_id")
    @Expose
    private String hId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("act_departure_city")
    @Expose
    private String actDepartureCity;
    @SerializedName("act_arrival_city")
    @Expose
    private String actArrivalCity;
    /**
     * Kept as text, for example "12" rather than 12. Integer.parseInt throws on "12.5" or "", so
     * check the value before converting it.
     */
    @SerializedName("act_nb_kilos")
    @Expose
    private String actNbKilos;
    /**
     * The departure date and "act_datetime" are raw strings in whatever format the server sends,
     * and nothing here validates them.
     */
    @SerializedName("act_departure_date")
    @Expose
    private String actDepartureDate;
    @SerializedName("act_datetime")
    @Expose
    private String actDatetime;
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
     * Airport codes and airport names arrive under separate keys and are never checked against
     * each other.
     */
    @SerializedName("act_departure_airport_code")
    @Expose
    private String actDepartureAirportCode;
    @SerializedName("act_arrival_airport_code")
    @Expose
    private String actArrivalAirportCode;

    public String getHId() {
        return hId;
    }

    public void setHId(String hId) {
        this.hId = hId;
    }

    public String getActRemainingKilos() {
        return actRemainingKilos;
    }

    public void setActRemainingKilos(String actRemainingKilos) {
        this.actRemainingKilos = actRemainingKilos;
    }

    /**
     * Declared after its accessors. Gson finds fields by reflection, so source order does not
     * change parsing. Like act_nb_kilos, it stays a String.
     */
    @SerializedName("act_remaining_kilos")
    @Expose
    private String actRemainingKilos;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getActNbKilos() {
        return actNbKilos;
    }

    public void setActNbKilos(String actNbKilos) {
        this.actNbKilos = actNbKilos;
    }

    public String getActDepartureDate() {
        return actDepartureDate;
    }

    public void setActDepartureDate(String actDepartureDate) {
        this.actDepartureDate = actDepartureDate;
    }

    public String getActDatetime() {
        return actDatetime;
    }

    public void setActDatetime(String actDatetime) {
        this.actDatetime = actDatetime;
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
