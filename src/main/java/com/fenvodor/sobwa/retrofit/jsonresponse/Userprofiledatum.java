/*
 * Carries the same set of JSON keys and String fields as Userprofiledata, each bound by
 * @SerializedName to its exact key and read or written through its own getter and setter. Gson
 * fills the fields by reflection. With no initializers, absent keys stay null, and numeric JSON
 * values such as a star rating of 3 are stored as the text "3". Every accessor touches only one
 * field, so there is no shared state between methods and no required call order.
 */
package com.fenvodor.sobwa.retrofit.jsonresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Only the implicit public no-argument constructor exists, so Gson can create an instance through
 * it and then assign fields directly; code can also build one empty and fill it with setters.
 */
public class Userprofiledatum {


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
     * This key is matched case-sensitively in camelCase, so a snake_case variant in the payload
     * would not fill it.
     */
    @SerializedName("fileAttachment")
    @Expose
    private String fileAttachment;
    /**
     * The value is stored and returned as plain text, and because the field is exposed for
     * serialization, it appears in any JSON produced from this object.
     */
    @SerializedName("user_password")
    @Expose
    private String userPassword;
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
     * This key is distinct from the bare token key above, so the two values are filled
     * independently, and either can be null while the other is set.
     */
    @SerializedName("user_token_id")
    @Expose
    private String userTokenId;

    @SerializedName("user_profile_pic")
    @Expose
    private String userProfilePic;

    @SerializedName("user_profile_pic1")
    @Expose
    private String userProfilePic1;

    @SerializedName("user_profile_pic2")
    @Expose
    private String userProfilePic2;

    /**
     * A JSON number here, for example 4, is stored as "4". Callers comparing ratings must parse
     * the string first and guard against null.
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
     * No value is validated, so whatever text appears under the three verify-status keys is kept
     * verbatim.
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
     * Membership, last-online, create and update values are raw strings with no parsing, so any
     * date format handling belongs to the code that reads them.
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

    @SerializedName("user_govt_id")
    @Expose
    private String userGovtId;

    @SerializedName("user_phone_number")
    @Expose
    private String userPhoneNumber;

    /**
     * The friend count arrives as text, so 250 in the JSON becomes "250", and an absent key leaves
     * null rather than zero.
     */
    @SerializedName("user_fb_friend_count")
    @Expose
    private String userFbFriendCount;

    @SerializedName("user_flight_number")
    @Expose
    private String userFlightNumber;


    @SerializedName("user_experience")
    @Expose
    private String userExperience;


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

    @SerializedName("user_createdate")
    @Expose
    private String userCreatedate;

    @SerializedName("user_updatedate")
    @Expose
    private String userUpdatedate;



    /**
     * Getters hand back the stored reference directly and return null for any key that was not
     * present.
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Setters assign without validation, so passing null clears the value, and that null is what
     * serialization later writes or omits depending on the Gson settings.
     */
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

    /**
     * Accessor order differs from field order, but Gson reads the fields by reflection, so this
     * ordering does not affect parsing.
     */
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

    /**
     * The token comes back exactly as the JSON supplied it, or null if the token key was absent.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Assigning status leaves code and every profile field untouched, since each setter writes
     * only its own field.
     */
    public void setStatus(String status) {
        this.status = status;
    }




}
