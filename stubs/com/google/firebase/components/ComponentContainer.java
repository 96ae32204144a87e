// Stand-in for Firebase's component container (Firebase is not served here).
package com.google.firebase.components;

public interface ComponentContainer {
    <T> T get(Class<T> anInterface);
}
