/*
 * Wraps the "findTraveller_history" array as a List of FindTravellerSearchHistory, which Gson
 * fills with an ArrayList. It stays null rather than empty when the key is missing.
 */
package com.fenvodor.sobwa.retrofit.jsonresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetFindTravellerSearchHistory {

    @SerializedName("findTraveller_history")
    @Expose
    private List<FindTravellerSearchHistory> findTravellerHistory = null;

    public List<FindTravellerSearchHistory> getFindTravellerHistory() {
        return findTravellerHistory;
    }

    public void setFindTravellerHistory(List<FindTravellerSearchHistory> findTravellerHistory) {
        this.findTravellerHistory = findTravellerHistory;
    }

}
