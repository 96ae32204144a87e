/*
 * Single callback for back navigation; LoginActivity calls it on the back key.
 */
package com.melvodor.listener;

public interface OnHomeBackListener {
    void onHomeBackClick();
}
