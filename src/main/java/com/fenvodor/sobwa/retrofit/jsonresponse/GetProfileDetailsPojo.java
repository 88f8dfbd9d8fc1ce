/*
 * Splits a profile response into two nested objects, "Userprofiledata" and
 * "total_traveller_activity", each parsed by Gson into its own type. Either one is null if its key
 * is absent.
 */
package com.fenvodor.sobwa.retrofit.jsonresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetProfileDetailsPojo {
    /**
     * The key starts with a capital U and Gson matches names case-sensitively. A mismatch leaves
     * this field null without any error.
     */
    @SerializedName("Userprofiledata")
    @Expose
    private Userprofiledata userprofiledata;
    @SerializedName("total_traveller_activity")
    @Expose
    private TotalTravellerActivity totalTravellerActivity;

    public Userprofiledata getUserprofiledata() {
        return userprofiledata;
    }

    public void setUserprofiledata(Userprofiledata userprofiledata) {
        this.userprofiledata = userprofiledata;
    }

    public TotalTravellerActivity getTotalTravellerActivity() {
        return totalTravellerActivity;
    }

    public void setTotalTravellerActivity(TotalTravellerActivity totalTravellerActivity) {
        this.totalTravellerActivity = totalTravellerActivity;
    }

}
