/*
 * The single orientation constant passed to DiscreteScrollView.setOrientation.
 */
package com.melvodor.customView.discrete;

public enum Orientation {
    ORENTATION_HORIZONTAL
}
