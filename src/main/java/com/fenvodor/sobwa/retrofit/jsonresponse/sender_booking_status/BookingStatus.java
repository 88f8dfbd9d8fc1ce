/*
 * Holds one booking record as Gson reads it from a JSON object, with each field bound to its
 * snake_case key by @SerializedName and read or replaced through a plain getter and setter pair.
 * No method validates, converts or derives anything, so the object mirrors the payload as sent. A
 * key that is absent or JSON null leaves its field null, or 0 for the single int field. Every
 * field carries @Expose, so a Gson instance built to exclude fields without that annotation still
 * reads and writes all of them. UserStatus embeds one instance under the booking_status key.
 */
package com.fenvodor.sobwa.retrofit.jsonresponse.sender_booking_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingStatus {

    /**
     * Date and time values such as this one stay as raw text, since nothing here parses them; any
     * format the payload uses passes through unchanged, so comparing or sorting by date needs a
     * parse first.
     */
    @SerializedName("book_updatedate")
    @Expose
    private String bookUpdatedate;
    @SerializedName("book_createdate")
    @Expose
    private String bookCreatedate;
    /**
     * Sender and traveller ids are strings, not numbers; Gson also accepts a JSON number here and
     * stores its text, so 42 arrives as "42".
     */
    @SerializedName("book_sender_id")
    @Expose
    private String bookSenderId;
    @SerializedName("book_traveller_id")
    @Expose
    private String bookTravellerId;
    @SerializedName("book_sender_name")
    @Expose
    private String bookSenderName;
    @SerializedName("book_traveller_name")
    @Expose
    private String bookTravellerName;
    @SerializedName("book_status")
    @Expose
    private String bookStatus;
    /**
     * The three sender image keys map to three separate fields rather than a list, so each may be
     * null on its own, and Gson ignores any further image key in the payload.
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
    @SerializedName("book_id")
    @Expose
    private String bookId;
    @SerializedName("book_location")
    @Expose
    private String bookLocation;
    @SerializedName("book_from")
    @Expose
    private String bookFrom;
    @SerializedName("book_to")
    @Expose
    private String bookTo;
    @SerializedName("book_booking_date")
    @Expose
    private String bookBookingDate;
    @SerializedName("book_departure_datetime")
    @Expose
    private String bookDepartureDatetime;
    @SerializedName("book_arrival_datetime")
    @Expose
    private String bookArrivalDatetime;
    /**
     * Weight and price arrive as text, so arithmetic needs a parse first; a JSON number such as
     * 12.5 is kept as the string "12.5", and an empty or non-numeric value fails only where a
     * caller parses it.
     */
    @SerializedName("book_total_kilos")
    @Expose
    private String bookTotalKilos;
    @SerializedName("book_total_price")
    @Expose
    private String bookTotalPrice;
    @SerializedName("book_package_photo")
    @Expose
    private String bookPackagePhoto;
    @SerializedName("book_description")
    @Expose
    private String bookDescription;

    /**
     * The only int field. Gson fills it from a JSON number or from a numeric string such as "2". A
     * non-numeric string makes deserialization of the whole object fail with a
     * JsonSyntaxException. When the key is missing the field stays 0, which cannot be told apart
     * from an explicit 0.
     */
    @SerializedName("book_mod")
    @Expose
    private int bookMod;

    /**
     * This user id sits apart from book_sender_id and book_traveller_id, and nothing here links it
     * to or checks it against those two.
     */
    @SerializedName("user_id")
    @Expose
    private String userId;

    public int getBookMod() {
        return bookMod;
    }

    public void setBookMod(int bookMod) {
        this.bookMod = bookMod;
    }

    /**
     * Getters return the stored reference as is, so a null from the payload reaches the caller
     * unchanged; setters overwrite without any check and accept null or empty strings.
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

    /**
     * Free text passed through unchanged, including empty strings and any line breaks that were
     * escaped in the JSON.
     */
    public String getBookDescription() {
        return bookDescription;
    }

    public void setBookDescription(String bookDescription) {
        this.bookDescription = bookDescription;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
