/*
 * Gson model of an account reply: status and message, then the user's id, name, email, picture and
 * facebook_id, all read as strings. Each field takes the JSON key named in its @SerializedName,
 * and any key the server leaves out stays null.
 */
package com.fenvodor.sobwa.retrofit.jsonresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginServerResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("user_id")
    @Expose
    private String user_id;
    @SerializedName("user_name")
    @Expose
    private String user_name;
    @SerializedName("user_email")
    @Expose
    private String user_email;
    @SerializedName("user_profile_pic")
    @Expose
    private String user_profile_pic;
    @SerializedName("facebook_id")
    @Expose
    private String facebook_id;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_email() {
        return user_email;
    }

    public String getUser_profile_pic() {
        return user_profile_pic;
    }

    public String getFacebook_id() {
        return facebook_id;
    }
}
