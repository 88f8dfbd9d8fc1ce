/*
 * Unwraps the "count_notification" JSON object into a CountNotification. The field stays null when
 * the response lacks that key, so reading the count needs a null check.
 */
package com.fenvodor.sobwa.retrofit.jsonresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetNotificationCount {
    @SerializedName("count_notification")
    @Expose
    private CountNotification countNotification;

    public CountNotification getCountNotification() {
        return countNotification;
    }

    public void setCountNotification(CountNotification countNotification) {
        this.countNotification = countNotification;
    }

}
