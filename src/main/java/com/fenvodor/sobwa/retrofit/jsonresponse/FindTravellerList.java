/*
 * Holds one element of a JSON response as a flat set of text values. Gson's @SerializedName maps
 * each snake_case key to a field, and every field carries @Expose. Most keys describe an activity
 * (act_ prefix: route, dates, flight, weights, price, images) or a user profile (user_ prefix),
 * and token, code and status keys sit beside them on each element. Gson writes the fields
 * directly, and app code then reads or edits them through the getters and setters. Lists of these
 * objects are ordered by the shared BY_PRICE_PER_KILO comparator, which parses the price text to
 * an int on every comparison and is the only logic here.
 */
package com.fenvodor.sobwa.retrofit.jsonresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Comparator;

/**
 * The class has no no-arg constructor, so Gson's default reflective path allocates instances
 * without calling the constructor below and sets only the keys present in the JSON; every absent
 * key leaves its field null. Nothing is final and there is no equals or hashCode override, so two
 * objects holding identical data are still unequal, and a list cannot be deduplicated by contents
 * without extra code. Instances are mutable and unsynchronized, so sharing one across threads
 * needs outside locking.
 */
public class FindTravellerList {

    /**
     * Every String field here accepts a JSON string, number or boolean, and Gson stores a number
     * as its literal text: a value sent as 42 reads back as "42", and 42.0 reads back as "42.0". A
     * JSON null or a missing key leaves the field null, so callers that compare or parse any of
     * these values must handle null first.
     */
    @SerializedName("act_id")
    @Expose
    private String actId;
    /**
     * user_id and sender_user_id further down are separate keys with separate fields; nothing here
     * copies one into the other or checks that they agree.
     */
    @SerializedName("user_id")
    @Expose
    private String userId;
    /**
     * Remaining kilos, act_nb_kilos and act_sender_kg are all kept as text with no link between
     * them. The class never checks that the remaining amount is within the total, so a caller
     * doing arithmetic must parse each value and handle null or non-numeric text itself.
     */
    @SerializedName("act_remaining_kilos")
    @Expose
    private String actRemainingKilos;
    @SerializedName("act_activity")
    @Expose
    private String actActivity;
    /**
     * The read or unread flag is stored as whatever text arrives and is never interpreted or
     * normalised here, so comparisons against it must match the exact spelling and case received.
     */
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
    /**
     * Dates and times arrive as four independent strings: departure and arrival, each split into a
     * date and a time. None is parsed here, so an empty or malformed value passes through
     * unchanged and only fails later where a caller parses it; combining a date with its time is
     * left to callers.
     */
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
    /**
     * act_flight_number and user_flight_number are two distinct keys, so an object may carry
     * either, both or neither.
     */
    @SerializedName("act_flight_number")
    @Expose
    private String actFlightNumber;
    /**
     * act_nb_kilos is text like the other weights, and the comparator never reads it; only the
     * price per kilo affects sort order.
     */
    @SerializedName("act_nb_kilos")
    @Expose
    private String actNbKilos;
    /**
     * Read by BY_PRICE_PER_KILO below, which compares this text as a whole number.
     */
    @SerializedName("act_price_per_kilo")
    @Expose
    private String actPricePerKilo;
    /**
     * act_status, user_status and the plain status key are three separate fields filled from three
     * separate keys, so reading one tells nothing about the others.
     */
    @SerializedName("act_status")
    @Expose
    private String actStatus;
    /**
     * act_datetime is held apart from the split date and time fields, and nothing keeps it
     * consistent with them.
     */
    @SerializedName("act_datetime")
    @Expose
    private String actDatetime;
    @SerializedName("act_arrival_backend")
    @Expose
    private String actArrivalBackend;
    /**
     * Airport names, countries and codes are each stored separately for departure and arrival.
     * Nothing keeps a code consistent with its name or country, so a partial response can yield,
     * for example, a name with a null code.
     */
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
     * The sender weight and total cost are stored exactly as sent, and the class never derives the
     * cost from kilos times price per kilo. With a sender weight of "5" and a price of "10", the
     * total cost is whatever text was supplied, not a computed "50".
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
     * The three image slots are filled independently and any of them may be null, so a caller
     * showing images should check each slot on its own.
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
     * user_star is text while avg_rating below is a Float, so the same JSON number 4.5 would be
     * read as "4.5" here but as 4.5f there.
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
     * Each verification status is kept as raw text and never mapped to a boolean, so callers
     * decide which spellings count as verified.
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
     * Member-since, last-online, create and update dates are plain text with no format enforced,
     * so sorting or comparing them by time needs parsing by the caller.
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
     * Gson fills token, code and status only from keys inside this same JSON object, so an element
     * that lacks them leaves these fields null.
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
     * rt_id and book_id are plain text identifiers; nothing here checks that either is present or
     * unique across a list.
     */
    @SerializedName("rt_id")
    @Expose
    private String rtId;
    @SerializedName("book_id")
    @Expose
    private String bookId;
    /**
     * avg_traveller_rating is kept as a String, unlike avg_rating, which is a Float. They are
     * separate keys, and the class never converts between them.
     */
    @SerializedName("avg_traveller_rating")
    @Expose
    private String avgTravellerRating;
    @SerializedName("sender_user_id")
    @Expose
    private String senderUserId;
    /**
     * traveller_total_rating and total_rating are separate keys with separate fields and
     * accessors.
     */
    @SerializedName("traveller_total_rating")
    @Expose
    private String travellerTotalRating;
    /**
     * avgRating is the one non-String field. Gson reads a JSON number, or a string holding a
     * number, into this Float, and other text makes parsing throw, which fails the whole response
     * rather than just this element. A missing key or JSON null leaves it null, and unboxing null
     * to a float throws NullPointerException.
     */
    @Expose
    @SerializedName("avg_rating")
    private Float avgRating;

    /**
     * total_rating is text, so any arithmetic use must parse it first; a missing key leaves it
     * null.
     */
    @Expose
    @SerializedName("total_rating")
    private String totalRating;

    /**
     * The constructor takes all 73 values positionally in field order: 72 Strings, with avgRating
     * as the only Float. Passing two String arguments in swapped order therefore compiles and
     * silently stores each in the other's field. Gson's default reflective path does not call this
     * constructor, so it serves only code that builds an instance by hand, and it does no
     * validation or parsing.
     */
    public FindTravellerList(String actId, String userId, String actRemainingKilos, String actActivity, String actReadOrUnread, String actSenderTravelerName, String actDepartureCity, String actArrivalCity, String actDepartureDate, String actArrivalDate, String actDepartureTime, String actArrivalTime, String actFlightNumber, String actNbKilos, String actPricePerKilo, String actStatus, String actDatetime, String actArrivalBackend, String actDepartureAirport, String actArrivalAirport, String actDepartureCountry, String actArrivalCountry, String actDepartureAirportCode, String actArrivalAirportCode, String actSenderKg, String actSenderTotalCost, String actSenderOrderStatus, String actSenderDescription, String actSenderImage1, String actSenderImage2, String actSenderImage3, String facebookId, String userName, String userEmail, String fileAttachment, String userPassword, String userTokenId, String userProfilePic, String userStar, String userAddress, String appDownloader, String appDesinstallation, String userReservation, String userActiveReservation, String userEmailVerifyStatus, String userGovtIdVerifyStatus, String userPhoneVerifyStatus, String userMemberSince, String userCountryCode, String userLastTimeOnline, String userGovtId, String userPhoneNumber, String userActivity, String userStatus, String userDocument, String userCompanyName, String userCreatedate, String userUpdatedate, String userFlightNumber, String userExperience, String userFbFriendCount, String userProfilePic1, String userProfilePic2, String token, String code, String status, String rtId, String bookId, String avgTravellerRating, String senderUserId, String travellerTotalRating, Float avgRating, String totalRating) {
        // Each assignment stores the caller's reference. String is immutable, so later changes
        // elsewhere cannot alter these values, and a null argument simply leaves the field null.
        this.actId = actId;
        this.userId = userId;
        this.actRemainingKilos = actRemainingKilos;
        this.actActivity = actActivity;
        this.actReadOrUnread = actReadOrUnread;
        this.actSenderTravelerName = actSenderTravelerName;
        this.actDepartureCity = actDepartureCity;
        this.actArrivalCity = actArrivalCity;
        this.actDepartureDate = actDepartureDate;
        this.actArrivalDate = actArrivalDate;
        this.actDepartureTime = actDepartureTime;
        this.actArrivalTime = actArrivalTime;
        this.actFlightNumber = actFlightNumber;
        this.actNbKilos = actNbKilos;
        // The price is stored unchecked. Null or text that is not a whole number is accepted here
        // and only fails when BY_PRICE_PER_KILO later compares this object.
        this.actPricePerKilo = actPricePerKilo;
        this.actStatus = actStatus;
        this.actDatetime = actDatetime;
        this.actArrivalBackend = actArrivalBackend;
        this.actDepartureAirport = actDepartureAirport;
        this.actArrivalAirport = actArrivalAirport;
        this.actDepartureCountry = actDepartureCountry;
        this.actArrivalCountry = actArrivalCountry;
        this.actDepartureAirportCode = actDepartureAirportCode;
        this.actArrivalAirportCode = actArrivalAirportCode;
        this.actSenderKg = actSenderKg;
        this.actSenderTotalCost = actSenderTotalCost;
        this.actSenderOrderStatus = actSenderOrderStatus;
        this.actSenderDescription = actSenderDescription;
        this.actSenderImage1 = actSenderImage1;
        this.actSenderImage2 = actSenderImage2;
        this.actSenderImage3 = actSenderImage3;
        this.facebookId = facebookId;
        this.userName = userName;
        this.userEmail = userEmail;
        this.fileAttachment = fileAttachment;
        this.userPassword = userPassword;
        this.userTokenId = userTokenId;
        this.userProfilePic = userProfilePic;
        this.userStar = userStar;
        this.userAddress = userAddress;
        this.appDownloader = appDownloader;
        this.appDesinstallation = appDesinstallation;
        this.userReservation = userReservation;
        this.userActiveReservation = userActiveReservation;
        this.userEmailVerifyStatus = userEmailVerifyStatus;
        this.userGovtIdVerifyStatus = userGovtIdVerifyStatus;
        this.userPhoneVerifyStatus = userPhoneVerifyStatus;
        this.userMemberSince = userMemberSince;
        this.userCountryCode = userCountryCode;
        this.userLastTimeOnline = userLastTimeOnline;
        this.userGovtId = userGovtId;
        this.userPhoneNumber = userPhoneNumber;
        this.userActivity = userActivity;
        this.userStatus = userStatus;
        this.userDocument = userDocument;
        this.userCompanyName = userCompanyName;
        this.userCreatedate = userCreatedate;
        this.userUpdatedate = userUpdatedate;
        this.userFlightNumber = userFlightNumber;
        this.userExperience = userExperience;
        this.userFbFriendCount = userFbFriendCount;
        this.userProfilePic1 = userProfilePic1;
        this.userProfilePic2 = userProfilePic2;
        this.token = token;
        this.code = code;
        this.status = status;
        this.rtId = rtId;
        this.bookId = bookId;
        this.avgTravellerRating = avgTravellerRating;
        this.senderUserId = senderUserId;
        this.travellerTotalRating = travellerTotalRating;
        // avgRating may be null here, in which case getAvgRating returns null rather than zero.
        this.avgRating = avgRating;
        this.totalRating = totalRating;
    }

    /**
     * @return The actId
     */
    public String getActId() {
        // Gson sets fields directly and does not call these getters or setters, so they serve app
        // code only. Every getter returns the stored reference, and every setter replaces it
        // without validation.
        return actId;
    }

    /**
     * @param actId The act_id
     */
    public void setActId(String actId) {
        this.actId = actId;
    }

    /**
     * The total_rating accessors sit out of field order but behave the same way: null or any text
     * is stored and returned as is.
     */
    public String getTotalRating() {
        return totalRating;
    }

    public void setTotalRating(String totalRating) {
        this.totalRating = totalRating;
    }

    /**
     * @return The userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * @param userId The user_id
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * @return The actRemainingKilos
     */
    public String getActRemainingKilos() {
        return actRemainingKilos;
    }

    /**
     * @param actRemainingKilos The act_remaining_kilos
     */
    public void setActRemainingKilos(String actRemainingKilos) {
        this.actRemainingKilos = actRemainingKilos;
    }

    /**
     * @return The actActivity
     */
    public String getActActivity() {
        return actActivity;
    }

    /**
     * @param actActivity The act_activity
     */
    public void setActActivity(String actActivity) {
        this.actActivity = actActivity;
    }

    /**
     * @return The actReadOrUnread
     */
    public String getActReadOrUnread() {
        return actReadOrUnread;
    }

    /**
     * @param actReadOrUnread The act_read_or_unread
     */
    public void setActReadOrUnread(String actReadOrUnread) {
        this.actReadOrUnread = actReadOrUnread;
    }

    /**
     * @return The actSenderTravelerName
     */
    public String getActSenderTravelerName() {
        return actSenderTravelerName;
    }

    /**
     * @param actSenderTravelerName The act_sender_traveler_name
     */
    public void setActSenderTravelerName(String actSenderTravelerName) {
        this.actSenderTravelerName = actSenderTravelerName;
    }

    /**
     * @return The actDepartureCity
     */
    public String getActDepartureCity() {
        return actDepartureCity;
    }

    /**
     * @param actDepartureCity The act_departure_city
     */
    public void setActDepartureCity(String actDepartureCity) {
        this.actDepartureCity = actDepartureCity;
    }

    /**
     * @return The actArrivalCity
     */
    public String getActArrivalCity() {
        return actArrivalCity;
    }

    /**
     * @param actArrivalCity The act_arrival_city
     */
    public void setActArrivalCity(String actArrivalCity) {
        this.actArrivalCity = actArrivalCity;
    }

    /**
     * @return The actDepartureDate
     */
    public String getActDepartureDate() {
        return actDepartureDate;
    }

    /**
     * @param actDepartureDate The act_departure_date
     */
    public void setActDepartureDate(String actDepartureDate) {
        this.actDepartureDate = actDepartureDate;
    }

    /**
     * @return The actArrivalDate
     */
    public String getActArrivalDate() {
        return actArrivalDate;
    }

    /**
     * @param actArrivalDate The act_arrival_date
     */
    public void setActArrivalDate(String actArrivalDate) {
        this.actArrivalDate = actArrivalDate;
    }

    /**
     * @return The actDepartureTime
     */
    public String getActDepartureTime() {
        return actDepartureTime;
    }

    /**
     * @param actDepartureTime The act_departure_time
     */
    public void setActDepartureTime(String actDepartureTime) {
        this.actDepartureTime = actDepartureTime;
    }

    /**
     * @return The actArrivalTime
     */
    public String getActArrivalTime() {
        return actArrivalTime;
    }

    /**
     * @param actArrivalTime The act_arrival_time
     */
    public void setActArrivalTime(String actArrivalTime) {
        this.actArrivalTime = actArrivalTime;
    }

    /**
     * @return The actFlightNumber
     */
    public String getActFlightNumber() {
        return actFlightNumber;
    }

    /**
     * @param actFlightNumber The act_flight_number
     */
    public void setActFlightNumber(String actFlightNumber) {
        this.actFlightNumber = actFlightNumber;
    }

    /**
     * @return The actNbKilos
     */
    public String getActNbKilos() {
        return actNbKilos;
    }

    /**
     * @param actNbKilos The act_nb_kilos
     */
    public void setActNbKilos(String actNbKilos) {
        this.actNbKilos = actNbKilos;
    }

    /**
     * @return The actPricePerKilo
     */
    public String getActPricePerKilo() {
        // BY_PRICE_PER_KILO calls this once for each of the two objects in every comparison and
        // parses the result each time, so a sort parses each price many times rather than once per
        // object.
        return actPricePerKilo;
    }

    /**
     * @param actPricePerKilo The act_price_per_kilo
     */
    public void setActPricePerKilo(String actPricePerKilo) {
        // Changing the price after a list has been sorted does not reorder that list; sort it
        // again with BY_PRICE_PER_KILO. Setting null or non-integer text makes the next sort that
        // reaches this object throw.
        this.actPricePerKilo = actPricePerKilo;
    }

    /**
     * @return The actStatus
     */
    public String getActStatus() {
        return actStatus;
    }

    /**
     * @param actStatus The act_status
     */
    public void setActStatus(String actStatus) {
        this.actStatus = actStatus;
    }

    /**
     * @return The actDatetime
     */
    public String getActDatetime() {
        return actDatetime;
    }

    /**
     * @param actDatetime The act_datetime
     */
    public void setActDatetime(String actDatetime) {
        this.actDatetime = actDatetime;
    }

    /**
     * @return The actArrivalBackend
     */
    public String getActArrivalBackend() {
        return actArrivalBackend;
    }

    /**
     * @param actArrivalBackend The act_arrival_backend
     */
    public void setActArrivalBackend(String actArrivalBackend) {
        this.actArrivalBackend = actArrivalBackend;
    }

    /**
     * @return The actDepartureAirport
     */
    public String getActDepartureAirport() {
        return actDepartureAirport;
    }

    /**
     * @param actDepartureAirport The act_departure_airport
     */
    public void setActDepartureAirport(String actDepartureAirport) {
        this.actDepartureAirport = actDepartureAirport;
    }

    /**
     * @return The actArrivalAirport
     */
    public String getActArrivalAirport() {
        return actArrivalAirport;
    }

    /**
     * @param actArrivalAirport The act_arrival_airport
     */
    public void setActArrivalAirport(String actArrivalAirport) {
        this.actArrivalAirport = actArrivalAirport;
    }

    /**
     * @return The actDepartureCountry
     */
    public String getActDepartureCountry() {
        return actDepartureCountry;
    }

    /**
     * @param actDepartureCountry The act_departure_country
     */
    public void setActDepartureCountry(String actDepartureCountry) {
        this.actDepartureCountry = actDepartureCountry;
    }

    /**
     * @return The actArrivalCountry
     */
    public String getActArrivalCountry() {
        return actArrivalCountry;
    }

    /**
     * @param actArrivalCountry The act_arrival_country
     */
    public void setActArrivalCountry(String actArrivalCountry) {
        this.actArrivalCountry = actArrivalCountry;
    }

    /**
     * @return The actDepartureAirportCode
     */
    public String getActDepartureAirportCode() {
        return actDepartureAirportCode;
    }

    /**
     * @param actDepartureAirportCode The act_departure_airport_code
     */
    public void setActDepartureAirportCode(String actDepartureAirportCode) {
        this.actDepartureAirportCode = actDepartureAirportCode;
    }

    /**
     * @return The actArrivalAirportCode
     */
    public String getActArrivalAirportCode() {
        return actArrivalAirportCode;
    }

    /**
     * @param actArrivalAirportCode The act_arrival_airport_code
     */
    public void setActArrivalAirportCode(String actArrivalAirportCode) {
        this.actArrivalAirportCode = actArrivalAirportCode;
    }

    /**
     * @return The actSenderKg
     */
    public String getActSenderKg() {
        return actSenderKg;
    }

    /**
     * @param actSenderKg The act_sender_kg
     */
    public void setActSenderKg(String actSenderKg) {
        this.actSenderKg = actSenderKg;
    }

    /**
     * @return The actSenderTotalCost
     */
    public String getActSenderTotalCost() {
        return actSenderTotalCost;
    }

    /**
     * @param actSenderTotalCost The act_sender_total_cost
     */
    public void setActSenderTotalCost(String actSenderTotalCost) {
        this.actSenderTotalCost = actSenderTotalCost;
    }

    /**
     * @return The actSenderOrderStatus
     */
    public String getActSenderOrderStatus() {
        return actSenderOrderStatus;
    }

    /**
     * @param actSenderOrderStatus The act_sender_order_status
     */
    public void setActSenderOrderStatus(String actSenderOrderStatus) {
        this.actSenderOrderStatus = actSenderOrderStatus;
    }

    /**
     * @return The actSenderDescription
     */
    public String getActSenderDescription() {
        return actSenderDescription;
    }

    /**
     * @param actSenderDescription The act_sender_description
     */
    public void setActSenderDescription(String actSenderDescription) {
        this.actSenderDescription = actSenderDescription;
    }

    /**
     * @return The actSenderImage1
     */
    public String getActSenderImage1() {
        return actSenderImage1;
    }

    /**
     * @param actSenderImage1 The act_sender_image1
     */
    public void setActSenderImage1(String actSenderImage1) {
        this.actSenderImage1 = actSenderImage1;
    }

    /**
     * @return The actSenderImage2
     */
    public String getActSenderImage2() {
        return actSenderImage2;
    }

    /**
     * @param actSenderImage2 The act_sender_image2
     */
    public void setActSenderImage2(String actSenderImage2) {
        this.actSenderImage2 = actSenderImage2;
    }

    /**
     * @return The actSenderImage3
     */
    public String getActSenderImage3() {
        return actSenderImage3;
    }

    /**
     * @param actSenderImage3 The act_sender_image3
     */
    public void setActSenderImage3(String actSenderImage3) {
        this.actSenderImage3 = actSenderImage3;
    }

    /**
     * @return The facebookId
     */
    public String getFacebookId() {
        return facebookId;
    }

    /**
     * @param facebookId The facebook_id
     */
    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    /**
     * @return The userName
     */
    public String getUserName() {
        return userName;
    }

    /**
     * @param userName The user_name
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * @return The userEmail
     */
    public String getUserEmail() {
        return userEmail;
    }

    /**
     * @param userEmail The user_email
     */
    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    /**
     * @return The fileAttachment
     */
    public String getFileAttachment() {
        return fileAttachment;
    }

    /**
     * @param fileAttachment The fileAttachment
     */
    public void setFileAttachment(String fileAttachment) {
        this.fileAttachment = fileAttachment;
    }

    /**
     * @return The userPassword
     */
    public String getUserPassword() {
        return userPassword;
    }

    /**
     * @param userPassword The user_password
     */
    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    /**
     * @return The userTokenId
     */
    public String getUserTokenId() {
        return userTokenId;
    }

    /**
     * @param userTokenId The user_token_id
     */
    public void setUserTokenId(String userTokenId) {
        this.userTokenId = userTokenId;
    }

    /**
     * @return The userProfilePic
     */
    public String getUserProfilePic() {
        return userProfilePic;
    }

    /**
     * @param userProfilePic The user_profile_pic
     */
    public void setUserProfilePic(String userProfilePic) {
        this.userProfilePic = userProfilePic;
    }

    /**
     * @return The userStar
     */
    public String getUserStar() {
        return userStar;
    }

    /**
     * @param userStar The user_star
     */
    public void setUserStar(String userStar) {
        this.userStar = userStar;
    }

    /**
     * @return The userAddress
     */
    public String getUserAddress() {
        return userAddress;
    }

    /**
     * @param userAddress The user_address
     */
    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    /**
     * @return The appDownloader
     */
    public String getAppDownloader() {
        return appDownloader;
    }

    /**
     * @param appDownloader The app_downloader
     */
    public void setAppDownloader(String appDownloader) {
        this.appDownloader = appDownloader;
    }

    /**
     * @return The appDesinstallation
     */
    public String getAppDesinstallation() {
        return appDesinstallation;
    }

    /**
     * @param appDesinstallation The app_desinstallation
     */
    public void setAppDesinstallation(String appDesinstallation) {
        this.appDesinstallation = appDesinstallation;
    }

    /**
     * @return The userReservation
     */
    public String getUserReservation() {
        return userReservation;
    }

    /**
     * @param userReservation The user_reservation
     */
    public void setUserReservation(String userReservation) {
        this.userReservation = userReservation;
    }

    /**
     * @return The userActiveReservation
     */
    public String getUserActiveReservation() {
        return userActiveReservation;
    }

    /**
     * @param userActiveReservation The user_active_reservation
     */
    public void setUserActiveReservation(String userActiveReservation) {
        this.userActiveReservation = userActiveReservation;
    }

    /**
     * @return The userEmailVerifyStatus
     */
    public String getUserEmailVerifyStatus() {
        return userEmailVerifyStatus;
    }

    /**
     * @param userEmailVerifyStatus The user_email_verify_status
     */
    public void setUserEmailVerifyStatus(String userEmailVerifyStatus) {
        this.userEmailVerifyStatus = userEmailVerifyStatus;
    }

    /**
     * @return The userGovtIdVerifyStatus
     */
    public String getUserGovtIdVerifyStatus() {
        return userGovtIdVerifyStatus;
    }

    /**
     * @param userGovtIdVerifyStatus The user_govt_id_verify_status
     */
    public void setUserGovtIdVerifyStatus(String userGovtIdVerifyStatus) {
        this.userGovtIdVerifyStatus = userGovtIdVerifyStatus;
    }

    /**
     * @return The userPhoneVerifyStatus
     */
    public String getUserPhoneVerifyStatus() {
        return userPhoneVerifyStatus;
    }

    /**
     * @param userPhoneVerifyStatus The user_phone_verify_status
     */
    public void setUserPhoneVerifyStatus(String userPhoneVerifyStatus) {
        this.userPhoneVerifyStatus = userPhoneVerifyStatus;
    }

    /**
     * @return The userMemberSince
     */
    public String getUserMemberSince() {
        return userMemberSince;
    }

    /**
     * @param userMemberSince The user_member_since
     */
    public void setUserMemberSince(String userMemberSince) {
        this.userMemberSince = userMemberSince;
    }

    /**
     * @return The userCountryCode
     */
    public String getUserCountryCode() {
        return userCountryCode;
    }

    /**
     * @param userCountryCode The user_country_code
     */
    public void setUserCountryCode(String userCountryCode) {
        this.userCountryCode = userCountryCode;
    }

    /**
     * @return The userLastTimeOnline
     */
    public String getUserLastTimeOnline() {
        return userLastTimeOnline;
    }

    /**
     * @param userLastTimeOnline The user_last_time_online
     */
    public void setUserLastTimeOnline(String userLastTimeOnline) {
        this.userLastTimeOnline = userLastTimeOnline;
    }

    /**
     * @return The userGovtId
     */
    public String getUserGovtId() {
        return userGovtId;
    }

    /**
     * @param userGovtId The user_govt_id
     */
    public void setUserGovtId(String userGovtId) {
        this.userGovtId = userGovtId;
    }

    /**
     * @return The userPhoneNumber
     */
    public String getUserPhoneNumber() {
        return userPhoneNumber;
    }

    /**
     * @param userPhoneNumber The user_phone_number
     */
    public void setUserPhoneNumber(String userPhoneNumber) {
        this.userPhoneNumber = userPhoneNumber;
    }

    /**
     * @return The userActivity
     */
    public String getUserActivity() {
        return userActivity;
    }

    /**
     * @param userActivity The user_activity
     */
    public void setUserActivity(String userActivity) {
        this.userActivity = userActivity;
    }

    /**
     * @return The userStatus
     */
    public String getUserStatus() {
        return userStatus;
    }

    /**
     * @param userStatus The user_status
     */
    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    /**
     * @return The userDocument
     */
    public String getUserDocument() {
        return userDocument;
    }

    /**
     * @param userDocument The user_document
     */
    public void setUserDocument(String userDocument) {
        this.userDocument = userDocument;
    }

    /**
     * @return The userCompanyName
     */
    public String getUserCompanyName() {
        return userCompanyName;
    }

    /**
     * @param userCompanyName The user_company_name
     */
    public void setUserCompanyName(String userCompanyName) {
        this.userCompanyName = userCompanyName;
    }

    /**
     * @return The userCreatedate
     */
    public String getUserCreatedate() {
        return userCreatedate;
    }

    /**
     * @param userCreatedate The user_createdate
     */
    public void setUserCreatedate(String userCreatedate) {
        this.userCreatedate = userCreatedate;
    }

    /**
     * @return The userUpdatedate
     */
    public String getUserUpdatedate() {
        return userUpdatedate;
    }

    /**
     * @param userUpdatedate The user_updatedate
     */
    public void setUserUpdatedate(String userUpdatedate) {
        this.userUpdatedate = userUpdatedate;
    }

    /**
     * @return The userFlightNumber
     */
    public String getUserFlightNumber() {
        return userFlightNumber;
    }

    /**
     * @param userFlightNumber The user_flight_number
     */
    public void setUserFlightNumber(String userFlightNumber) {
        this.userFlightNumber = userFlightNumber;
    }

    /**
     * @return The userExperience
     */
    public String getUserExperience() {
        return userExperience;
    }

    /**
     * @param userExperience The user_experience
     */
    public void setUserExperience(String userExperience) {
        this.userExperience = userExperience;
    }

    /**
     * @return The userFbFriendCount
     */
    public String getUserFbFriendCount() {
        return userFbFriendCount;
    }

    /**
     * @param userFbFriendCount The user_fb_friend_count
     */
    public void setUserFbFriendCount(String userFbFriendCount) {
        this.userFbFriendCount = userFbFriendCount;
    }

    /**
     * @return The userProfilePic1
     */
    public String getUserProfilePic1() {
        return userProfilePic1;
    }

    /**
     * @param userProfilePic1 The user_profile_pic1
     */
    public void setUserProfilePic1(String userProfilePic1) {
        this.userProfilePic1 = userProfilePic1;
    }

    /**
     * @return The userProfilePic2
     */
    public String getUserProfilePic2() {
        return userProfilePic2;
    }

    /**
     * @param userProfilePic2 The user_profile_pic2
     */
    public void setUserProfilePic2(String userProfilePic2) {
        this.userProfilePic2 = userProfilePic2;
    }

    /**
     * @return The token
     */
    public String getToken() {
        return token;
    }

    /**
     * @param token The token
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * @return The code
     */
    public String getCode() {
        return code;
    }

    /**
     * @param code The code
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * @return The status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status The status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @return The rtId
     */
    public String getRtId() {
        return rtId;
    }

    /**
     * @param rtId The rt_id
     */
    public void setRtId(String rtId) {
        this.rtId = rtId;
    }

    /**
     * @return The bookId
     */
    public String getBookId() {
        return bookId;
    }

    /**
     * @param bookId The book_id
     */
    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    /**
     * @return The avgTravellerRating
     */
    public String getAvgTravellerRating() {
        // Returns text, so parse it before averaging or comparing ratings numerically, and expect
        // null when the key was absent.
        return avgTravellerRating;
    }

    /**
     * @param avgTravellerRating The avg_traveller_rating
     */
    public void setAvgTravellerRating(String avgTravellerRating) {
        this.avgTravellerRating = avgTravellerRating;
    }

    /**
     * @return The senderUserId
     */
    public String getSenderUserId() {
        return senderUserId;
    }

    /**
     * @param senderUserId The sender_user_id
     */
    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    /**
     * @return The travellerTotalRating
     */
    public String getTravellerTotalRating() {
        return travellerTotalRating;
    }

    /**
     * @param travellerTotalRating The traveller_total_rating
     */
    public void setTravellerTotalRating(String travellerTotalRating) {
        this.travellerTotalRating = travellerTotalRating;
    }

    /**
     * @return The avgRating
     */
    public Float getAvgRating() {
        // Returns the boxed Float as stored, possibly null. Assigning it to a float unboxes it and
        // throws NullPointerException when the key was absent.
        return avgRating;
    }

    /**
     * @param avgRating The avg_rating
     */
    public void setAvgRating(Float avgRating) {
        // Accepts null, which clears the rating so getAvgRating returns null.
        this.avgRating = avgRating;
    }

    /**
     * Orders by getActPricePerKilo(). Callers passing it to Collections.sort or List.sort get
     * ascending price-per-kilo order.
     */
    public static final Comparator<FindTravellerList> BY_PRICE_PER_KILO = new Comparator<FindTravellerList>(){
        // Returns a negative value when ord1's price is lower, zero when equal and positive when
        // higher. For example, "15" against "100" gives a negative result, although the text "15"
        // sorts after "100". Integer.valueOf throws NumberFormatException for text such as "12.5",
        // " 12" or anything beyond the int range such as "3000000000", and that also aborts the
        // sort. Because List.sort and Collections.sort are stable, equal prices keep their
        // previous order. The anonymous class holds no state, so the one static instance can serve
        // any number of sorts at once.
        public int compare(FindTravellerList ord1, FindTravellerList ord2) {
            // The prices are whole numbers sent as text: they are compared as numbers, so "9" sorts
            // before "10". A null price throws NullPointerException and the sort aborts.
            return (Integer.valueOf(ord1.getActPricePerKilo()).compareTo(Integer.valueOf(ord2.getActPricePerKilo())));
        }
    };


}
