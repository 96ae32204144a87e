// Stand-in for the Facebook SDK's logging switches (the Facebook SDK is not served here).
package com.facebook;

public enum LoggingBehavior {
    REQUESTS
}
