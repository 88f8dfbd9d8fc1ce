/*
 * Gson model of a server reply with status, message and book_id keys, each read as a string; a key
 * missing from the JSON leaves its field null.
 */
package com.fenvodor.sobwa.retrofit.jsonresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The Java name keeps the JSON key's underscore.
     */
    @SerializedName("book_id")
    @Expose
    private String book_id;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getBook_id() {
        return book_id;
    }
}
