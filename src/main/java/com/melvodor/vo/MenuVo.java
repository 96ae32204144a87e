/*
 * Describes one menu entry: a normal and a selected Drawable icon, two name strings and a selected
 * flag.
 */
package com.melvodor.vo;

import android.graphics.drawable.Drawable;

public class MenuVo {
	private Drawable menuIconNormal;
	private Drawable menuIconSelected;
	private String secondName;
	private String firstName;
	/**
	 * Only a stored flag; nothing in this class chooses between menuIconNormal and
	 * menuIconSelected from it, so that choice belongs to whatever reads the entry.
	 */
	private boolean selected;
	
	public Drawable getMenuIconNormal() {
		return menuIconNormal;
	}
	public Drawable getMenuIconSelected() {
		return menuIconSelected;
	}
	public String getSecondName() {
		return secondName;
	}
	public String getFirstName() {
		return firstName;
	}
	public void setMenuIconNormal(Drawable menuIconNormal) {
		this.menuIconNormal = menuIconNormal;
	}
	public void setMenuIconSelected(Drawable menuIconSelected) {
		this.menuIconSelected = menuIconSelected;
	}
	public void setSecondName(String secondName) {
		this.secondName = secondName;
	}
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	public boolean isSelected() {
		return selected;
	}
	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	
	
	
}
