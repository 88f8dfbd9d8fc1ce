/*
 * Unwraps the "actID_details" object into an ActIDDetails. The mixed-case key must match the JSON
 * exactly, or Gson leaves the field null.
 */
package com.fenvodor.sobwa.retrofit.jsonresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetTravelDetails {
    @SerializedName("actID_details")
    @Expose
    private ActIDDetails actIDDetails;

    public ActIDDetails getActIDDetails() {
        return actIDDetails;
    }

    public void setActIDDetails(ActIDDetails actIDDetails) {
        this.actIDDetails = actIDDetails;
    }

}
