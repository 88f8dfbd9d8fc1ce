/*
 * Declares the app's HTTP API as a Retrofit service. Each method maps to one POST path, resolved
 * against the base URL of the Retrofit instance that creates the proxy, and returns a Call that
 * sends nothing until it is executed or enqueued. Requests take one of three body shapes: a Gson
 * JsonObject passed whole as the body, form-encoded fields from plain strings, or multipart parts
 * built from OkHttp RequestBody values plus a list of ready-made parts. The reply is decoded by
 * that instance's converter into the matching jsonresponse class.
 */
package com.fenvodor.sobwa.retrofit;

import com.google.gson.JsonObject;
import com.fenvodor.sobwa.retrofit.jsonresponse.BookingResponse;
import com.fenvodor.sobwa.retrofit.jsonresponse.ChangePasswordResponse;
import com.fenvodor.sobwa.retrofit.jsonresponse.CreateTravelResponse;
import com.fenvodor.sobwa.retrofit.jsonresponse.GetAlertListResponse;
import com.fenvodor.sobwa.retrofit.jsonresponse.GetBookingsListInResponse;
import com.fenvodor.sobwa.retrofit.jsonresponse.GetCreateAlertResponse;
import com.fenvodor.sobwa.retrofit.jsonresponse.GetFindTravellerSearchHistory;
import com.fenvodor.sobwa.retrofit.jsonresponse.GetNotificationCount;
import com.fenvodor.sobwa.retrofit.jsonresponse.GetNotificationStatusResponse;
import com.fenvodor.sobwa.retrofit.jsonresponse.GetProfileDetailsPojo;
import com.fenvodor.sobwa.retrofit.jsonresponse.GetRatingResponse;
import com.fenvodor.sobwa.retrofit.jsonresponse.GetSenderBookingsLists;
import com.fenvodor.sobwa.retrofit.jsonresponse.GetTravelDetails;
import com.fenvodor.sobwa.retrofit.jsonresponse.GetTravellers;
import com.fenvodor.sobwa.retrofit.jsonresponse.GetTravelsListInResponse;
import com.fenvodor.sobwa.retrofit.jsonresponse.LoginServerResponse;
import com.fenvodor.sobwa.retrofit.jsonresponse.RegistrationResponse;
import com.fenvodor.sobwa.retrofit.jsonresponse.SaveProfileResponse;
import com.fenvodor.sobwa.retrofit.jsonresponse.SenderBookingCancelResponse;
import com.fenvodor.sobwa.retrofit.jsonresponse.getBookingRequests.GetBookingRequestResponse;
import com.fenvodor.sobwa.retrofit.jsonresponse.notification_list.GetNotificationList;
import com.fenvodor.sobwa.retrofit.jsonresponse.sender_booking_status.GetSenderBookingStatus;
import com.fenvodor.sobwa.retrofit.jsonresponse.senderlist.GetSenderLists;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit builds the implementation at runtime, so every method needs exactly one HTTP annotation
 * and a Call return type. A single Call object can be executed or enqueued only once; clone()
 * gives a fresh one for a retry.
 */
public interface APIInterface {

    /**
     * Login and registration send a caller-built JsonObject as the raw body, so the key names the
     * server expects are fixed wherever that object is assembled, not here.
     */
    @POST("dashboard/loginwebservice")
    Call<LoginServerResponse> getLogin(@Body JsonObject login);

    @POST("dashboard/registerwebservice")
    Call<RegistrationResponse> getRegister(@Body JsonObject registration);

    @FormUrlEncoded
    @POST("Dashboard/resetpassword")
    Call<SaveProfileResponse> getForgotPassword(@Field("user_email") String userEmail);

    /**
     * The closed and in-progress lookups both key on the user id alone; the server path decides
     * which state of records is returned.
     */
    @FormUrlEncoded
    @POST("dashboard/travellerActivityCancelledORDone")
    Call<GetBookingsListInResponse> getBookingsClosedDetails(@Field("user_id") String currentUserId);

    /**
     * This is the same path as getTravelsInProgressDetails. The two methods differ only in the
     * class the reply is decoded into, so one server reply is read either as a bookings list or as
     * a travels list.
     */
    @FormUrlEncoded
    @POST("dashboard/travellerActivityPending")
    Call<GetBookingsListInResponse> getBookingsInProgressDetails(@Field("user_id") String currentUserId);

    @FormUrlEncoded
    @POST("dashboard/travellerActivityPending")
    Call<GetTravelsListInResponse> getTravelsInProgressDetails(@Field("user_id") String currentUserId);

    @FormUrlEncoded
    @POST("dashboard/gettravellerActivityCancelledDoneData")
    Call<GetTravelsListInResponse> getTravelsClosedDetails(@Field("user_id") String currentUserId);

    @Multipart
    @POST("dashboard/userprofilewebservice")
    Call<SaveProfileResponse> createProfile(@Part("user_id") RequestBody currentUserId,
                                            @Part("user_name") RequestBody userName,
                                            @Part("user_experience") RequestBody userExperience,
                                            @Part("user_phone_number") RequestBody userPhoneNumber,
                                            @Part("user_email") RequestBody userEmail,
                                            @Part("user_fb_friend_count") RequestBody userFbFriendCount,
                                            @Part("user_address") RequestBody userAddress,
                                            @Part List<MultipartBody.Part> profileImage);


    @FormUrlEncoded
    @POST("dashboard/sendUserProfileDetailsOnUserID")
    Call<GetProfileDetailsPojo> getProfileDetails(@Field("user_id") String currentUserId);

    /**
     * act_id is also the key used by cancelTravel and getSenderList, and ActIDDetails reads the
     * same key back from replies.
     */
    @FormUrlEncoded
    @POST("dashboard/getActivityBaseOnActID")
    Call<GetTravelDetails> getTravelDetails(@Field("act_id") String currentActivityId);

    /**
     * Weight, price and status travel as text parts, so any numeric formatting happens when the
     * caller builds the RequestBody values.
     */
    @Multipart
    @POST("dashboard/senderUserCreateBooking")
    Call<BookingResponse> bookTraveller(
            @Part("user_id") RequestBody userId,
            @Part("act_id") RequestBody actId,
            @Part("book_sender_name") RequestBody book_sender_name,
            @Part("book_traveller_name") RequestBody book_traveller_name,
            @Part("book_total_kilos") RequestBody book_total_kilos,
            @Part("book_total_price") RequestBody book_total_price,
            @Part("book_status") RequestBody book_status,
            @Part("book_description") RequestBody book_description,
            @Part List<MultipartBody.Part> book_senders_image);


    /**
     * These are the sender-side booking lists, split by server path into closed and in-progress;
     * both decode into GetSenderBookingsLists.
     */
    @FormUrlEncoded
    @POST("dashboard/getBookingStatusExist")
    Call<GetSenderBookingsLists> getSenderBookingClosedList(@Field("user_id") String userId);


    @FormUrlEncoded
    @POST("dashboard/initialORin_progressANDfutureDateList")
    Call<GetSenderBookingsLists> getSenderBookingInProgressList(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("dashboard/getBookingDetailsBaseOnBookID")
    Call<GetSenderBookingStatus> getSenderBookingStatus(@Field("book_id") String bookId);

    /**
     * Sends book_mod for one booking and, like the cancel calls, reads the reply as
     * SenderBookingCancelResponse.
     */
    @FormUrlEncoded
    @POST("dashboard/updateBookMod")
    Call<SenderBookingCancelResponse> isAgreedStatus(@Field("book_id") String bookId, @Field("book_mod") String bookMod);


    /**
     * cancelSenderBooking and cancelSenderBookingWithUserID declare the same path and the same
     * three fields, so a call to either sends an identical request.
     */
    @FormUrlEncoded
    @POST("dashboard/cancelledExistingUserBooking")
    Call<SenderBookingCancelResponse> cancelSenderBooking(@Field("book_id") String bookId, @Field("book_status") String bookStatus, @Field("user_id") String userId);
    @FormUrlEncoded
    @POST("dashboard/cancelledExistingUserBooking")
    Call<SenderBookingCancelResponse> cancelSenderBookingWithUserID(@Field("book_id") String bookId, @Field("book_status") String bookStatus, @Field("user_id") String userId);

    /**
     * Only the booking id, description and image parts are sent; this request carries no other
     * booking fields.
     */
    @Multipart
    @POST("dashboard/updateUserBookingDetails")
    Call<BookingResponse> modifySenderBooking(

            @Part("book_id") RequestBody bookId,
            @Part("book_description") RequestBody bookDesc,
            @Part List<MultipartBody.Part> book_senders_image);


    @FormUrlEncoded
    @POST("dashboard/findUserSenderActivity")
    Call<GetSenderLists> getSenderList(@Field("act_id") String activityId);

    @FormUrlEncoded
    @POST("dashboard/getBookDetailsActivityDetailsUserDetailsOnBookID")
    Call<GetBookingRequestResponse> getBookingRequest(@Field("book_id") String bookId);


    @FormUrlEncoded
    @POST("dashboard/searchUserHistory")
    Call<GetFindTravellerSearchHistory> getFindTravellerHistory(@Field("user_id") String userId);

    /**
     * The JsonObject bodies let the caller choose the keys for the traveller search, travel
     * creation and travel update. createTravel, modifyTravel and cancelTravel all decode into
     * CreateTravelResponse.
     */
    @POST("dashboard/findTravellerSearchDataUserID")
    Call<GetTravellers> getTravellerList(@Body JsonObject bodyRequest);

    @POST("dashboard/userInsertSenderTravelerTotalActivityWebservice")
    Call<CreateTravelResponse> createTravel(@Body JsonObject bodyRequest);

    @POST("dashboard/travellerActivityUpdate")
    Call<CreateTravelResponse> modifyTravel(@Body JsonObject bodyRequest);

    /**
     * Changes only act_status for the given activity; the status string is passed through exactly
     * as given.
     */
    @FormUrlEncoded
    @POST("dashboard/travellerActivityUpdateStatus")
    Call<CreateTravelResponse> cancelTravel(@Field("act_id") String actId, @Field("act_status") String act_status);


    @FormUrlEncoded
    @POST("dashboard/responseAlertDataUserID")
    Call<GetAlertListResponse> getAlertList(@Field("user_id") String currentUserId);


    /**
     * alt_id and alt_sub_notifcation are the same keys AlertList reads, so an alert's id and its
     * subscription value can be sent back as they were received.
     */
    @FormUrlEncoded
    @POST("dashboard/senderTrueFalse")
    Call<GetCreateAlertResponse> isNotify(@Field("alt_id") String alertId, @Field("alt_sub_notifcation") String isSubscribeNotification);


    @FormUrlEncoded
    @POST("dashboard/notificationlistOnUserID")
    Call<GetNotificationList> getNotificationList(@Field("user_id") String currentUserId);

    @FormUrlEncoded
    @POST("dashboard/notificationCountUnreadableOnUserID")
    Call<GetNotificationCount> getNoficationCount(@Field("user_id") String currentUserId);

    /**
     * n_id picks one notification, and view carries its new view status as a string.
     */
    @FormUrlEncoded
    @POST("dashboard/notificationUpdateViewStatus")
    Call<GetNotificationStatusResponse> changeNotificationStatus(@Field("n_id") String notificationId, @Field("view") String status);

    @POST("dashboard/createUserAlert")
    Call<GetCreateAlertResponse> createAlert(@Body JsonObject bodyRequest);

    @POST("dashboard/senderCreateTravellerRating")
    Call<GetRatingResponse> giveRatings(@Body JsonObject bodyRequest);

    /**
     * A password change goes as a JsonObject body, unlike the form-encoded reset in
     * getForgotPassword.
     */
    @POST("dashboard/changeUserPassword")
    Call<ChangePasswordResponse> changePassword(@Body JsonObject bodyRequest);


}
