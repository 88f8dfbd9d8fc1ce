/*
 * Wraps a response body whose single mapped key, BookingRequestDetails, holds one
 * BookingRequestDetails record.
 */
package com.fenvodor.sobwa.retrofit.jsonresponse.getBookingRequests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetBookingRequestResponse {
    /**
     * Matching is exact and case-sensitive, so any other spelling leaves this field null.
     */
    @SerializedName("BookingRequestDetails")
    @Expose
    private BookingRequestDetails bookingRequestDetails;

    public BookingRequestDetails getBookingRequestDetails() {
        return bookingRequestDetails;
    }

    public void setBookingRequestDetails(BookingRequestDetails bookingRequestDetails) {
        this.bookingRequestDetails = bookingRequestDetails;
    }
}
