/*
 * Gson model of a reply holding an "alert_list" array of AlertList entries.
 */
package com.fenvodor.sobwa.retrofit.jsonresponse;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAlertListResponse {

    /**
     * Null, not an empty list, when the reply has no alert_list key.
     */
    @SerializedName("alert_list")
    @Expose
    private List<AlertList> alertList;

    public List<AlertList> getAlertList() {
        return alertList;
    }
}
