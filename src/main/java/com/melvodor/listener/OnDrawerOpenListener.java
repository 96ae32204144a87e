/*
 * Callback pair notified when a drawer opens and when it closes.
 */
package com.melvodor.listener;

public interface OnDrawerOpenListener  {
    public void onDrawerOpen();

    public void onDrawerClose();
}
