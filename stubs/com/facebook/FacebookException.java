// Stand-in for the Facebook SDK's error type (the Facebook SDK is not served here).
package com.facebook;

public class FacebookException extends RuntimeException {
}
