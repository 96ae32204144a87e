/*
 * Chooses what CircleProgressView shows in its middle.
 */
package com.melvodor.customView.circleprogress;

public enum TextMode {
    TEXT, PERCENT
}
