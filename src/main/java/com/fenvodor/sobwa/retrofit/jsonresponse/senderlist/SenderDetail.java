/*
 * Holds one flat JSON object that Gson fills by reflection, matching each key named in a
 * @SerializedName annotation to the field below it. Keys prefixed book_, user_ and act_ all land
 * side by side in one instance with no nesting, together with a few unprefixed keys. No value is
 * computed or checked here: each getter returns one field as stored and each setter overwrites one
 * field. Missing keys stay null, or 0 for the single int field, and JSON keys with no matching
 * field are skipped by Gson.
 */
package com.fenvodor.sobwa.retrofit.jsonresponse.senderlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson builds instances through the implicit no-argument constructor and then sets fields
 * directly, so the setters are not called during parsing. Adding a constructor that takes
 * arguments without keeping a no-argument one would change how Gson creates the object. Every JSON
 * key named below must be unique within the class, because Gson rejects a class that declares two
 * fields with the same serialized name.
 */
public class SenderDetail {

    @SerializedName("book_id")
    @Expose
    private String bookId;
    /**
     * The book_ group is the booking part of the record. Each value is kept exactly as text from
     * the response, and Gson turns a JSON number or boolean given for a String field into its text
     * form. For example, a JSON 12 for book_total_kilos becomes "12", while a JSON object or array
     * for such a field makes parsing fail.
     */
    @SerializedName("book_sender_name")
    @Expose
    private String bookSenderName;
    @SerializedName("book_traveller_name")
    @Expose
    private String bookTravellerName;
    /**
     * Dates and datetimes in this class are plain strings, not parsed types. The class imposes no
     * format, so a caller that compares or sorts them has to parse them first, and any null check
     * has to come before that.
     */
    @SerializedName("book_booking_date")
    @Expose
    private String bookBookingDate;
    @SerializedName("book_location")
    @Expose
    private String bookLocation;
    @SerializedName("book_from")
    @Expose
    private String bookFrom;
    @SerializedName("book_to")
    @Expose
    private String bookTo;
    @SerializedName("book_departure_datetime")
    @Expose
    private String bookDepartureDatetime;
    @SerializedName("book_arrival_datetime")
    @Expose
    private String bookArrivalDatetime;
    /**
     * The total is text, not a number. A caller that adds weights must parse it first. For
     * example, "2" plus "3" joined as strings gives "23", while the parsed values give 5.
     */
    @SerializedName("book_total_kilos")
    @Expose
    private String bookTotalKilos;
    /**
     * The price is kept as the server sent it, including any decimal point or currency text.
     * Parsing it as an integer fails on a value such as "12.50", so callers should choose a parser
     * that fits the values the server actually returns.
     */
    @SerializedName("book_total_price")
    @Expose
    private String bookTotalPrice;
    @SerializedName("book_package_photo")
    @Expose
    private String bookPackagePhoto;
    /**
     * The status values are free text. No constant or enum in this class limits them, so code that
     * branches on a status has to compare against literal strings and handle null.
     */
    @SerializedName("book_status")
    @Expose
    private String bookStatus;
    @SerializedName("book_createdate")
    @Expose
    private String bookCreatedate;
    @SerializedName("book_updatedate")
    @Expose
    private String bookUpdatedate;
    /**
     * The sender and traveller ids are strings, so comparing them with a numeric user id elsewhere
     * needs a conversion. Comparing with == checks reference identity rather than content. Use
     * equals on the strings instead.
     */
    @SerializedName("book_sender_id")
    @Expose
    private String bookSenderId;
    @SerializedName("book_traveller_id")
    @Expose
    private String bookTravellerId;
    /**
     * The three numbered image slots are separate fields rather than a list. An absent image gives
     * null in that slot, and other slots are not shifted to fill the gap.
     */
    @SerializedName("book_sender_image1")
    @Expose
    private String bookSenderImage1;
    @SerializedName("book_sender_image2")
    @Expose
    private String bookSenderImage2;
    @SerializedName("book_sender_image3")
    @Expose
    private String bookSenderImage3;
    /**
     * The act_id key appears in the middle of the book_ keys. Field order here has no effect on
     * parsing, because Gson matches by name and not by position.
     */
    @SerializedName("act_id")
    @Expose
    private String actId;
    @SerializedName("book_description")
    @Expose
    private String bookDescription;
    /**
     * The user_ group describes one user profile flattened into the same object. When the response
     * nests the user under a separate object instead, these fields stay null, because the
     * reflective mapping reads only top-level keys of this object.
     */
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("book_mod")
    @Expose
    private String bookMod;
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
     * Unlike the other keys, this one is camelCase. Gson matches serialized names
     * case-sensitively, so the response must use exactly this spelling for the field to be filled.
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
     * The rating arrives as text. A JSON number such as 4.5 is stored as "4.5", and a caller
     * drawing stars from it must parse it and decide what to do with null or an empty string.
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
    /**
     * The reservation counts are kept as strings. A null or empty value here is not the same as
     * "0", and parsing either one with Integer.parseInt throws.
     */
    @SerializedName("user_reservation")
    @Expose
    private String userReservation;
    @SerializedName("user_active_reservation")
    @Expose
    private String userActiveReservation;
    /**
     * The verify-status fields are strings, not booleans. A JSON true is stored as "true" and a
     * JSON 1 as "1", so a check must match whatever form the server actually sends.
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
     * The friend count stays as text. Arithmetic on it needs parsing, and a missing key leaves
     * null rather than zero.
     */
    @SerializedName("user_fb_friend_count")
    @Expose
    private String userFbFriendCount;
    @SerializedName("user_profile_pic1")
    @Expose
    private String userProfilePic1;
    @SerializedName("user_profile_pic2")
    @Expose
    private String userProfilePic2;
    /**
     * These three unprefixed keys are read from the same level as the record fields. If a response
     * carries token, code or status only in an outer wrapper object, they remain null here.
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
     * The act_ group holds a second set of trip and order details next to the book_ ones. Nothing
     * here keeps related pairs in step, such as book_from with act_departure_city, so each one is
     * simply what the server sent.
     */
    @SerializedName("act_remaining_kilos")
    @Expose
    private String actRemainingKilos;
    @SerializedName("act_activity")
    @Expose
    private String actActivity;
    @SerializedName("act_read_or_unread")
    @Expose
    private String actReadOrUnread;
    @SerializedName("act_sender_traveler_name")
    @Expose
    private String actSenderTravelerName;
    @SerializedName("act_departure_city")
    @Expose
    private String actDepartureCity;
    @SerializedName("act_arrival_city")
    @Expose
    private String actArrivalCity;
    @SerializedName("act_departure_date")
    @Expose
    private String actDepartureDate;
    @SerializedName("act_arrival_date")
    @Expose
    private String actArrivalDate;
    @SerializedName("act_departure_time")
    @Expose
    private String actDepartureTime;
    @SerializedName("act_arrival_time")
    @Expose
    private String actArrivalTime;
    @SerializedName("act_flight_number")
    @Expose
    private String actFlightNumber;
    /**
     * The kilo count and the per-kilo price are separate strings. For a derived cost, the caller
     * parses both, so "3" and "10" give 3 × 10 = 30. Joining the raw strings would instead give
     * "310".
     */
    @SerializedName("act_nb_kilos")
    @Expose
    private String actNbKilos;
    @SerializedName("act_price_per_kilo")
    @Expose
    private String actPricePerKilo;
    @SerializedName("act_status")
    @Expose
    private String actStatus;
    @SerializedName("act_datetime")
    @Expose
    private String actDatetime;
    @SerializedName("act_arrival_backend")
    @Expose
    private String actArrivalBackend;
    @SerializedName("act_departure_airport")
    @Expose
    private String actDepartureAirport;
    @SerializedName("act_arrival_airport")
    @Expose
    private String actArrivalAirport;
    @SerializedName("act_departure_country")
    @Expose
    private String actDepartureCountry;
    @SerializedName("act_arrival_country")
    @Expose
    private String actArrivalCountry;
    @SerializedName("act_departure_airport_code")
    @Expose
    private String actDepartureAirportCode;
    @SerializedName("act_arrival_airport_code")
    @Expose
    private String actArrivalAirportCode;
    /**
     * The sender's kilos and total cost are independent text values. Nothing checks that
     * act_sender_total_cost equals act_sender_kg times act_price_per_kilo, so a screen should show
     * the server's total rather than assume the product.
     */
    @SerializedName("act_sender_kg")
    @Expose
    private String actSenderKg;
    @SerializedName("act_sender_total_cost")
    @Expose
    private String actSenderTotalCost;
    @SerializedName("act_sender_order_status")
    @Expose
    private String actSenderOrderStatus;
    @SerializedName("act_sender_description")
    @Expose
    private String actSenderDescription;
    /**
     * As with the book_ images, these are three fixed slots, and each one can be null on its own.
     */
    @SerializedName("act_sender_image1")
    @Expose
    private String actSenderImage1;
    @SerializedName("act_sender_image2")
    @Expose
    private String actSenderImage2;
    @SerializedName("act_sender_image3")
    @Expose
    private String actSenderImage3;
    @SerializedName("act_adm_update")
    @Expose
    private String actAdmUpdate;
    /**
     * The numbered status fields are read and written separately from act_status. Setting one does
     * not change the others.
     */
    @SerializedName("act_status1")
    @Expose
    private String actStatus1;
    @SerializedName("act_status2")
    @Expose
    private String actStatus2;
    @SerializedName("act_depdate2")
    @Expose
    private String actDepdate2;
    /**
     * This is the only primitive field in the class, so it is never null. A missing key leaves the
     * default 0, which cannot be told apart from an explicit 0. A quoted numeric string such as
     * "3" is read as 3, but non-numeric text makes Gson throw a JsonSyntaxException for the whole
     * object.
     */
    @SerializedName("act_canceldays")
    @Expose
    private int actCanceldays;

    /**
     * Each getter returns the stored reference unchanged, so it can be null for any key the
     * response left out. Callers that render or parse the value must handle null first.
     */
    public String getBookId() {
        return bookId;
    }

    /**
     * Setters accept any value, null included, with no trimming or validation. Values set this way
     * are also what Gson writes back if the object is serialized again.
     */
    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookSenderName() {
        return bookSenderName;
    }

    public void setBookSenderName(String bookSenderName) {
        this.bookSenderName = bookSenderName;
    }

    public String getBookTravellerName() {
        return bookTravellerName;
    }

    public void setBookTravellerName(String bookTravellerName) {
        this.bookTravellerName = bookTravellerName;
    }

    public String getBookBookingDate() {
        return bookBookingDate;
    }

    public void setBookBookingDate(String bookBookingDate) {
        this.bookBookingDate = bookBookingDate;
    }

    public String getBookLocation() {
        return bookLocation;
    }

    public void setBookLocation(String bookLocation) {
        this.bookLocation = bookLocation;
    }

    public String getBookFrom() {
        return bookFrom;
    }

    public void setBookFrom(String bookFrom) {
        this.bookFrom = bookFrom;
    }

    public String getBookTo() {
        return bookTo;
    }

    public void setBookTo(String bookTo) {
        this.bookTo = bookTo;
    }

    public String getBookDepartureDatetime() {
        return bookDepartureDatetime;
    }

    public void setBookDepartureDatetime(String bookDepartureDatetime) {
        this.bookDepartureDatetime = bookDepartureDatetime;
    }

    public String getBookArrivalDatetime() {
        return bookArrivalDatetime;
    }

    public void setBookArrivalDatetime(String bookArrivalDatetime) {
        this.bookArrivalDatetime = bookArrivalDatetime;
    }

    /**
     * The value comes back as text. For example, "12.5" must be parsed as a double, because
     * Integer.parseInt would throw on the decimal point.
     */
    public String getBookTotalKilos() {
        return bookTotalKilos;
    }

    public void setBookTotalKilos(String bookTotalKilos) {
        this.bookTotalKilos = bookTotalKilos;
    }

    public String getBookTotalPrice() {
        return bookTotalPrice;
    }

    public void setBookTotalPrice(String bookTotalPrice) {
        this.bookTotalPrice = bookTotalPrice;
    }

    public String getBookPackagePhoto() {
        return bookPackagePhoto;
    }

    public void setBookPackagePhoto(String bookPackagePhoto) {
        this.bookPackagePhoto = bookPackagePhoto;
    }

    public String getBookStatus() {
        return bookStatus;
    }

    public void setBookStatus(String bookStatus) {
        this.bookStatus = bookStatus;
    }

    public String getBookCreatedate() {
        return bookCreatedate;
    }

    public void setBookCreatedate(String bookCreatedate) {
        this.bookCreatedate = bookCreatedate;
    }

    public String getBookUpdatedate() {
        return bookUpdatedate;
    }

    public void setBookUpdatedate(String bookUpdatedate) {
        this.bookUpdatedate = bookUpdatedate;
    }

    public String getBookSenderId() {
        return bookSenderId;
    }

    public void setBookSenderId(String bookSenderId) {
        this.bookSenderId = bookSenderId;
    }

    public String getBookTravellerId() {
        return bookTravellerId;
    }

    public void setBookTravellerId(String bookTravellerId) {
        this.bookTravellerId = bookTravellerId;
    }

    public String getBookSenderImage1() {
        return bookSenderImage1;
    }

    public void setBookSenderImage1(String bookSenderImage1) {
        this.bookSenderImage1 = bookSenderImage1;
    }

    public String getBookSenderImage2() {
        return bookSenderImage2;
    }

    public void setBookSenderImage2(String bookSenderImage2) {
        this.bookSenderImage2 = bookSenderImage2;
    }

    public String getBookSenderImage3() {
        return bookSenderImage3;
    }

    public void setBookSenderImage3(String bookSenderImage3) {
        this.bookSenderImage3 = bookSenderImage3;
    }

    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public String getBookDescription() {
        return bookDescription;
    }

    public void setBookDescription(String bookDescription) {
        this.bookDescription = bookDescription;
    }

    /**
     * Note that user_id and book_sender_id come from different keys. The object does not link
     * them, so which one identifies the current user depends on the caller.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBookMod() {
        return bookMod;
    }

    public void setBookMod(String bookMod) {
        this.bookMod = bookMod;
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

    /**
     * The token, like every other String here, is returned as stored, and a missing key gives
     * null.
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

    public void setStatus(String status) {
        this.status = status;
    }

    public String getActRemainingKilos() {
        return actRemainingKilos;
    }

    public void setActRemainingKilos(String actRemainingKilos) {
        this.actRemainingKilos = actRemainingKilos;
    }

    public String getActActivity() {
        return actActivity;
    }

    public void setActActivity(String actActivity) {
        this.actActivity = actActivity;
    }

    public String getActReadOrUnread() {
        return actReadOrUnread;
    }

    public void setActReadOrUnread(String actReadOrUnread) {
        this.actReadOrUnread = actReadOrUnread;
    }

    public String getActSenderTravelerName() {
        return actSenderTravelerName;
    }

    public void setActSenderTravelerName(String actSenderTravelerName) {
        this.actSenderTravelerName = actSenderTravelerName;
    }

    public String getActDepartureCity() {
        return actDepartureCity;
    }

    public void setActDepartureCity(String actDepartureCity) {
        this.actDepartureCity = actDepartureCity;
    }

    public String getActArrivalCity() {
        return actArrivalCity;
    }

    public void setActArrivalCity(String actArrivalCity) {
        this.actArrivalCity = actArrivalCity;
    }

    public String getActDepartureDate() {
        return actDepartureDate;
    }

    public void setActDepartureDate(String actDepartureDate) {
        this.actDepartureDate = actDepartureDate;
    }

    public String getActArrivalDate() {
        return actArrivalDate;
    }

    public void setActArrivalDate(String actArrivalDate) {
        this.actArrivalDate = actArrivalDate;
    }

    public String getActDepartureTime() {
        return actDepartureTime;
    }

    public void setActDepartureTime(String actDepartureTime) {
        this.actDepartureTime = actDepartureTime;
    }

    public String getActArrivalTime() {
        return actArrivalTime;
    }

    public void setActArrivalTime(String actArrivalTime) {
        this.actArrivalTime = actArrivalTime;
    }

    public String getActFlightNumber() {
        return actFlightNumber;
    }

    public void setActFlightNumber(String actFlightNumber) {
        this.actFlightNumber = actFlightNumber;
    }

    /**
     * The count comes back unparsed. Pair it with getActPricePerKilo to compute a cost, as in the
     * 3 × 10 example on the field.
     */
    public String getActNbKilos() {
        return actNbKilos;
    }

    public void setActNbKilos(String actNbKilos) {
        this.actNbKilos = actNbKilos;
    }

    public String getActPricePerKilo() {
        return actPricePerKilo;
    }

    public void setActPricePerKilo(String actPricePerKilo) {
        this.actPricePerKilo = actPricePerKilo;
    }

    public String getActStatus() {
        return actStatus;
    }

    public void setActStatus(String actStatus) {
        this.actStatus = actStatus;
    }

    public String getActDatetime() {
        return actDatetime;
    }

    public void setActDatetime(String actDatetime) {
        this.actDatetime = actDatetime;
    }

    public String getActArrivalBackend() {
        return actArrivalBackend;
    }

    public void setActArrivalBackend(String actArrivalBackend) {
        this.actArrivalBackend = actArrivalBackend;
    }

    public String getActDepartureAirport() {
        return actDepartureAirport;
    }

    public void setActDepartureAirport(String actDepartureAirport) {
        this.actDepartureAirport = actDepartureAirport;
    }

    public String getActArrivalAirport() {
        return actArrivalAirport;
    }

    public void setActArrivalAirport(String actArrivalAirport) {
        this.actArrivalAirport = actArrivalAirport;
    }

    public String getActDepartureCountry() {
        return actDepartureCountry;
    }

    public void setActDepartureCountry(String actDepartureCountry) {
        this.actDepartureCountry = actDepartureCountry;
    }

    public String getActArrivalCountry() {
        return actArrivalCountry;
    }

    public void setActArrivalCountry(String actArrivalCountry) {
        this.actArrivalCountry = actArrivalCountry;
    }

    public String getActDepartureAirportCode() {
        return actDepartureAirportCode;
    }

    public void setActDepartureAirportCode(String actDepartureAirportCode) {
        this.actDepartureAirportCode = actDepartureAirportCode;
    }

    public String getActArrivalAirportCode() {
        return actArrivalAirportCode;
    }

    public void setActArrivalAirportCode(String actArrivalAirportCode) {
        this.actArrivalAirportCode = actArrivalAirportCode;
    }

    public String getActSenderKg() {
        return actSenderKg;
    }

    public void setActSenderKg(String actSenderKg) {
        this.actSenderKg = actSenderKg;
    }

    public String getActSenderTotalCost() {
        return actSenderTotalCost;
    }

    public void setActSenderTotalCost(String actSenderTotalCost) {
        this.actSenderTotalCost = actSenderTotalCost;
    }

    public String getActSenderOrderStatus() {
        return actSenderOrderStatus;
    }

    public void setActSenderOrderStatus(String actSenderOrderStatus) {
        this.actSenderOrderStatus = actSenderOrderStatus;
    }

    public String getActSenderDescription() {
        return actSenderDescription;
    }

    public void setActSenderDescription(String actSenderDescription) {
        this.actSenderDescription = actSenderDescription;
    }

    public String getActSenderImage1() {
        return actSenderImage1;
    }

    public void setActSenderImage1(String actSenderImage1) {
        this.actSenderImage1 = actSenderImage1;
    }

    public String getActSenderImage2() {
        return actSenderImage2;
    }

    public void setActSenderImage2(String actSenderImage2) {
        this.actSenderImage2 = actSenderImage2;
    }

    public String getActSenderImage3() {
        return actSenderImage3;
    }

    public void setActSenderImage3(String actSenderImage3) {
        this.actSenderImage3 = actSenderImage3;
    }

    public String getActAdmUpdate() {
        return actAdmUpdate;
    }

    public void setActAdmUpdate(String actAdmUpdate) {
        this.actAdmUpdate = actAdmUpdate;
    }

    public String getActStatus1() {
        return actStatus1;
    }

    public void setActStatus1(String actStatus1) {
        this.actStatus1 = actStatus1;
    }

    public String getActStatus2() {
        return actStatus2;
    }

    public void setActStatus2(String actStatus2) {
        this.actStatus2 = actStatus2;
    }

    public String getActDepdate2() {
        return actDepdate2;
    }

    public void setActDepdate2(String actDepdate2) {
        this.actDepdate2 = actDepdate2;
    }

    /**
     * Because the field is a primitive int, this getter returns 0 where the String getters would
     * return null for a missing key.
     */
    public int getActCanceldays() {
        return actCanceldays;
    }

    /**
     * Setting 0 here is indistinguishable from never setting it. When written back with Gson, the
     * field is always included, because primitives are never null.
     */
    public void setActCanceldays(int actCanceldays) {
        this.actCanceldays = actCanceldays;
    }
}
