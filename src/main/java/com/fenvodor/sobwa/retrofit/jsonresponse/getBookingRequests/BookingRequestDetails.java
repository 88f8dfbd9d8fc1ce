/*
 * Holds one flat record that Gson decodes from a JSON object, with each field bound to the key
 * named in its @SerializedName, so book_, act_ and user_ keys, plus a few bare ones, all land in
 * this one object. Gson fills the private fields by reflection without calling the setters, and
 * callers then read them through the getters. Nearly every value is kept as a String, even counts,
 * prices, dates and flags, so parsing is left to whoever reads them. The exceptions are three
 * Object fields for act_sender_image1 to 3 and the int act_canceldays, and their types change what
 * Gson accepts for those keys. GetBookingRequestResponse carries one instance under its
 * BookingRequestDetails key.
 */
package com.fenvodor.sobwa.retrofit.jsonresponse.getBookingRequests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * There is no explicit constructor, so Java supplies the no-argument one, which Gson can use to
 * create instances. A new instance starts with every reference field null and actCanceldays at 0
 * until JSON data or a setter fills them.
 */
public class BookingRequestDetails {
    @SerializedName("book_id")
    @Expose
    private String bookId;
    @SerializedName("book_sender_name")
    @Expose
    private String bookSenderName;
    @SerializedName("book_traveller_name")
    @Expose
    private String bookTravellerName;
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
    /**
     * Dates and times are stored as the raw text the JSON carries, not as date objects. Whatever
     * format the server sends is kept unchanged, and no time zone conversion happens while
     * parsing.
     */
    @SerializedName("book_departure_datetime")
    @Expose
    private String bookDepartureDatetime;
    @SerializedName("book_arrival_datetime")
    @Expose
    private String bookArrivalDatetime;
    /**
     * This is a String even though it holds a quantity. Gson's String handling also accepts JSON
     * numbers and stores their literal text, so "book_total_kilos": 12 and "book_total_kilos":
     * "12" both give "12". A reader must parse it, for example with Double.parseDouble, before
     * doing arithmetic.
     */
    @SerializedName("book_total_kilos")
    @Expose
    private String bookTotalKilos;
    /**
     * A JSON number such as 25.5 is stored as the text "25.5" with its digits unchanged, so any
     * rounding or currency formatting happens only in the caller.
     */
    @SerializedName("book_total_price")
    @Expose
    private String bookTotalPrice;
    @SerializedName("book_package_photo")
    @Expose
    private String bookPackagePhoto;
    @SerializedName("book_status")
    @Expose
    private String bookStatus;
    @SerializedName("book_createdate")
    @Expose
    private String bookCreatedate;
    @SerializedName("book_updatedate")
    @Expose
    private String bookUpdatedate;
    @SerializedName("book_sender_id")
    @Expose
    private String bookSenderId;
    @SerializedName("book_traveller_id")
    @Expose
    private String bookTravellerId;
    /**
     * The three book_sender_image fields are plain Strings, unlike the act_sender_image fields
     * further down, which are Object. A JSON object or array under one of these keys makes Gson
     * fail with a JsonSyntaxException rather than storing it.
     */
    @SerializedName("book_sender_image1")
    @Expose
    private String bookSenderImage1;
    @SerializedName("book_sender_image2")
    @Expose
    private String bookSenderImage2;
    /**
     * Where a field sits in the class has no effect on mapping: Gson matches by key name only, so
     * act_id placed among the book_ fields still reads the act_id key.
     */
    @SerializedName("act_id")
    @Expose
    private String actId;
    @SerializedName("book_sender_image3")
    @Expose
    private String bookSenderImage3;
    @SerializedName("book_description")
    @Expose
    private String bookDescription;
    @SerializedName("user_id")
    @Expose
    private String userId;
    /**
     * Nothing in this class checks that act_id or the other act_ values agree with book_id or the
     * user_ values. Every one is stored exactly as received from the same JSON object.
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
     * act_nb_kilos, act_price_per_kilo and act_remaining_kilos are text as well. A caller that
     * multiplies "5" by "10" to get 50 has to parse both values first and handle null when a key
     * was missing.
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
     * Because this field is typed Object, Gson picks the Java type from the JSON value. A string
     * becomes a String, a number a Double, an object a LinkedTreeMap and an array an ArrayList,
     * while null stays null. For example, 7 arrives as the Double 7.0.
     */
    @SerializedName("act_sender_image1")
    @Expose
    private Object actSenderImage1;
    @SerializedName("act_sender_image2")
    @Expose
    private Object actSenderImage2;
    @SerializedName("act_sender_image3")
    @Expose
    private Object actSenderImage3;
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
     * This key is fileAttachment in camelCase, unlike its snake_case neighbours, and the JSON must
     * use exactly that spelling for the field to be filled.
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
     * Held as text like the other numeric-looking values, so a JSON 4.5 becomes "4.5", and the
     * caller parses it before doing any comparison.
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
     * The three verify-status fields are Strings, not booleans. Gson stores a JSON true as "true"
     * and a JSON 1 as "1", so callers must compare the text themselves and allow for either form.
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
     * A count kept as text must be parsed before any numeric comparison. Compared as strings, "9"
     * sorts after "10".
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
     * token, code and status use bare keys with no prefix, and they are read from the same JSON
     * object as the booking fields, not from any enclosing wrapper.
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
     * This is the only primitive field. If act_canceldays is missing or JSON null it stays 0, so a
     * 0 cannot be told apart from an absent key. Gson accepts a numeric string such as "3" as 3,
     * but text like "three" or a fraction like 2.5 makes parsing fail with a JsonSyntaxException.
     */
    @SerializedName("act_canceldays")
    @Expose
    private int actCanceldays;


    /**
     * Returns the stored int directly. A reader cannot tell from this value alone whether the
     * server sent the key or the default 0 is showing.
     */
    public int getActCanceldays() {
        return actCanceldays;
    }

    /**
     * Accepts any int, including negative values, with no range check.
     */
    public void setActCanceldays(int actCanceldays) {
        this.actCanceldays = actCanceldays;
    }

    /**
     * The getters and setters from here on read and assign the fields directly, with no copying,
     * trimming or null checks. Passing null to a setter clears the value, and reading a field that
     * was never set gives null.
     */
    public String getBookId() {
        return bookId;
    }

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
     * Returns the raw text, which is null when the key was absent. Guard before calling
     * Integer.parseInt or Double.parseDouble, since both throw on null.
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

    /**
     * Ids come back as Strings, so two ids should be compared with equals rather than ==. Gson
     * creates separate String instances, so == can be false even for equal text.
     */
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

    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public String getBookSenderImage3() {
        return bookSenderImage3;
    }

    public void setBookSenderImage3(String bookSenderImage3) {
        this.bookSenderImage3 = bookSenderImage3;
    }

    public String getBookDescription() {
        return bookDescription;
    }

    public void setBookDescription(String bookDescription) {
        this.bookDescription = bookDescription;
    }

    /**
     * Returns the user_id text as received, with no link checked against bookSenderId or
     * bookTravellerId.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getActNbKilos() {
        return actNbKilos;
    }

    public void setActNbKilos(String actNbKilos) {
        this.actNbKilos = actNbKilos;
    }

    /**
     * To get a total, the caller parses this together with a kilo count. For example, "2.5" kilos
     * at "8" per kilo gives 20.0, and a null in either value has to be handled first.
     */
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

    /**
     * Returns whatever Gson built for this key, so callers must check the type with instanceof
     * before casting. The value may be, for example, a String or a Map for a JSON object.
     */
    public Object getActSenderImage1() {
        return actSenderImage1;
    }

    /**
     * Any Object can be stored here, so after a setter call the value's type may differ from what
     * Gson would have produced for the same key.
     */
    public void setActSenderImage1(Object actSenderImage1) {
        this.actSenderImage1 = actSenderImage1;
    }

    /**
     * Same Object handling as getActSenderImage1: check the runtime type before casting.
     */
    public Object getActSenderImage2() {
        return actSenderImage2;
    }

    public void setActSenderImage2(Object actSenderImage2) {
        this.actSenderImage2 = actSenderImage2;
    }

    /**
     * Same Object handling as the other two act_sender_image getters.
     */
    public Object getActSenderImage3() {
        return actSenderImage3;
    }

    public void setActSenderImage3(Object actSenderImage3) {
        this.actSenderImage3 = actSenderImage3;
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
     * Returns the token key's text as received, null if the JSON had no token key.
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

    /**
     * Returns the bare status key's text, which is separate from getBookStatus, getActStatus and
     * getUserStatus.
     */
    public String getStatus() {
        return status;
    }

    /**
     * Like every setter here, this only changes this in-memory object. Nothing is serialized or
     * sent anywhere until some caller does so.
     */
    public void setStatus(String status) {
        this.status = status;
    }

}
