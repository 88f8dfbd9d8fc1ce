/*
 * Has the same shape as GetBookingsListInResponse: the "traveller_act" array read into
 * TravellerAct entries and left null when absent. Either class parses the same payload
 * identically.
 */
package com.fenvodor.sobwa.retrofit.jsonresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetTravelsListInResponse {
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
