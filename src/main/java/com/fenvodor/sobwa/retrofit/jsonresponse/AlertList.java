/*
 * Holds one alert as Gson reads it from JSON, binding each private field to its key with
 * @SerializedName and giving it a plain getter and setter. Every field is a String, so the package
 * weight and the dates arrive as text, and any key missing from the reply leaves its field null.
 */
package com.fenvodor.sobwa.retrofit.jsonresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlertList {
    /**
     * alt_id is the key isNotify sends, so this value identifies the alert when its subscription
     * is changed.
     */
    @Expose
    @SerializedName("alt_id")
    private String altId;
    @Expose
    @SerializedName("user_id")
    private String userId;
    @Expose
    @SerializedName("alt_departure_city")
    private String altDepartureCity;
    @Expose
    @SerializedName("alt_arrival_city")
    private String altArrivalCity;
    @Expose
    @SerializedName("alt_departure_country")
    private String altDepartureCountry;
    @Expose
    @SerializedName("alt_arrival_country")
    private String altArrivalCountry;
    /**
     * click_action is stored exactly as given; no code here acts on it.
     */
    @Expose
    @SerializedName("click_action")
    private String clickAction;
    /**
     * The package weight stays a string even when the server sends a JSON number, because Gson
     * reads a number into a String field as its text.
     */
    @Expose
    @SerializedName("alt_packages_kilos")
    private String altPackagesKilos;
    @Expose
    @SerializedName("alt_email")
    private String altEmail;
    @Expose
    @SerializedName("alt_createdate")
    private String altCreatedate;
    @Expose
    @SerializedName("alt_updatedate")
    private String altUpdatedate;
    @Expose
    @SerializedName("alt_profile_pic")
    private String altProfilePic;
    /**
     * The key keeps the server's alt_sub_notifcation spelling, matching the form field isNotify
     * posts. Its values are not restricted here, so the string read from this getter can be sent
     * back unchanged.
     */
    @Expose
    @SerializedName("alt_sub_notifcation")
    private String altSubNotifcation;

    public String getAltId() {
        return altId;
    }

    public void setAltId(String altId) {
        this.altId = altId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAltDepartureCity() {
        return altDepartureCity;
    }

    public void setAltDepartureCity(String altDepartureCity) {
        this.altDepartureCity = altDepartureCity;
    }

    public String getAltArrivalCity() {
        return altArrivalCity;
    }

    public void setAltArrivalCity(String altArrivalCity) {
        this.altArrivalCity = altArrivalCity;
    }

    public String getAltDepartureCountry() {
        return altDepartureCountry;
    }

    public void setAltDepartureCountry(String altDepartureCountry) {
        this.altDepartureCountry = altDepartureCountry;
    }

    public String getAltArrivalCountry() {
        return altArrivalCountry;
    }

    public void setAltArrivalCountry(String altArrivalCountry) {
        this.altArrivalCountry = altArrivalCountry;
    }

    public String getClickAction() {
        return clickAction;
    }

    public void setClickAction(String clickAction) {
        this.clickAction = clickAction;
    }

    public String getAltPackagesKilos() {
        return altPackagesKilos;
    }

    public void setAltPackagesKilos(String altPackagesKilos) {
        this.altPackagesKilos = altPackagesKilos;
    }

    public String getAltEmail() {
        return altEmail;
    }

    public void setAltEmail(String altEmail) {
        this.altEmail = altEmail;
    }

    public String getAltCreatedate() {
        return altCreatedate;
    }

    public void setAltCreatedate(String altCreatedate) {
        this.altCreatedate = altCreatedate;
    }

    public String getAltUpdatedate() {
        return altUpdatedate;
    }

    public void setAltUpdatedate(String altUpdatedate) {
        this.altUpdatedate = altUpdatedate;
    }

    public String getAltProfilePic() {
        return altProfilePic;
    }

    public void setAltProfilePic(String altProfilePic) {
        this.altProfilePic = altProfilePic;
    }

    public String getAltSubNotifcation() {
        return altSubNotifcation;
    }

    /**
     * Changes only this object; sending the new value to the server takes a separate request such
     * as isNotify.
     */
    public void setAltSubNotifcation(String altSubNotifcation) {
        this.altSubNotifcation = altSubNotifcation;
    }
}
