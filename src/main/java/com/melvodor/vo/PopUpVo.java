package com.melvodor.vo;

/**
 * One choice in a pop-up list: its text, an optional id and whether it is marked as selected.
 */
public class PopUpVo {

    private String item;
    private int itemId;
    private boolean selected;

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
