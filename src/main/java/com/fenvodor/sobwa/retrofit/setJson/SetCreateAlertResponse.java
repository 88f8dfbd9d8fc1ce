/*
 * Gson-mapped reply holding a numeric user id and the nested alert record; Retrofit's converter
 * fills it and callers read it through the getters.
 */
package com.fenvodor.sobwa.retrofit.setJson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SetCreateAlertResponse {

    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("user_alert")
    @Expose
    private UserAlert userAlert;

    public Integer getUserId() {
        return userId;
    }

    /**
     * Parses with Integer.valueOf, so null or non-numeric text throws NumberFormatException; Gson
     * sets the field directly and skips this.
     */
    public void setUserId(String userId) {
        this.userId = Integer.valueOf(userId);
    }

    public UserAlert getUserAlert() {
        return userAlert;
    }

    public void setUserAlert(UserAlert userAlert) {
        this.userAlert = userAlert;
    }

}
