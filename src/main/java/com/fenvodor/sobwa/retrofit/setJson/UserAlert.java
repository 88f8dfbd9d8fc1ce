/*
 * Plain Gson holder for one alert record. All six fields stay as the raw JSON strings, including
 * the kilos and the create date, so any parsing or checking falls to the code that reads them.
 */
package com.fenvodor.sobwa.retrofit.setJson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserAlert {

    @SerializedName("alt_from")
    @Expose
    private String altFrom;
    @SerializedName("alt_to")
    @Expose
    private String altTo;
    /**
     * Kept as text, so a value such as "12.5" is never checked or converted to a number here.
     */
    @SerializedName("alt_packages_kilos")
    @Expose
    private String altPackagesKilos;
    @SerializedName("alt_email")
    @Expose
    private String altEmail;
    @SerializedName("alt_createdate")
    @Expose
    private String altCreatedate;
    /**
     * Gson matches this key exactly against the JSON name. Renaming the Java field is harmless,
     * but editing the string breaks the mapping.
     */
    @SerializedName("alt_sub_notifcation")
    @Expose
    private String altSubNotifcation;

    public String getAltFrom() {
        return altFrom;
    }

    public void setAltFrom(String altFrom) {
        this.altFrom = altFrom;
    }

    public String getAltTo() {
        return altTo;
    }

    public void setAltTo(String altTo) {
        this.altTo = altTo;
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

    public String getAltSubNotifcation() {
        return altSubNotifcation;
    }

    public void setAltSubNotifcation(String altSubNotifcation) {
        this.altSubNotifcation = altSubNotifcation;
    }

}
