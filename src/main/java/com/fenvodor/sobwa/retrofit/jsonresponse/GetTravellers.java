/*
 * Carries a traveller search result: the "user_id" string and the "Find_Traveller_List" array
 * parsed as a List of FindTravellerList.
 */
package com.fenvodor.sobwa.retrofit.jsonresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetTravellers {
    @SerializedName("user_id")
    @Expose
    private String userId;
    /**
     * Null when the key is missing but an empty list when the JSON holds an empty array, so
     * callers must handle both cases.
     */
    @SerializedName("Find_Traveller_List")
    @Expose
    private List<FindTravellerList> findTravellerList = null;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<FindTravellerList> getFindTravellerList() {
        return findTravellerList;
    }

    public void setFindTravellerList(List<FindTravellerList> findTravellerList) {
        this.findTravellerList = findTravellerList;
    }

}
