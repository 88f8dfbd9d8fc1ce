package com.fenvodor.sobwa.retrofit.jsonresponse.sender_booking_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One flat Gson model holding booking keys (book_), user keys (user_), activity keys (act_) and a
 * few response keys from the same JSON object. Gson writes the fields directly by reflection, so
 * the setters never run while parsing, and a check added to a setter is skipped for parsed data.
 * JSON keys with no matching field are skipped. A field whose key is absent or null stays null, so
 * every getter can return null. No constructor is declared, so Gson uses the implicit no-arg one.
 * If a constructor with parameters is added without a no-arg one, Gson creates instances without
 * running any constructor or field initializer.
 */
public class BookStatus {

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
	 * Kept as raw text; no date parsing or time zone conversion happens on read.
	 */
	@SerializedName("book_departure_datetime")
	@Expose
	private String bookDepartureDatetime;
	@SerializedName("book_arrival_datetime")
	@Expose
	private String bookArrivalDatetime;
	/**
	 * Numbers arrive in String fields as their text: a JSON 12 becomes "12" and 12.5 becomes
	 * "12.5". Callers must parse them and handle null, empty or non-numeric text. A JSON object or
	 * array under this key makes Gson fail the whole response, not just this field.
	 */
	@SerializedName("book_total_kilos")
	@Expose
	private String bookTotalKilos;
	/**
	 * A fractional JSON number keeps its literal text, so 45.50 is stored as "45.50" with the
	 * trailing zero. No arithmetic or rounding is done here.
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
	/**
	 * Ids are strings, so a JSON 42 arrives as "42". Compare ids with equals, and do not assume
	 * they are numeric.
	 */
	@SerializedName("book_sender_id")
	@Expose
	private String bookSenderId;
	@SerializedName("book_traveller_id")
	@Expose
	private String bookTravellerId;
	/**
	 * The three book_sender_image keys are typed String, unlike the act_sender_image keys further
	 * down, which are Object and can hold any JSON shape.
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
	@SerializedName("act_id")
	@Expose
	private String actId;
	@SerializedName("book_description")
	@Expose
	private String bookDescription;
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
	 * This key is camelCase, unlike the snake_case keys around it. It must keep this exact casing
	 * to be matched.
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
	 * The key is matched letter for letter, so it must not be respelled.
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
	 * Like the other flags, this verification value is plain text, and null means the key was
	 * absent rather than either state.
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
	@SerializedName("user_fb_friend_count")
	@Expose
	private String userFbFriendCount;
	@SerializedName("user_profile_pic1")
	@Expose
	private String userProfilePic1;
	@SerializedName("user_profile_pic2")
	@Expose
	private String userProfilePic2;
	@SerializedName("token")
	@Expose
	private String token;
	/**
	 * The code and status values are held as text. A JSON 200 arrives as "200" and a JSON true as
	 * "true", so compare them with equals against strings, not with == or against numbers.
	 */
	@SerializedName("code")
	@Expose
	private String code;
	@SerializedName("status")
	@Expose
	private String status;
	@SerializedName("avg_traveller_rating")
	@Expose
	private String avgTravellerRating;
	@SerializedName("total_rating")
	@Expose
	private String totalRating;
	@SerializedName("act_activity")
	@Expose
	private String actActivity;
	/**
	 * A JSON boolean lands here as "true" or "false", and a JSON 0 or 1 as "0" or "1". Callers
	 * must accept whichever form the response uses, and null when the key is missing.
	 */
	@SerializedName("act_read_or_unread")
	@Expose
	private String actReadOrUnread;
	/**
	 * This key spells traveler with one l, while book_traveller_name uses two. Each key must keep
	 * its own spelling or its value stays null.
	 */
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
	 * Date and time come in separate strings with no format checked here. A caller combining them
	 * must parse each one and handle null on either side.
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
	@SerializedName("act_flight_number")
	@Expose
	private String actFlightNumber;
	/**
	 * Kilos and price per kilo are kept as separate strings, and nothing here multiplies them. A
	 * caller working out 5 kg at 10 per kilo must parse both to get 50, and must handle either one
	 * being null.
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
	 * Typed Object, so Gson picks the Java type from the JSON value itself. A string becomes a
	 * String, any number becomes a Double (a JSON 3 reads back as 3.0), an object becomes a Map,
	 * an array becomes a List, and null stays null. Callers must check the type before casting,
	 * because a cast to String fails on anything but a JSON string.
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

	/**
	 * 
	 * @return book_id
	 */
	public String getBookId() {
		// Returns the field as Gson left it: null when the key was missing or null, otherwise the
		// text exactly as received, untrimmed.
		return bookId;
	}

	/**
	 * 
	 * @param bookId
	 *            book id
	 */
	public void setBookId(String bookId) {
		// Stores the reference as given. Null and empty strings are accepted, and no other field
		// is touched, so related values such as bookSenderId and userId are not kept in step.
		this.bookId = bookId;
	}

	/**
	 * 
	 * @return book_sender_name
	 */
	public String getBookSenderName() {
		return bookSenderName;
	}

	/**
	 * 
	 * @param bookSenderName
	 *            book sender name
	 */
	public void setBookSenderName(String bookSenderName) {
		this.bookSenderName = bookSenderName;
	}

	/**
	 * 
	 * @return book_traveller_name
	 */
	public String getBookTravellerName() {
		return bookTravellerName;
	}

	/**
	 * 
	 * @param bookTravellerName
	 *            book traveller name
	 */
	public void setBookTravellerName(String bookTravellerName) {
		this.bookTravellerName = bookTravellerName;
	}

	/**
	 * 
	 * @return book_booking_date
	 */
	public String getBookBookingDate() {
		return bookBookingDate;
	}

	/**
	 * 
	 * @param bookBookingDate
	 *            book booking date
	 */
	public void setBookBookingDate(String bookBookingDate) {
		this.bookBookingDate = bookBookingDate;
	}

	/**
	 * 
	 * @return book_location
	 */
	public String getBookLocation() {
		return bookLocation;
	}

	/**
	 * 
	 * @param bookLocation
	 *            book location
	 */
	public void setBookLocation(String bookLocation) {
		this.bookLocation = bookLocation;
	}

	/**
	 * 
	 * @return book_from
	 */
	public String getBookFrom() {
		return bookFrom;
	}

	/**
	 * 
	 * @param bookFrom
	 *            book from
	 */
	public void setBookFrom(String bookFrom) {
		this.bookFrom = bookFrom;
	}

	/**
	 * 
	 * @return book_to
	 */
	public String getBookTo() {
		return bookTo;
	}

	/**
	 * 
	 * @param bookTo
	 *            book to
	 */
	public void setBookTo(String bookTo) {
		this.bookTo = bookTo;
	}

	/**
	 * 
	 * @return book_departure_datetime
	 */
	public String getBookDepartureDatetime() {
		return bookDepartureDatetime;
	}

	/**
	 * 
	 * @param bookDepartureDatetime
	 *            book departure datetime
	 */
	public void setBookDepartureDatetime(String bookDepartureDatetime) {
		this.bookDepartureDatetime = bookDepartureDatetime;
	}

	/**
	 * 
	 * @return book_arrival_datetime
	 */
	public String getBookArrivalDatetime() {
		return bookArrivalDatetime;
	}

	/**
	 * 
	 * @param bookArrivalDatetime
	 *            book arrival datetime
	 */
	public void setBookArrivalDatetime(String bookArrivalDatetime) {
		this.bookArrivalDatetime = bookArrivalDatetime;
	}

	/**
	 * 
	 * @return book_total_kilos
	 */
	public String getBookTotalKilos() {
		return bookTotalKilos;
	}

	/**
	 * 
	 * @param bookTotalKilos
	 *            book total kilos
	 */
	public void setBookTotalKilos(String bookTotalKilos) {
		this.bookTotalKilos = bookTotalKilos;
	}

	/**
	 * 
	 * @return book_total_price
	 */
	public String getBookTotalPrice() {
		return bookTotalPrice;
	}

	/**
	 * 
	 * @param bookTotalPrice
	 *            book total price
	 */
	public void setBookTotalPrice(String bookTotalPrice) {
		this.bookTotalPrice = bookTotalPrice;
	}

	/**
	 * 
	 * @return book_package_photo
	 */
	public String getBookPackagePhoto() {
		return bookPackagePhoto;
	}

	/**
	 * 
	 * @param bookPackagePhoto
	 *            book package photo
	 */
	public void setBookPackagePhoto(String bookPackagePhoto) {
		this.bookPackagePhoto = bookPackagePhoto;
	}

	/**
	 * 
	 * @return book_status
	 */
	public String getBookStatus() {
		return bookStatus;
	}

	/**
	 * 
	 * @param bookStatus
	 *            book status
	 */
	public void setBookStatus(String bookStatus) {
		this.bookStatus = bookStatus;
	}

	/**
	 * 
	 * @return book_createdate
	 */
	public String getBookCreatedate() {
		return bookCreatedate;
	}

	/**
	 * 
	 * @param bookCreatedate
	 *            book createdate
	 */
	public void setBookCreatedate(String bookCreatedate) {
		this.bookCreatedate = bookCreatedate;
	}

	/**
	 * 
	 * @return book_updatedate
	 */
	public String getBookUpdatedate() {
		return bookUpdatedate;
	}

	/**
	 * 
	 * @param bookUpdatedate
	 *            book updatedate
	 */
	public void setBookUpdatedate(String bookUpdatedate) {
		this.bookUpdatedate = bookUpdatedate;
	}

	/**
	 * 
	 * @return book_sender_id
	 */
	public String getBookSenderId() {
		return bookSenderId;
	}

	/**
	 * 
	 * @param bookSenderId
	 *            book sender id
	 */
	public void setBookSenderId(String bookSenderId) {
		this.bookSenderId = bookSenderId;
	}

	/**
	 * 
	 * @return book_traveller_id
	 */
	public String getBookTravellerId() {
		return bookTravellerId;
	}

	/**
	 * 
	 * @param bookTravellerId
	 *            book traveller id
	 */
	public void setBookTravellerId(String bookTravellerId) {
		this.bookTravellerId = bookTravellerId;
	}

	/**
	 * 
	 * @return book_sender_image1
	 */
	public String getBookSenderImage1() {
		return bookSenderImage1;
	}

	/**
	 * 
	 * @param bookSenderImage1
	 *            book sender image1
	 */
	public void setBookSenderImage1(String bookSenderImage1) {
		this.bookSenderImage1 = bookSenderImage1;
	}

	/**
	 * 
	 * @return book_sender_image2
	 */
	public String getBookSenderImage2() {
		return bookSenderImage2;
	}

	/**
	 * 
	 * @param bookSenderImage2
	 *            book sender image2
	 */
	public void setBookSenderImage2(String bookSenderImage2) {
		this.bookSenderImage2 = bookSenderImage2;
	}

	/**
	 * 
	 * @return book_sender_image3
	 */
	public String getBookSenderImage3() {
		return bookSenderImage3;
	}

	/**
	 * 
	 * @param bookSenderImage3
	 *            book_sender_image3
	 */
	public void setBookSenderImage3(String bookSenderImage3) {
		this.bookSenderImage3 = bookSenderImage3;
	}

	/**
	 * 
	 * @return act_id
	 */
	public String getActId() {
		return actId;
	}

	/**
	 * 
	 * @param actId
	 *            act_id
	 */
	public void setActId(String actId) {
		this.actId = actId;
	}

	/**
	 * 
	 * @return book_description
	 */
	public String getBookDescription() {
		return bookDescription;
	}

	/**
	 * 
	 * @param bookDescription
	 *            book_description
	 */
	public void setBookDescription(String bookDescription) {
		this.bookDescription = bookDescription;
	}

	/**
	 * 
	 * @return user_id
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * 
	 * @param userId
	 *            user id
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * 
	 * @return facebook_id
	 */
	public String getFacebookId() {
		return facebookId;
	}

	/**
	 * 
	 * @param facebookId
	 *            facebook id
	 */
	public void setFacebookId(String facebookId) {
		this.facebookId = facebookId;
	}

	/**
	 * 
	 * @return user_name
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * 
	 * @param userName
	 *            user name
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * 
	 * @return user email
	 */
	public String getUserEmail() {
		return userEmail;
	}

	/**
	 * 
	 * @param userEmail
	 *            user email
	 */
	public void setUserEmail(String userEmail) {
		this.userEmail = userEmail;
	}

	/**
	 * 
	 * @return fileAttachment
	 */
	public String getFileAttachment() {
		return fileAttachment;
	}

	/**
	 * 
	 * @param fileAttachment
	 *            file attachment
	 */
	public void setFileAttachment(String fileAttachment) {
		this.fileAttachment = fileAttachment;
	}

	/**
	 * 
	 * @return user password
	 */
	public String getUserPassword() {
		return userPassword;
	}

	/**
	 * 
	 * @param userPassword
	 *            user password
	 */
	public void setUserPassword(String userPassword) {
		this.userPassword = userPassword;
	}

	/**
	 * 
	 * @return user_token_id
	 */
	public String getUserTokenId() {
		return userTokenId;
	}

	/**
	 * 
	 * @param userTokenId
	 *            user token id
	 */
	public void setUserTokenId(String userTokenId) {
		this.userTokenId = userTokenId;
	}

	/**
	 * 
	 * @return user_profile_pic
	 */
	public String getUserProfilePic() {
		return userProfilePic;
	}

	/**
	 * 
	 * @param userProfilePic
	 *            user_profile_pic
	 */
	public void setUserProfilePic(String userProfilePic) {
		this.userProfilePic = userProfilePic;
	}

	/**
	 * 
	 * @return user_star
	 */
	public String getUserStar() {
		return userStar;
	}

	/**
	 * 
	 * @param userStar
	 *            user star
	 */
	public void setUserStar(String userStar) {
		this.userStar = userStar;
	}

	/**
	 * 
	 * @return user_address
	 */
	public String getUserAddress() {
		return userAddress;
	}

	/**
	 * 
	 * @param userAddress
	 *            user address
	 */
	public void setUserAddress(String userAddress) {
		this.userAddress = userAddress;
	}

	/**
	 * 
	 * @return app downloader
	 */
	public String getAppDownloader() {
		return appDownloader;
	}

	/**
	 * 
	 * @param appDownloader
	 *            app downloader
	 */
	public void setAppDownloader(String appDownloader) {
		this.appDownloader = appDownloader;
	}

	/**
	 * 
	 * @return app desinstallation
	 */
	public String getAppDesinstallation() {
		return appDesinstallation;
	}

	/**
	 * 
	 * @param appDesinstallation
	 *            app desinstallation
	 */
	public void setAppDesinstallation(String appDesinstallation) {
		this.appDesinstallation = appDesinstallation;
	}

	/**
	 * 
	 * @return user_reservation
	 */
	public String getUserReservation() {
		return userReservation;
	}

	/**
	 * 
	 * @param userReservation
	 *            user reservation
	 */
	public void setUserReservation(String userReservation) {
		this.userReservation = userReservation;
	}

	/**
	 * 
	 * @return user_active_reservation
	 */
	public String getUserActiveReservation() {
		return userActiveReservation;
	}

	/**
	 * 
	 * @param userActiveReservation
	 *            user active reservation
	 */
	public void setUserActiveReservation(String userActiveReservation) {
		this.userActiveReservation = userActiveReservation;
	}

	/**
	 * 
	 * @return user_email_verify_status
	 */
	public String getUserEmailVerifyStatus() {
		return userEmailVerifyStatus;
	}

	/**
	 * 
	 * @param userEmailVerifyStatus
	 *            user email verify status
	 */
	public void setUserEmailVerifyStatus(String userEmailVerifyStatus) {
		this.userEmailVerifyStatus = userEmailVerifyStatus;
	}

	/**
	 * 
	 * @return user_govt_id_verify_status
	 */
	public String getUserGovtIdVerifyStatus() {
		return userGovtIdVerifyStatus;
	}

	/**
	 * 
	 * @param userGovtIdVerifyStatus
	 *            user govt id verify status
	 */
	public void setUserGovtIdVerifyStatus(String userGovtIdVerifyStatus) {
		this.userGovtIdVerifyStatus = userGovtIdVerifyStatus;
	}

	/**
	 * 
	 * @return user_phone_verify_status
	 */
	public String getUserPhoneVerifyStatus() {
		return userPhoneVerifyStatus;
	}

	/**
	 * 
	 * @param userPhoneVerifyStatus
	 *            user phone verify status
	 */
	public void setUserPhoneVerifyStatus(String userPhoneVerifyStatus) {
		this.userPhoneVerifyStatus = userPhoneVerifyStatus;
	}

	/**
	 * 
	 * @return user_member_since
	 */
	public String getUserMemberSince() {
		return userMemberSince;
	}

	/**
	 * 
	 * @param userMemberSince
	 *            user member since
	 */
	public void setUserMemberSince(String userMemberSince) {
		this.userMemberSince = userMemberSince;
	}

	/**
	 * 
	 * @return user_country_code
	 */
	public String getUserCountryCode() {
		return userCountryCode;
	}

	/**
	 * 
	 * @param userCountryCode
	 *            user country code
	 */
	public void setUserCountryCode(String userCountryCode) {
		this.userCountryCode = userCountryCode;
	}

	/**
	 * 
	 * @return user_last_time_online
	 */
	public String getUserLastTimeOnline() {
		return userLastTimeOnline;
	}

	/**
	 * 
	 * @param userLastTimeOnline
	 *            user last time online
	 */
	public void setUserLastTimeOnline(String userLastTimeOnline) {
		this.userLastTimeOnline = userLastTimeOnline;
	}

	/**
	 * 
	 * @return user_govt_id
	 */
	public String getUserGovtId() {
		return userGovtId;
	}

	/**
	 * 
	 * @param userGovtId
	 *            user govt id
	 */
	public void setUserGovtId(String userGovtId) {
		this.userGovtId = userGovtId;
	}

	/**
	 * 
	 * @return user_phone_number
	 */
	public String getUserPhoneNumber() {
		return userPhoneNumber;
	}

	/**
	 * 
	 * @param userPhoneNumber
	 *            user phone number
	 */
	public void setUserPhoneNumber(String userPhoneNumber) {
		this.userPhoneNumber = userPhoneNumber;
	}

	/**
	 * 
	 * @return user activity
	 */
	public String getUserActivity() {
		return userActivity;
	}

	/**
	 * 
	 * @param userActivity
	 *            user activity
	 */
	public void setUserActivity(String userActivity) {
		this.userActivity = userActivity;
	}

	/**
	 * 
	 * @return user status
	 */
	public String getUserStatus() {
		return userStatus;
	}

	/**
	 * 
	 * @param userStatus
	 *            user status
	 */
	public void setUserStatus(String userStatus) {
		this.userStatus = userStatus;
	}

	/**
	 * 
	 * @return user_document
	 */
	public String getUserDocument() {
		return userDocument;
	}

	/**
	 * 
	 * @param userDocument
	 *            user document
	 */
	public void setUserDocument(String userDocument) {
		this.userDocument = userDocument;
	}

	/**
	 * 
	 * @return user company name
	 */
	public String getUserCompanyName() {
		return userCompanyName;
	}

	/**
	 * 
	 * @param userCompanyName
	 *            user company name
	 */
	public void setUserCompanyName(String userCompanyName) {
		this.userCompanyName = userCompanyName;
	}

	/**
	 * 
	 * @return user createdate
	 */
	public String getUserCreatedate() {
		return userCreatedate;
	}

	/**
	 * 
	 * @param userCreatedate
	 *            user createdate
	 */
	public void setUserCreatedate(String userCreatedate) {
		this.userCreatedate = userCreatedate;
	}

	/**
	 * 
	 * @return user updatedate
	 */
	public String getUserUpdatedate() {
		return userUpdatedate;
	}

	/**
	 * 
	 * @param userUpdatedate
	 *            user updatedate
	 */
	public void setUserUpdatedate(String userUpdatedate) {
		this.userUpdatedate = userUpdatedate;
	}

	/**
	 * 
	 * @return user_flight_number
	 */
	public String getUserFlightNumber() {
		return userFlightNumber;
	}

	/**
	 * 
	 * @param userFlightNumber
	 *            user flight number
	 */
	public void setUserFlightNumber(String userFlightNumber) {
		this.userFlightNumber = userFlightNumber;
	}

	/**
	 * 
	 * @return user_experience
	 */
	public String getUserExperience() {
		return userExperience;
	}

	/**
	 * 
	 * @param userExperience
	 *            user_experience
	 */
	public void setUserExperience(String userExperience) {
		this.userExperience = userExperience;
	}

	/**
	 * 
	 * @return user_fb_friend_count
	 */
	public String getUserFbFriendCount() {
		return userFbFriendCount;
	}

	/**
	 * 
	 * @param userFbFriendCount
	 *            user fb friend count
	 */
	public void setUserFbFriendCount(String userFbFriendCount) {
		this.userFbFriendCount = userFbFriendCount;
	}

	/**
	 * 
	 * @return user_profile_pic1
	 */
	public String getUserProfilePic1() {
		return userProfilePic1;
	}

	/**
	 * 
	 * @param userProfilePic1
	 *            user profile picture 1
	 */
	public void setUserProfilePic1(String userProfilePic1) {
		this.userProfilePic1 = userProfilePic1;
	}

	/**
	 * 
	 * @return user_profile_pic2
	 */
	public String getUserProfilePic2() {
		return userProfilePic2;
	}

	/**
	 * 
	 * @param userProfilePic2
	 *            user profile pic 2
	 */
	public void setUserProfilePic2(String userProfilePic2) {
		this.userProfilePic2 = userProfilePic2;
	}

	/**
	 * 
	 * @return token
	 */
	public String getToken() {
		return token;
	}

	/**
	 * 
	 * @param token
	 *            token
	 */
	public void setToken(String token) {
		this.token = token;
	}

	/**
	 * 
	 * @return code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * 
	 * @param code
	 *            code
	 */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * 
	 * @return status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * 
	 * @param status
	 *            status
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * 
	 * @return avg traveller rating
	 */
	public String getAvgTravellerRating() {
		return avgTravellerRating;
	}

	/**
	 * 
	 * @param avgTravellerRating
	 *            avg traveller rating
	 */
	public void setAvgTravellerRating(String avgTravellerRating) {
		this.avgTravellerRating = avgTravellerRating;
	}

	/**
	 * 
	 * @return total rating
	 */
	public String getTotalRating() {
		return totalRating;
	}

	/**
	 * 
	 * @param totalRating
	 *            total rating
	 */
	public void setTotalRating(String totalRating) {
		this.totalRating = totalRating;
	}

	/**
	 * 
	 * @return act_activity
	 */
	public String getActActivity() {
		return actActivity;
	}

	/**
	 * 
	 * @param actActivity
	 *            act activity
	 */
	public void setActActivity(String actActivity) {
		this.actActivity = actActivity;
	}

	/**
	 * 
	 * @return act_read_or_unread
	 */
	public String getActReadOrUnread() {
		return actReadOrUnread;
	}

	/**
	 * 
	 * @param actReadOrUnread
	 *            act read or unread
	 */
	public void setActReadOrUnread(String actReadOrUnread) {
		this.actReadOrUnread = actReadOrUnread;
	}

	/**
	 * 
	 * @return act_sender_traveler_name
	 */
	public String getActSenderTravelerName() {
		return actSenderTravelerName;
	}

	/**
	 * 
	 * @param actSenderTravelerName
	 *            act sender traveler name
	 */
	public void setActSenderTravelerName(String actSenderTravelerName) {
		this.actSenderTravelerName = actSenderTravelerName;
	}

	/**
	 * 
	 * @return act_departure_city
	 */
	public String getActDepartureCity() {
		return actDepartureCity;
	}

	/**
	 * 
	 * @param actDepartureCity
	 *            act departure city
	 */
	public void setActDepartureCity(String actDepartureCity) {
		this.actDepartureCity = actDepartureCity;
	}

	/**
	 * 
	 * @return act_arrival_city
	 */
	public String getActArrivalCity() {
		return actArrivalCity;
	}

	/**
	 * 
	 * @param actArrivalCity
	 *            act arrival city
	 */
	public void setActArrivalCity(String actArrivalCity) {
		this.actArrivalCity = actArrivalCity;
	}

	/**
	 * 
	 * @return act_departure_date
	 */
	public String getActDepartureDate() {
		return actDepartureDate;
	}

	/**
	 * 
	 * @param actDepartureDate
	 *            act departure date
	 */
	public void setActDepartureDate(String actDepartureDate) {
		this.actDepartureDate = actDepartureDate;
	}

	/**
	 * 
	 * @return act_arrival_date
	 */
	public String getActArrivalDate() {
		return actArrivalDate;
	}

	/**
	 * 
	 * @param actArrivalDate
	 *            act arrival date
	 */
	public void setActArrivalDate(String actArrivalDate) {
		this.actArrivalDate = actArrivalDate;
	}

	/**
	 * 
	 * @return act departure time
	 */
	public String getActDepartureTime() {
		return actDepartureTime;
	}

	/**
	 * 
	 * @param actDepartureTime
	 *            act departure time
	 */
	public void setActDepartureTime(String actDepartureTime) {
		this.actDepartureTime = actDepartureTime;
	}

	/**
	 * 
	 * @return act arrival time
	 */
	public String getActArrivalTime() {
		return actArrivalTime;
	}

	/**
	 * 
	 * @param actArrivalTime
	 *            act arrival time
	 */
	public void setActArrivalTime(String actArrivalTime) {
		this.actArrivalTime = actArrivalTime;
	}

	/**
	 * 
	 * @return act flight number
	 */
	public String getActFlightNumber() {
		return actFlightNumber;
	}

	/**
	 * 
	 * @param actFlightNumber
	 *            act flight number
	 */
	public void setActFlightNumber(String actFlightNumber) {
		this.actFlightNumber = actFlightNumber;
	}

	/**
	 * 
	 * @return act_nb_kilos
	 */
	public String getActNbKilos() {
		return actNbKilos;
	}

	/**
	 * 
	 * @param actNbKilos
	 *            act nb kilos
	 */
	public void setActNbKilos(String actNbKilos) {
		this.actNbKilos = actNbKilos;
	}

	/**
	 * 
	 * @return act_price_per_kilo
	 */
	public String getActPricePerKilo() {
		return actPricePerKilo;
	}

	/**
	 * 
	 * @param actPricePerKilo
	 *            act price per kilo
	 */
	public void setActPricePerKilo(String actPricePerKilo) {
		this.actPricePerKilo = actPricePerKilo;
	}

	/**
	 * 
	 * @return act status
	 */
	public String getActStatus() {
		return actStatus;
	}

	/**
	 * 
	 * @param actStatus
	 *            act status
	 */
	public void setActStatus(String actStatus) {
		this.actStatus = actStatus;
	}

	/**
	 * 
	 * @return act_datetime
	 */
	public String getActDatetime() {
		return actDatetime;
	}

	/**
	 * 
	 * @param actDatetime
	 *            act datetime
	 */
	public void setActDatetime(String actDatetime) {
		this.actDatetime = actDatetime;
	}

	/**
	 * 
	 * @return act_arrival_backend
	 */
	public String getActArrivalBackend() {
		return actArrivalBackend;
	}

	/**
	 * 
	 * @param actArrivalBackend
	 *            act_arrival_backend
	 */
	public void setActArrivalBackend(String actArrivalBackend) {
		this.actArrivalBackend = actArrivalBackend;
	}

	/**
	 * 
	 * @return act_departure_airport
	 */
	public String getActDepartureAirport() {
		return actDepartureAirport;
	}

	/**
	 * 
	 * @param actDepartureAirport
	 *            act_departure_airport
	 */
	public void setActDepartureAirport(String actDepartureAirport) {
		this.actDepartureAirport = actDepartureAirport;
	}

	/**
	 * 
	 * @return act arrival airport
	 */
	public String getActArrivalAirport() {
		return actArrivalAirport;
	}

	/**
	 * 
	 * @param actArrivalAirport
	 *            act arrival airport
	 */
	public void setActArrivalAirport(String actArrivalAirport) {
		this.actArrivalAirport = actArrivalAirport;
	}

	/**
	 * 
	 * @return act_departure_country
	 */
	public String getActDepartureCountry() {
		return actDepartureCountry;
	}

	/**
	 * 
	 * @param actDepartureCountry
	 *            act departure country
	 */
	public void setActDepartureCountry(String actDepartureCountry) {
		this.actDepartureCountry = actDepartureCountry;
	}

	/**
	 * 
	 * @return act_arrival_country
	 */
	public String getActArrivalCountry() {
		return actArrivalCountry;
	}

	/**
	 * 
	 * @param actArrivalCountry
	 *            act arrival country
	 */
	public void setActArrivalCountry(String actArrivalCountry) {
		this.actArrivalCountry = actArrivalCountry;
	}

	/**
	 * 
	 * @return act departure airport code
	 */
	public String getActDepartureAirportCode() {
		return actDepartureAirportCode;
	}

	/**
	 * 
	 * @param actDepartureAirportCode
	 *            act_departure_airport_code
	 */
	public void setActDepartureAirportCode(String actDepartureAirportCode) {
		this.actDepartureAirportCode = actDepartureAirportCode;
	}

	/**
	 * 
	 * @return act_arrival_airport_code
	 */
	public String getActArrivalAirportCode() {
		return actArrivalAirportCode;
	}

	/**
	 * 
	 * @param actArrivalAirportCode
	 *            act arrival airport code
	 */
	public void setActArrivalAirportCode(String actArrivalAirportCode) {
		this.actArrivalAirportCode = actArrivalAirportCode;
	}

	/**
	 * 
	 * @return act_sender_kg
	 */
	public String getActSenderKg() {
		return actSenderKg;
	}

	/**
	 * 
	 * @param actSenderKg
	 *            act sender kg
	 */
	public void setActSenderKg(String actSenderKg) {
		this.actSenderKg = actSenderKg;
	}

	/**
	 * 
	 * @return act_sender_total_cost
	 */
	public String getActSenderTotalCost() {
		return actSenderTotalCost;
	}

	/**
	 * 
	 * @param actSenderTotalCost
	 *            act sender total cost
	 */
	public void setActSenderTotalCost(String actSenderTotalCost) {
		this.actSenderTotalCost = actSenderTotalCost;
	}

	/**
	 * 
	 * @return act_sender_order_status
	 */
	public String getActSenderOrderStatus() {
		return actSenderOrderStatus;
	}

	/**
	 * 
	 * @param actSenderOrderStatus
	 *            act sender order status
	 */
	public void setActSenderOrderStatus(String actSenderOrderStatus) {
		this.actSenderOrderStatus = actSenderOrderStatus;
	}

	/**
	 * 
	 * @return act_sender_description
	 */
	public String getActSenderDescription() {
		return actSenderDescription;
	}

	/**
	 * 
	 * @param actSenderDescription
	 *            act sender description
	 */
	public void setActSenderDescription(String actSenderDescription) {
		this.actSenderDescription = actSenderDescription;
	}

	/**
	 * 
	 * @return act_sender_image1
	 */
	public Object getActSenderImage1() {
		// The value may be a String, Double, Map, List or null, depending on the JSON. Check with
		// instanceof before casting.
		return actSenderImage1;
	}

	/**
	 * 
	 * @param actSenderImage1
	 *            act sender image 1
	 */
	public void setActSenderImage1(Object actSenderImage1) {
		// Accepts any object. If this instance is later written out with Gson, the value is
		// serialized by its runtime type.
		this.actSenderImage1 = actSenderImage1;
	}

	/**
	 * 
	 * @return act_sender_image2
	 */
	public Object getActSenderImage2() {
		return actSenderImage2;
	}

	/**
	 * 
	 * @param actSenderImage2
	 *            act sender image 2
	 */
	public void setActSenderImage2(Object actSenderImage2) {
		this.actSenderImage2 = actSenderImage2;
	}

	/**
	 * 
	 * @return act_sender_image3
	 */
	public Object getActSenderImage3() {
		return actSenderImage3;
	}

	/**
	 * 
	 * @param actSenderImage3
	 *            act sender image 3
	 */
	public void setActSenderImage3(Object actSenderImage3) {
		this.actSenderImage3 = actSenderImage3;
	}

}
