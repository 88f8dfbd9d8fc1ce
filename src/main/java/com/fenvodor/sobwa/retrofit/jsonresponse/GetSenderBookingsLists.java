/*
 * Wraps the "book_status" JSON array as BookStatus entries. It is null, not an empty array, when
 * the key is absent from the response.
 */
package com.fenvodor.sobwa.retrofit.jsonresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetSenderBookingsLists {

    @SerializedName("book_status")
    @Expose
    private BookStatus[] bookStatus = null;

    public BookStatus[] getBookStatus() {
        return bookStatus;
    }

    public void setBookStatus(BookStatus[] bookStatus) {
        this.bookStatus = bookStatus;
    }

}
