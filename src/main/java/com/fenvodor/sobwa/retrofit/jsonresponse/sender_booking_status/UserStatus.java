/*
 * Groups the parts of one status response that Gson fills from nested JSON objects, each reachable
 * through its own getter and setter. A nested key that is absent or JSON null leaves its field
 * null. Callers must therefore check each part before reading into it, for example before
 * getBookingStatus().getBookId().
 */
package com.fenvodor.sobwa.retrofit.jsonresponse.sender_booking_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenvodor.sobwa.retrofit.jsonresponse.TravellerCount;

public class UserStatus {

    @SerializedName("traveller_count")
    @Expose
    private TravellerCount travellerCount;
    @SerializedName("booking_status")
    @Expose
    private BookingStatus bookingStatus;
    @SerializedName("activity_status")
    @Expose
    private ActivityStatus activityStatus;
    @SerializedName("user_traveller_status")
    @Expose
    private UserTravellerStatus userTravellerStatus;
    /**
     * Typed as Object, so Gson picks the Java type from the JSON value: with default settings a
     * string stays a String, a number becomes a Double and an object becomes a map. The same key
     * inside UserTravellerStatus is a String field instead.
     */
    @SerializedName("user_last_time_online")
    @Expose
    private Object userLastTimeOnline;
    @SerializedName("attach_sender")
    @Expose
    private AttachSender attachSender;

    public TravellerCount getTravellerCount() {
        return travellerCount;
    }

    public void setTravellerCount(TravellerCount travellerCount) {
        this.travellerCount = travellerCount;
    }

    public BookingStatus getBookingStatus() {
        return bookingStatus;
    }

    public void setBookingStatus(BookingStatus bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public ActivityStatus getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(ActivityStatus activityStatus) {
        this.activityStatus = activityStatus;
    }

    public UserTravellerStatus getUserTravellerStatus() {
        return userTravellerStatus;
    }

    public void setUserTravellerStatus(UserTravellerStatus userTravellerStatus) {
        this.userTravellerStatus = userTravellerStatus;
    }

    /**
     * The runtime type follows the payload, so check it with instanceof before casting the result.
     */
    public Object getUserLastTimeOnline() {
        return userLastTimeOnline;
    }

    public void setUserLastTimeOnline(Object userLastTimeOnline) {
        this.userLastTimeOnline = userLastTimeOnline;
    }

    public AttachSender getAttachSender() {
        return attachSender;
    }

    public void setAttachSender(AttachSender attachSender) {
        this.attachSender = attachSender;
    }

}
