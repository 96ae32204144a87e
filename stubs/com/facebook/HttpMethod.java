// Stand-in for the Facebook Graph request methods (the Facebook SDK is not served here).
package com.facebook;

public enum HttpMethod {
    GET
}
