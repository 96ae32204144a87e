/*
 * Single callback that receives x and y coordinates when scrolling ends.
 */
package com.melvodor.listener;

public interface ScrollEndListener {
    void scrollEnd(int x, int y);

}
