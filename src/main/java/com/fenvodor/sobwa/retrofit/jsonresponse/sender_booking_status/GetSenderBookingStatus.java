/*
 * Gson model of a reply whose "user_status" object becomes a UserStatus; null when the key is
 * absent.
 */
package com.fenvodor.sobwa.retrofit.jsonresponse.sender_booking_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetSenderBookingStatus {

    @SerializedName("user_status")
    @Expose
    private UserStatus userStatus;

    public UserStatus getUserStatus() {
        return userStatus;
    }
}
