// Stand-in for a Facebook Graph API request: answers on the main thread with the local test account named by the melvodor.test.account.* system properties, no network (the Facebook SDK is not served here); a request for the graph path named by melvodor.test.graph.failing fails with no object.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    private final String graphPath;
    private final Callback callback;

    /**
     * The token, parameters and method are ignored, so only the path decides the answer.
     */
    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.graphPath = graphPath;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, final GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "me", null, HttpMethod.GET, new Callback() {
            @Override
            public void onCompleted(GraphResponse response) {
                callback.onCompleted(response.graphObject, response);
            }
        });
    }

    /**
     * Ignored here, so requested fields such as email do not change the answer, unlike the real
     * request, which sends them to the Graph API.
     */
    public void setParameters(Bundle parameters) {
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (graphPath.equals(System.getProperty("melvodor.test.graph.failing"))) {
                    callback.onCompleted(new GraphResponse(400, null, new FacebookRequestError(400)));
                } else {
                    callback.onCompleted(new GraphResponse(200, testAccount(), null));
                }
            }
        });
    }

    private JSONObject testAccount() {
        JSONObject object = new JSONObject();
        try {
            object.put("id", System.getProperty("melvodor.test.account.id", "100000000000000000001"));
            object.put("name", System.getProperty("melvodor.test.account.name", "Test User"));
            if ("me".equals(graphPath)) {
                object.put("email", System.getProperty("melvodor.test.account.email", "test@example.com"));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return object;
    }

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
