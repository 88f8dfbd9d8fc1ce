/*
 * Gson model for a JSON response whose "sender_details" array maps to a list of SenderDetail
 * objects, exposed through a getter and setter.
 */
package com.fenvodor.sobwa.retrofit.jsonresponse.senderlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSenderLists {

    /**
     * Stays null when the response has no "sender_details" key, so callers must check for null
     * before iterating.
     */
    @SerializedName("sender_details")
    @Expose
    private List<SenderDetail> senderDetails = null;

    public List<SenderDetail> getSenderDetails() {
        return senderDetails;
    }

    public void setSenderDetails(List<SenderDetail> senderDetails) {
        this.senderDetails = senderDetails;
    }

}
