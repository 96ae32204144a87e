package com.melvodor.vo;

/**
 * One number in a goal picker (days or test count) and whether it is the chosen one.
 */
public class DaysVo {

    private int value;
    private boolean selected;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
