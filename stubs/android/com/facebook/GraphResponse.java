package com.facebook;

import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK's Graph API response.
 */
public class GraphResponse {

    private final JSONObject jsonObject;

    GraphResponse(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }
}
