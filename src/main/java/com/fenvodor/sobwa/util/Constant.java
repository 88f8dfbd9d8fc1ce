/*
 * Central store of the server base URL, a service key and the relative endpoint paths that the
 * Retrofit interfaces join to that base. Every value is a static final String compile-time
 * constant, so Java copies it into each class that uses it, and those classes must be recompiled
 * after an edit. Paths are grouped by feature, and one path string may appear under more than one
 * name.
 */
package com.fenvodor.sobwa.util;

public class Constant {

    public static final String SOBWA_APP_BASE_URL = "https://backend.example/";
    public static final String CHECK_MOBI_API_KEY = "YOUR_CHECK_MOBI_API_KEY";

    //    Login and Registration
    public static final String SEND_LOGIN_INFO = "dashboard/loginwebservice";
    public static final String SEND_REGISTRATION_INFO = "dashboard/registerwebservice";
    /**
     * The capital D is sent exactly as written. Whether it matches "dashboard" is up to the
     * server.
     */
    public static final String FORGOT_PASSWORD = "Dashboard/resetpassword";

    //    Profile
    public static final String SEND_PROFILE_INFO = "dashboard/userprofilewebservice";
    public static final String GET_PROFILE_DETAILS = "dashboard/sendUserProfileDetailsOnUserID";

    //  Sender
    public static final String GET_SENDER_LIST = "dashboard/findUserSenderActivity";
    public static final String BOOK_TRAVELLER = "dashboard/senderUserCreateBooking";
    public static final String GET_BOOKING_REQUEST = "dashboard/getBookDetailsActivityDetailsUserDetailsOnBookID";
    public static final String SET_ALERT_STATUS = "dashboard/senderTrueFalse";
    public static final String SET_IS_AGREED_STATUS = "dashboard/updateBookMod";
    public static final String CANCEL_TRAVEL = "dashboard/travellerActivityUpdateStatus";
    /**
     * Same path as GET_TRAVELS_IN_PROGRESS_DETAILS. The two constants are independent, so editing
     * one leaves the other pointing at the old endpoint.
     */
    public static final String GET_BOOKINGS_IN_PROGRESS_DETAILS = "dashboard/travellerActivityPending";
    public static final String GET_BOOKINGS_CLOSED_DETAILS = "dashboard/travellerActivityCancelledORDone";
    public static final String CREATE_RATINGS = "dashboard/senderCreateTravellerRating";
    public static final String GET_FIND_TRAVELLER = "dashboard/findTravellerSearchDataUserID";
    public static final String GET_ALERT_LIST = "dashboard/responseAlertDataUserID";
    public static final String CREATE_ALERT = "dashboard/createUserAlert";

    //  User
    public static final String GET_SENDER_BOOKINGS_IN_PROGRESS_DETAILS = "dashboard/initialORin_progressANDfutureDateList";
    public static final String SENDER_BOOKING_STATUS = "dashboard/getBookingDetailsBaseOnBookID";
    public static final String MODIFY_SENDER_BOOKING = "dashboard/updateUserBookingDetails";
    public static final String CANCEL_SENDER_BOOKING = "dashboard/cancelledExistingUserBooking";
    public static final String GET_SENDER_BOOKINGS_CLOSED_DETAILS = "dashboard/getBookingStatusExist";
    public static final String GET_FIND_TRAVELLER_HISTORY = "dashboard/searchUserHistory";
    /**
     * Identical to CANCEL_SENDER_BOOKING. Any difference between the two calls must come from the
     * parameters the interface sends, not from the path.
     */
    public static final String CANCEL_SENDER_BOOKING_WITH_USER_ID = "dashboard/cancelledExistingUserBooking";

    //  Traveller
    public static final String GET_TRAVEL_DETAILS = "dashboard/getActivityBaseOnActID";
    public static final String CREATE_TRAVEL = "dashboard/userInsertSenderTravelerTotalActivityWebservice";
    /**
     * Shares its path with GET_BOOKINGS_IN_PROGRESS_DETAILS, so both names reach the same
     * endpoint.
     */
    public static final String GET_TRAVELS_IN_PROGRESS_DETAILS = "dashboard/travellerActivityPending";
    public static final String MODIFY_TRAVEL = "dashboard/travellerActivityUpdate";
    public static final String GET_TRAVELS_CLOSED_DETAILS = "dashboard/gettravellerActivityCancelledDoneData";
    public static final String CHANGE_PASSWORD = "dashboard/changeUserPassword";

    //  Notification
    public static final String GET_NOTIFICATION_COUNT = "dashboard/notificationCountUnreadableOnUserID";
    public static final String GET_NOTIFICATION_LIST = "dashboard/notificationlistOnUserID";
    public static final String MODIFY_NOTIFICATION_STATUS = "dashboard/notificationUpdateViewStatus";
}
