// Stand-in for the Facebook share interface and its result (the Facebook SDK is not served here).
package com.facebook.share;

public interface Sharer {
    final class Result {
        private Result() {
        }
    }
}
