/*
 * Holds a reply with message, status, act_canceldays and act_id, filled by Gson or by the
 * three-argument constructor.
 */
package com.fenvodor.sobwa.retrofit.jsonresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateTravelResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * A missing or null act_canceldays key leaves this primitive at 0.
     */
    @SerializedName("act_canceldays")
    @Expose
    private int actCanceldays;
    /**
     * Without annotations, Gson binds this by its field name act_id, and skips it entirely when
     * built with excludeFieldsWithoutExposeAnnotation().
     */
    private String act_id;

    public CreateTravelResponse(String message, String status, String act_id) {
        this.message = message;
        this.status = status;
        this.act_id = act_id;
    }


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAct_id() {
        return act_id;
    }

    public void setAct_id(String act_id) {
        this.act_id = act_id;
    }

    public int getActCanceldays() {
        return actCanceldays;
    }

    public void setActCanceldays(int actCanceldays) {
        this.actCanceldays = actCanceldays;
    }

}
