/*
 * Groups three nested objects that Gson fills from the JSON keys booking_request, activity_status
 * and user_traveller_status, each parsed with its own class's mappings; the getters and setters
 * only hand out or replace these references, with no checks or copies.
 */
package com.fenvodor.sobwa.retrofit.jsonresponse.getBookingRequests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserBookingStatus {
    /**
     * Gson matches the quoted key, not the field name; a key missing from the JSON leaves this
     * field null.
     */
    @SerializedName("booking_request")
    @Expose
    private BookingRequestDetails bookingRequest;
    @SerializedName("activity_status")
    @Expose
    private ActivityStatus activityStatus;
    @SerializedName("user_traveller_status")
    @Expose
    private UserTravellerStatus userTravellerStatus;

    /**
     *
     * @return
     *     The bookingRequest
     */
    public BookingRequestDetails getBookingRequest() {
        // May return null, so check before reading nested values.
        return bookingRequest;
    }

    /**
     *
     * @param bookingRequest
     *     The booking_request
     */
    public void setBookingRequest(BookingRequestDetails bookingRequest) {
        this.bookingRequest = bookingRequest;
    }

    /**
     *
     * @return
     *     The activityStatus
     */
    public ActivityStatus getActivityStatus() {
        return activityStatus;
    }

    /**
     *
     * @param activityStatus
     *     The activity_status
     */
    public void setActivityStatus(ActivityStatus activityStatus) {
        this.activityStatus = activityStatus;
    }

    /**
     *
     * @return
     *     The userTravellerStatus
     */
    public UserTravellerStatus getUserTravellerStatus() {
        return userTravellerStatus;
    }

    /**
     *
     * @param userTravellerStatus
     *     The user_traveller_status
     */
    public void setUserTravellerStatus(UserTravellerStatus userTravellerStatus) {
        this.userTravellerStatus = userTravellerStatus;
    }

}
