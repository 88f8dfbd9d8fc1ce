package com.fenvodor.sobwa.retrofit.jsonresponse.sender_booking_status;

/**
 * Gson model of the "attach_sender" object of a booking's status. The app reads none of its keys.
 */
public class AttachSender {
}
