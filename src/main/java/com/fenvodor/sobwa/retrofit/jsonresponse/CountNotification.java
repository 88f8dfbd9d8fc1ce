/*
 * Gson model of a reply with one "count" key, read as a string, null when absent.
 */
package com.fenvodor.sobwa.retrofit.jsonresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountNotification {

    @SerializedName("count")
    @Expose
    private String count;

    public String getCount() {
        return count;
    }
}
