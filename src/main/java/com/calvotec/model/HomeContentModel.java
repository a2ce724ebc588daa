/*
 * Holds the data for one home tile, filled through setters; HomeGridAdapter reads the title, icon,
 * background, item lines and tip. toString prints all eight fields.
 */
package com.calvotec.model;

import java.util.List;

public class HomeContentModel {

	private String title;
	private String icon;
	private String content;
	/**
	 * This is a raw list, and HomeGridAdapter casts each element to String, so only strings belong
	 * here.
	 */
	private List item;
	private String column;
	/**
	 * The adapter hides the tip label when this is null or the string 0.
	 */
	private String tip;//标签字
	/**
	 * A colour string for Color.parseColor, which the adapter applies at partial alpha.
	 */
	private String background;
	private String fontColor;
	
	
	/**
	 * title
	 * @return title
	 */
	public String getTitle() {
		return title;
	}
	/**
	 * title
	 * @param title
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * item
	 * @param item
	 */
	public void setItem(List item) {
		this.item = item;
	}
	
	public String getTip() {
		return tip;
	}
	public void setColumn(String column) {
		this.column = column;
	}
	
	public String getIcon() {
		return icon;
	}
	
	public void setTip(String tip) {
		this.tip = tip;
	}
	
	public String getBackground() {
		return background;
	}
	
	public void setIcon(String icon) {
		this.icon = icon;
	}

	/**
	 * item
	 * @return item
	 */
	public List getItem() {
		return item;
	}
	
	/**
	 * background
	 * @param background
	 */
	public void setBackground(String background) {
		this.background = background;
	}

	/**
	 * fontColor
	 * @param fontColor
	 */
	public void setFontColor(String fontColor) {
		this.fontColor = fontColor;
	}
	
	@Override
	public String toString() {
		return "HomeContentModel [title=" + title + ", icon=" + icon
				+ ", content=" + content + ", item=" + item + ", column="
				+ column + ", tip=" + tip + ", background=" + background
				+ ", fontColor=" + fontColor + "]";
	}
	
	
}
