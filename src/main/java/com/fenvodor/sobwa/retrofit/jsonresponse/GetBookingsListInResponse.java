/*
 * Wraps the "traveller_act" JSON array as TravellerAct entries. The array stays null when the key
 * is absent, so check it before iterating.
 */
package com.fenvodor.sobwa.retrofit.jsonresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetBookingsListInResponse {
    @SerializedName("traveller_act")
    @Expose
    private TravellerAct[] travellerAct = null;

    public TravellerAct[] getTravellerAct() {
        return travellerAct;
    }

    public void setTravellerAct(TravellerAct[] travellerAct) {
        this.travellerAct = travellerAct;
    }

}
