// Stand-in for a Facebook Graph API response, made locally (the Facebook SDK is not served here).
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    private final int responseCode;
    final JSONObject graphObject;

    GraphResponse(int responseCode, JSONObject graphObject) {
        this.responseCode = responseCode;
        this.graphObject = graphObject;
    }

    @Override
    public String toString() {
        return "{Response:  responseCode: " + responseCode + ", graphObject: " + graphObject + ", error: null}";
    }
}
