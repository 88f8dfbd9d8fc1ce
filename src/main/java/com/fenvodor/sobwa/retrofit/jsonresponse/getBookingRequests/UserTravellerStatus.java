/*
 * Holds thirty-six string values that Gson reads from one JSON object, most under user_-prefixed
 * keys, with each field bound to its key by @SerializedName. Gson builds the object through the
 * implicit no-arg constructor and assigns the fields itself, so every key missing from the JSON
 * leaves its field null. @Expose changes anything only when the Gson instance is built to exclude
 * fields without it. Every type is String, so numbers and booleans in the JSON are kept as their
 * text and any conversion falls to the code that reads them. The getters and setters only return
 * or replace a reference, with no checks.
 */
package com.fenvodor.sobwa.retrofit.jsonresponse.getBookingRequests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserTravellerStatus {
    /**
     * The key string, not the field name, is what Gson matches, so renaming userId is harmless
     * while editing "user_id" leaves the field null for every response without any error.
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
    /**
     * Unlike the snake_case keys around it, this key is camelCase, and Gson matching is
     * case-sensitive, so it must be written exactly as fileAttachment.
     */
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
     * A numeric star value such as 4.5 in the JSON arrives as the string "4.5"; callers needing a
     * number must parse it and cope with null or non-numeric text.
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
    /**
     * The key is spelled app_desinstallation, and that exact spelling must be kept for Gson to
     * fill the field.
     */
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
     * The three verify-status fields are text, not booleans: JSON true is stored as "true" and
     * JSON 1 as "1", so any check must compare against the exact form received.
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
    /**
     * Member-since text is independent of user_createdate; the class never derives one from the
     * other.
     */
    @SerializedName("user_member_since")
    @Expose
    private String userMemberSince;
    @SerializedName("user_country_code")
    @Expose
    private String userCountryCode;
    @SerializedName("user_last_time_online")
    @Expose
    private String userLastTimeOnline;
    /**
     * A JSON object or array under any key of this class makes Gson throw a JsonSyntaxException,
     * since each field only accepts a string, number or boolean token.
     */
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
     * Creation and update stamps are stored unparsed; comparing them as strings only orders them
     * correctly if their text format sorts lexically, which nothing here enforces.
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
     * A friend count like 250 becomes "250"; Integer.parseInt throws NumberFormatException on both
     * null and non-numeric values, so guard that call.
     */
    @SerializedName("user_fb_friend_count")
    @Expose
    private String userFbFriendCount;
    /**
     * Three separate picture keys, each filled independently; an empty or missing one does not
     * fall back to the others.
     */
    @SerializedName("user_profile_pic1")
    @Expose
    private String userProfilePic1;
    @SerializedName("user_profile_pic2")
    @Expose
    private String userProfilePic2;
    /**
     * The last three keys carry no user_ prefix and are mapped exactly as token, code and status.
     */
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("status")
    @Expose
    private String status;

    /**
     *
     * @return
     *     The userId
     */
    public String getUserId() {
        // Returns null when the key was absent or JSON null, so callers should null-check; the
        // String returned is immutable, so sharing it cannot alter this object.
        return userId;
    }

    /**
     *
     * @param userId
     *     The user_id
     */
    public void setUserId(String userId) {
        // Gson writes fields directly by reflection and does not call setters while parsing, so
        // checks added to a setter would not apply to deserialized data.
        this.userId = userId;
    }

    /**
     *
     * @return
     *     The facebookId
     */
    public String getFacebookId() {
        return facebookId;
    }

    /**
     *
     * @param facebookId
     *     The facebook_id
     */
    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    /**
     *
     * @return
     *     The userName
     */
    public String getUserName() {
        return userName;
    }

    /**
     *
     * @param userName
     *     The user_name
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     *
     * @return
     *     The userEmail
     */
    public String getUserEmail() {
        return userEmail;
    }

    /**
     *
     * @param userEmail
     *     The user_email
     */
    public void setUserEmail(String userEmail) {
        // Stores the argument as given, including null or empty text; no format check is made on
        // the email value.
        this.userEmail = userEmail;
    }

    /**
     *
     * @return
     *     The fileAttachment
     */
    public String getFileAttachment() {
        return fileAttachment;
    }

    /**
     *
     * @param fileAttachment
     *     The fileAttachment
     */
    public void setFileAttachment(String fileAttachment) {
        this.fileAttachment = fileAttachment;
    }

    /**
     *
     * @return
     *     The userPassword
     */
    public String getUserPassword() {
        // Returns the raw value received for user_password, unchanged.
        return userPassword;
    }

    /**
     *
     * @param userPassword
     *     The user_password
     */
    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    /**
     *
     * @return
     *     The userTokenId
     */
    public String getUserTokenId() {
        return userTokenId;
    }

    /**
     *
     * @param userTokenId
     *     The user_token_id
     */
    public void setUserTokenId(String userTokenId) {
        this.userTokenId = userTokenId;
    }

    /**
     *
     * @return
     *     The userProfilePic
     */
    public String getUserProfilePic() {
        // Returns only the first picture key; user_profile_pic1 and user_profile_pic2 have their
        // own getters.
        return userProfilePic;
    }

    /**
     *
     * @param userProfilePic
     *     The user_profile_pic
     */
    public void setUserProfilePic(String userProfilePic) {
        this.userProfilePic = userProfilePic;
    }

    /**
     *
     * @return
     *     The userStar
     */
    public String getUserStar() {
        return userStar;
    }

    /**
     *
     * @param userStar
     *     The user_star
     */
    public void setUserStar(String userStar) {
        // Takes the rating as text, so "4.5" and "4,5" are both accepted and kept unchanged.
        this.userStar = userStar;
    }

    /**
     *
     * @return
     *     The userAddress
     */
    public String getUserAddress() {
        return userAddress;
    }

    /**
     *
     * @param userAddress
     *     The user_address
     */
    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    /**
     *
     * @return
     *     The appDownloader
     */
    public String getAppDownloader() {
        return appDownloader;
    }

    /**
     *
     * @param appDownloader
     *     The app_downloader
     */
    public void setAppDownloader(String appDownloader) {
        this.appDownloader = appDownloader;
    }

    /**
     *
     * @return
     *     The appDesinstallation
     */
    public String getAppDesinstallation() {
        return appDesinstallation;
    }

    /**
     *
     * @param appDesinstallation
     *     The app_desinstallation
     */
    public void setAppDesinstallation(String appDesinstallation) {
        this.appDesinstallation = appDesinstallation;
    }

    /**
     *
     * @return
     *     The userReservation
     */
    public String getUserReservation() {
        return userReservation;
    }

    /**
     *
     * @param userReservation
     *     The user_reservation
     */
    public void setUserReservation(String userReservation) {
        this.userReservation = userReservation;
    }

    /**
     *
     * @return
     *     The userActiveReservation
     */
    public String getUserActiveReservation() {
        return userActiveReservation;
    }

    /**
     *
     * @param userActiveReservation
     *     The user_active_reservation
     */
    public void setUserActiveReservation(String userActiveReservation) {
        // user_reservation and user_active_reservation are independent fields; setting one never
        // updates the other.
        this.userActiveReservation = userActiveReservation;
    }

    /**
     *
     * @return
     *     The userEmailVerifyStatus
     */
    public String getUserEmailVerifyStatus() {
        return userEmailVerifyStatus;
    }

    /**
     *
     * @param userEmailVerifyStatus
     *     The user_email_verify_status
     */
    public void setUserEmailVerifyStatus(String userEmailVerifyStatus) {
        // Setting this field does not touch the govt-id or phone verify statuses; each of the
        // three is stored separately.
        this.userEmailVerifyStatus = userEmailVerifyStatus;
    }

    /**
     *
     * @return
     *     The userGovtIdVerifyStatus
     */
    public String getUserGovtIdVerifyStatus() {
        return userGovtIdVerifyStatus;
    }

    /**
     *
     * @param userGovtIdVerifyStatus
     *     The user_govt_id_verify_status
     */
    public void setUserGovtIdVerifyStatus(String userGovtIdVerifyStatus) {
        this.userGovtIdVerifyStatus = userGovtIdVerifyStatus;
    }

    /**
     *
     * @return
     *     The userPhoneVerifyStatus
     */
    public String getUserPhoneVerifyStatus() {
        return userPhoneVerifyStatus;
    }

    /**
     *
     * @param userPhoneVerifyStatus
     *     The user_phone_verify_status
     */
    public void setUserPhoneVerifyStatus(String userPhoneVerifyStatus) {
        this.userPhoneVerifyStatus = userPhoneVerifyStatus;
    }

    /**
     *
     * @return
     *     The userMemberSince
     */
    public String getUserMemberSince() {
        // Returned exactly as received; no date parsing or time-zone conversion happens here.
        return userMemberSince;
    }

    /**
     *
     * @param userMemberSince
     *     The user_member_since
     */
    public void setUserMemberSince(String userMemberSince) {
        this.userMemberSince = userMemberSince;
    }

    /**
     *
     * @return
     *     The userCountryCode
     */
    public String getUserCountryCode() {
        return userCountryCode;
    }

    /**
     *
     * @param userCountryCode
     *     The user_country_code
     */
    public void setUserCountryCode(String userCountryCode) {
        // The country code is kept apart from user_phone_number; nothing here joins them into one
        // dialable number.
        this.userCountryCode = userCountryCode;
    }

    /**
     *
     * @return
     *     The userLastTimeOnline
     */
    public String getUserLastTimeOnline() {
        return userLastTimeOnline;
    }

    /**
     *
     * @param userLastTimeOnline
     *     The user_last_time_online
     */
    public void setUserLastTimeOnline(String userLastTimeOnline) {
        this.userLastTimeOnline = userLastTimeOnline;
    }

    /**
     *
     * @return
     *     The userGovtId
     */
    public String getUserGovtId() {
        return userGovtId;
    }

    /**
     *
     * @param userGovtId
     *     The user_govt_id
     */
    public void setUserGovtId(String userGovtId) {
        this.userGovtId = userGovtId;
    }

    /**
     *
     * @return
     *     The userPhoneNumber
     */
    public String getUserPhoneNumber() {
        return userPhoneNumber;
    }

    /**
     *
     * @param userPhoneNumber
     *     The user_phone_number
     */
    public void setUserPhoneNumber(String userPhoneNumber) {
        // Stored as text, so leading zeros or a leading plus sign survive, which a numeric type
        // would drop.
        this.userPhoneNumber = userPhoneNumber;
    }

    /**
     *
     * @return
     *     The userActivity
     */
    public String getUserActivity() {
        return userActivity;
    }

    /**
     *
     * @param userActivity
     *     The user_activity
     */
    public void setUserActivity(String userActivity) {
        this.userActivity = userActivity;
    }

    /**
     *
     * @return
     *     The userStatus
     */
    public String getUserStatus() {
        return userStatus;
    }

    /**
     *
     * @param userStatus
     *     The user_status
     */
    public void setUserStatus(String userStatus) {
        // Replaces the status string outright; no set of allowed values is checked, so any text,
        // null included, is kept.
        this.userStatus = userStatus;
    }

    /**
     *
     * @return
     *     The userDocument
     */
    public String getUserDocument() {
        return userDocument;
    }

    /**
     *
     * @param userDocument
     *     The user_document
     */
    public void setUserDocument(String userDocument) {
        this.userDocument = userDocument;
    }

    /**
     *
     * @return
     *     The userCompanyName
     */
    public String getUserCompanyName() {
        return userCompanyName;
    }

    /**
     *
     * @param userCompanyName
     *     The user_company_name
     */
    public void setUserCompanyName(String userCompanyName) {
        this.userCompanyName = userCompanyName;
    }

    /**
     *
     * @return
     *     The userCreatedate
     */
    public String getUserCreatedate() {
        return userCreatedate;
    }

    /**
     *
     * @param userCreatedate
     *     The user_createdate
     */
    public void setUserCreatedate(String userCreatedate) {
        this.userCreatedate = userCreatedate;
    }

    /**
     *
     * @return
     *     The userUpdatedate
     */
    public String getUserUpdatedate() {
        return userUpdatedate;
    }

    /**
     *
     * @param userUpdatedate
     *     The user_updatedate
     */
    public void setUserUpdatedate(String userUpdatedate) {
        this.userUpdatedate = userUpdatedate;
    }

    /**
     *
     * @return
     *     The userFlightNumber
     */
    public String getUserFlightNumber() {
        return userFlightNumber;
    }

    /**
     *
     * @param userFlightNumber
     *     The user_flight_number
     */
    public void setUserFlightNumber(String userFlightNumber) {
        // Accepts any string for the flight number; format and case are left as given.
        this.userFlightNumber = userFlightNumber;
    }

    /**
     *
     * @return
     *     The userExperience
     */
    public String getUserExperience() {
        return userExperience;
    }

    /**
     *
     * @param userExperience
     *     The user_experience
     */
    public void setUserExperience(String userExperience) {
        this.userExperience = userExperience;
    }

    /**
     *
     * @return
     *     The userFbFriendCount
     */
    public String getUserFbFriendCount() {
        return userFbFriendCount;
    }

    /**
     *
     * @param userFbFriendCount
     *     The user_fb_friend_count
     */
    public void setUserFbFriendCount(String userFbFriendCount) {
        // Callers must convert this count themselves; the setter expects text such as "250", not
        // an int.
        this.userFbFriendCount = userFbFriendCount;
    }

    /**
     *
     * @return
     *     The userProfilePic1
     */
    public String getUserProfilePic1() {
        return userProfilePic1;
    }

    /**
     *
     * @param userProfilePic1
     *     The user_profile_pic1
     */
    public void setUserProfilePic1(String userProfilePic1) {
        this.userProfilePic1 = userProfilePic1;
    }

    /**
     *
     * @return
     *     The userProfilePic2
     */
    public String getUserProfilePic2() {
        return userProfilePic2;
    }

    /**
     *
     * @param userProfilePic2
     *     The user_profile_pic2
     */
    public void setUserProfilePic2(String userProfilePic2) {
        this.userProfilePic2 = userProfilePic2;
    }

    /**
     *
     * @return
     *     The token
     */
    public String getToken() {
        return token;
    }

    /**
     *
     * @param token
     *     The token
     */
    public void setToken(String token) {
        // If this object is later serialized by Gson, fields left null are omitted from the output
        // unless the Gson instance enables serializeNulls.
        this.token = token;
    }

    /**
     *
     * @return
     *     The code
     */
    public String getCode() {
        return code;
    }

    /**
     *
     * @param code
     *     The code
     */
    public void setCode(String code) {
        // Stored independently of status; setting one leaves the other unchanged.
        this.code = code;
    }

    /**
     *
     * @return
     *     The status
     */
    public String getStatus() {
        return status;
    }

    /**
     *
     * @param status
     *     The status
     */
    public void setStatus(String status) {
        // Like every other setter here, it only assigns the reference and returns nothing, so a
        // caller cannot tell whether a value changed.
        this.status = status;
    }

}
