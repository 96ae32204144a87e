/*
 * Callback pair that receives a key code and its KeyEvent, one for key-up and one for key-down.
 */
package com.melvodor.listener;

import android.view.KeyEvent;

public interface KeyUpDownChangeListener {

    void inKeyUp(int keyCode, KeyEvent event);

    void inKeyDown(int keyCode, KeyEvent event);
}
