// Stand-in for the error of a failed Facebook Graph API request, made locally (the Facebook SDK is not served here).
package com.facebook;

public class FacebookRequestError {
    private final int requestStatusCode;

    FacebookRequestError(int requestStatusCode) {
        this.requestStatusCode = requestStatusCode;
    }

    @Override
    public String toString() {
        return "{HttpStatus: " + requestStatusCode + "}";
    }
}
