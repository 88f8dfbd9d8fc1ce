/*
 * Holds one user's profile record as Gson reads it from the JSON object under
 * user_traveller_status, with every field bound to its key by @SerializedName and exposed through
 * a plain getter and setter. All fields but three are strings kept exactly as sent, including
 * flags, counts, ratings and dates, so any numeric or boolean use needs a parse by the caller. The
 * last three fields, token, code and status, are typed as Object and take whatever Java type Gson
 * picks for the JSON value. Nothing is validated or derived, and an absent key leaves its field
 * null.
 */
package com.fenvodor.sobwa.retrofit.jsonresponse.sender_booking_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserTravellerStatus {

    /**
     * Text, not a number: a JSON number here is stored as its text, so 7 becomes "7", and a JSON
     * boolean becomes "true" or "false".
     */
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("facebook_id")
    @Expose
    private String facebookId;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("user_email")
    @Expose
    private String userEmail;
    @SerializedName("fileAttachment")
    @Expose
    private String fileAttachment;
    @SerializedName("user_password")
    @Expose
    private String userPassword;
    @SerializedName("user_token_id")
    @Expose
    private String userTokenId;
    @SerializedName("user_profile_pic")
    @Expose
    private String userProfilePic;
    /**
     * The rating arrives as text. Averaging or sorting by it requires a parse, and an empty or
     * non-numeric value fails only where a caller parses it.
     */
    @SerializedName("user_star")
    @Expose
    private String userStar;
    @SerializedName("user_address")
    @Expose
    private String userAddress;
    @SerializedName("app_downloader")
    @Expose
    private String appDownloader;
    @SerializedName("app_desinstallation")
    @Expose
    private String appDesinstallation;
    @SerializedName("user_reservation")
    @Expose
    private String userReservation;
    @SerializedName("user_active_reservation")
    @Expose
    private String userActiveReservation;
    /**
     * The three verify status fields are plain strings. Nothing here maps them to a boolean or
     * enum, so callers compare the raw text.
     */
    @SerializedName("user_email_verify_status")
    @Expose
    private String userEmailVerifyStatus;
    @SerializedName("user_govt_id_verify_status")
    @Expose
    private String userGovtIdVerifyStatus;
    @SerializedName("user_phone_verify_status")
    @Expose
    private String userPhoneVerifyStatus;
    @SerializedName("user_member_since")
    @Expose
    private String userMemberSince;
    @SerializedName("user_country_code")
    @Expose
    private String userCountryCode;
    /**
     * Same key as UserStatus.userLastTimeOnline, but typed String here. A JSON object or array
     * under this key makes Gson fail the whole parse with a JsonSyntaxException, while UserStatus
     * would accept it as a map or list.
     */
    @SerializedName("user_last_time_online")
    @Expose
    private String userLastTimeOnline;
    @SerializedName("user_govt_id")
    @Expose
    private String userGovtId;
    @SerializedName("user_phone_number")
    @Expose
    private String userPhoneNumber;
    @SerializedName("user_activity")
    @Expose
    private String userActivity;
    @SerializedName("user_status")
    @Expose
    private String userStatus;
    @SerializedName("user_document")
    @Expose
    private String userDocument;
    @SerializedName("user_company_name")
    @Expose
    private String userCompanyName;
    /**
     * Create and update dates are unparsed text, like user_member_since and user_last_time_online.
     */
    @SerializedName("user_createdate")
    @Expose
    private String userCreatedate;
    @SerializedName("user_updatedate")
    @Expose
    private String userUpdatedate;
    @SerializedName("user_flight_number")
    @Expose
    private String userFlightNumber;
    @SerializedName("user_experience")
    @Expose
    private String userExperience;
    /**
     * A count kept as text: a JSON number such as 120 arrives as "120" and must be parsed before
     * arithmetic.
     */
    @SerializedName("user_fb_friend_count")
    @Expose
    private String userFbFriendCount;
    /**
     * The two extra profile picture keys are separate fields next to user_profile_pic, and each is
     * null on its own when its key is absent.
     */
    @SerializedName("user_profile_pic1")
    @Expose
    private String userProfilePic1;
    @SerializedName("user_profile_pic2")
    @Expose
    private String userProfilePic2;
    /**
     * Object-typed, so with Gson's default settings a JSON string stays a String, a boolean
     * becomes a Boolean and a nested object a map. Any number becomes a Double, so 3 reads back as
     * 3.0.
     */
    @SerializedName("token")
    @Expose
    private Object token;
    @SerializedName("code")
    @Expose
    private Object code;
    /**
     * Handled like token and code: the runtime type follows the payload, so compare or cast only
     * after an instanceof check.
     */
    @SerializedName("status")
    @Expose
    private Object status;

    /**
     * Getters return the stored value unchanged and setters overwrite without checks, so null or
     * empty strings pass straight through whether they come from the payload or from a caller.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getFileAttachment() {
        return fileAttachment;
    }

    public void setFileAttachment(String fileAttachment) {
        this.fileAttachment = fileAttachment;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public String getUserTokenId() {
        return userTokenId;
    }

    public void setUserTokenId(String userTokenId) {
        this.userTokenId = userTokenId;
    }

    public String getUserProfilePic() {
        return userProfilePic;
    }

    public void setUserProfilePic(String userProfilePic) {
        this.userProfilePic = userProfilePic;
    }

    public String getUserStar() {
        return userStar;
    }

    public void setUserStar(String userStar) {
        this.userStar = userStar;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public String getAppDownloader() {
        return appDownloader;
    }

    public void setAppDownloader(String appDownloader) {
        this.appDownloader = appDownloader;
    }

    public String getAppDesinstallation() {
        return appDesinstallation;
    }

    public void setAppDesinstallation(String appDesinstallation) {
        this.appDesinstallation = appDesinstallation;
    }

    public String getUserReservation() {
        return userReservation;
    }

    public void setUserReservation(String userReservation) {
        this.userReservation = userReservation;
    }

    public String getUserActiveReservation() {
        return userActiveReservation;
    }

    public void setUserActiveReservation(String userActiveReservation) {
        this.userActiveReservation = userActiveReservation;
    }

    public String getUserEmailVerifyStatus() {
        return userEmailVerifyStatus;
    }

    public void setUserEmailVerifyStatus(String userEmailVerifyStatus) {
        this.userEmailVerifyStatus = userEmailVerifyStatus;
    }

    public String getUserGovtIdVerifyStatus() {
        return userGovtIdVerifyStatus;
    }

    public void setUserGovtIdVerifyStatus(String userGovtIdVerifyStatus) {
        this.userGovtIdVerifyStatus = userGovtIdVerifyStatus;
    }

    public String getUserPhoneVerifyStatus() {
        return userPhoneVerifyStatus;
    }

    public void setUserPhoneVerifyStatus(String userPhoneVerifyStatus) {
        this.userPhoneVerifyStatus = userPhoneVerifyStatus;
    }

    public String getUserMemberSince() {
        return userMemberSince;
    }

    public void setUserMemberSince(String userMemberSince) {
        this.userMemberSince = userMemberSince;
    }

    public String getUserCountryCode() {
        return userCountryCode;
    }

    public void setUserCountryCode(String userCountryCode) {
        this.userCountryCode = userCountryCode;
    }

    public String getUserLastTimeOnline() {
        return userLastTimeOnline;
    }

    public void setUserLastTimeOnline(String userLastTimeOnline) {
        this.userLastTimeOnline = userLastTimeOnline;
    }

    public String getUserGovtId() {
        return userGovtId;
    }

    public void setUserGovtId(String userGovtId) {
        this.userGovtId = userGovtId;
    }

    public String getUserPhoneNumber() {
        return userPhoneNumber;
    }

    public void setUserPhoneNumber(String userPhoneNumber) {
        this.userPhoneNumber = userPhoneNumber;
    }

    public String getUserActivity() {
        return userActivity;
    }

    public void setUserActivity(String userActivity) {
        this.userActivity = userActivity;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public String getUserDocument() {
        return userDocument;
    }

    public void setUserDocument(String userDocument) {
        this.userDocument = userDocument;
    }

    public String getUserCompanyName() {
        return userCompanyName;
    }

    public void setUserCompanyName(String userCompanyName) {
        this.userCompanyName = userCompanyName;
    }

    public String getUserCreatedate() {
        return userCreatedate;
    }

    public void setUserCreatedate(String userCreatedate) {
        this.userCreatedate = userCreatedate;
    }

    public String getUserUpdatedate() {
        return userUpdatedate;
    }

    public void setUserUpdatedate(String userUpdatedate) {
        this.userUpdatedate = userUpdatedate;
    }

    public String getUserFlightNumber() {
        return userFlightNumber;
    }

    public void setUserFlightNumber(String userFlightNumber) {
        this.userFlightNumber = userFlightNumber;
    }

    public String getUserExperience() {
        return userExperience;
    }

    public void setUserExperience(String userExperience) {
        this.userExperience = userExperience;
    }

    public String getUserFbFriendCount() {
        return userFbFriendCount;
    }

    public void setUserFbFriendCount(String userFbFriendCount) {
        this.userFbFriendCount = userFbFriendCount;
    }

    public String getUserProfilePic1() {
        return userProfilePic1;
    }

    public void setUserProfilePic1(String userProfilePic1) {
        this.userProfilePic1 = userProfilePic1;
    }

    public String getUserProfilePic2() {
        return userProfilePic2;
    }

    public void setUserProfilePic2(String userProfilePic2) {
        this.userProfilePic2 = userProfilePic2;
    }

    public Object getToken() {
        return token;
    }

    public void setToken(Object token) {
        this.token = token;
    }

    /**
     * Returns the value with the runtime type Gson chose, and a cast to the wrong type throws
     * ClassCastException at the caller.
     */
    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

}
