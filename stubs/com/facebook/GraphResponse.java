// Stand-in for a Facebook Graph API response, made locally (the Facebook SDK is not served here).
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    private final int responseCode;
    final JSONObject graphObject;
    private final FacebookRequestError error;

    GraphResponse(int responseCode, JSONObject graphObject, FacebookRequestError error) {
        this.responseCode = responseCode;
        this.graphObject = graphObject;
        this.error = error;
    }

    public FacebookRequestError getError() {
        return error;
    }

    @Override
    public String toString() {
        return "{Response:  responseCode: " + responseCode + ", graphObject: " + graphObject + ", error: " + error + "}";
    }
}
