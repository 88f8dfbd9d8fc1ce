/*
 * Gson model of a reply holding a "notification_list" array of NotificationList entries; null when
 * the key is absent.
 */
package com.fenvodor.sobwa.retrofit.jsonresponse.notification_list;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetNotificationList {

    @SerializedName("notification_list")
    @Expose
    private List<NotificationList> notificationList;

    public List<NotificationList> getNotificationList() {
        return notificationList;
    }
}
