/*
 * Holds a smaller profile view whose keys, such as user_email_id, user_contact_number and
 * user_postal_address, differ from the user_email, user_phone_number and user_address keys of the
 * other profile classes. A JSON object therefore fills only the fields whose keys match exactly.
 * The only constructor takes all eleven values. With no no-argument constructor, Gson creates
 * instances without calling it, unless an instance creator is registered, and then sets the fields
 * by reflection.
 */
package com.fenvodor.sobwa.retrofit.jsonresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class getProfileDetails {

  // This is to get the profile information from user details

    @Expose
    @SerializedName("user_profile_pic")
    private String user_profile_pic;

    @Expose
    @SerializedName("user_name")
    private String user_name;

    @Expose
    @SerializedName("user_experience")
    private String user_experience;

    @Expose
    @SerializedName("user_email_id")
    private String user_email_id;

    /**
     * This status is kept as raw text, with no check on its value, so empty or unexpected strings
     * are stored as given.
     */
    @Expose
    @SerializedName("user_email_id_status")
    private String user_email_id_status;

    @Expose
    @SerializedName("user_govt_id")
    private String user_govt_id;

    @Expose
    @SerializedName("user_contact_number")
    private String user_contact_number;

    @Expose
    @SerializedName("user_fb_friend_count")
    private String user_fb_friend_count;

    @Expose
    @SerializedName("user_postal_address")
    private String user_postal_address;

    /**
     * Trip totals are stored as strings, so a JSON value of 7 becomes "7", and an absent key
     * leaves null instead of zero.
     */
    @Expose
    @SerializedName("user_total_trips")
    private String user_total_trips;

    @Expose
    @SerializedName("user_member_since")
    private String user_member_since;

    //Constructor

    public getProfileDetails(String user_profile_pic, String user_name, String user_experience,
                             String user_email_id, String user_email_id_status, String user_govt_id,
                             String user_contact_number, String user_fb_friend_count, String user_postal_address,
                             String user_total_trips, String user_member_since) {
        // Each parameter goes to the field of the same name. Since all parameters are String,
        // swapping two arguments at a call site still compiles, and passing the email before the
        // name stores the email in user_name.
        this.user_profile_pic = user_profile_pic;
        this.user_name = user_name;
        this.user_experience = user_experience;
        this.user_email_id = user_email_id;
        this.user_email_id_status = user_email_id_status;
        this.user_govt_id = user_govt_id;
        this.user_contact_number = user_contact_number;
        this.user_fb_friend_count = user_fb_friend_count;
        this.user_postal_address = user_postal_address;
        this.user_total_trips = user_total_trips;
        this.user_member_since = user_member_since;
    }


    /**
     * Getters return the stored reference unchanged, null included.
     */
    public String getUser_profile_pic() {
        return user_profile_pic;
    }

    /**
     * Setters overwrite without validation, so a value first set through the constructor can be
     * replaced by null later.
     */
    public void setUser_profile_pic(String user_profile_pic) {
        this.user_profile_pic = user_profile_pic;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_experience() {
        return user_experience;
    }

    public void setUser_experience(String user_experience) {
        this.user_experience = user_experience;
    }

    public String getUser_email_id() {
        return user_email_id;
    }

    public void setUser_email_id(String user_email_id) {
        this.user_email_id = user_email_id;
    }

    public String getUser_email_id_status() {
        return user_email_id_status;
    }

    public void setUser_email_id_status(String user_email_id_status) {
        this.user_email_id_status = user_email_id_status;
    }

    public String getUser_govt_id() {
        return user_govt_id;
    }

    public void setUser_govt_id(String user_govt_id) {
        this.user_govt_id = user_govt_id;
    }

    public String getUser_contact_number() {
        return user_contact_number;
    }

    public void setUser_contact_number(String user_contact_number) {
        this.user_contact_number = user_contact_number;
    }

    public String getUser_fb_friend_count() {
        return user_fb_friend_count;
    }

    public void setUser_fb_friend_count(String user_fb_friend_count) {
        this.user_fb_friend_count = user_fb_friend_count;
    }

    public String getUser_postal_address() {
        return user_postal_address;
    }

    public void setUser_postal_address(String user_postal_address) {
        this.user_postal_address = user_postal_address;
    }

    public String getUser_total_trips() {
        return user_total_trips;
    }

    public void setUser_total_trips(String user_total_trips) {
        this.user_total_trips = user_total_trips;
    }

    public String getUser_member_since() {
        return user_member_since;
    }

    /**
     * As with the other setters, only this one field changes.
     */
    public void setUser_member_since(String user_member_since) {
        this.user_member_since = user_member_since;
    }
}
