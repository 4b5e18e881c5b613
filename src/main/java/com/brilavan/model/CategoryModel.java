package com.brilavan.model;

/**
 * One newspaper row: its favourite icon, name, address and icon. The last argument, empty in
 * every entry, is not read.
 */
public class CategoryModel {

	private int favoriIcon;
	private String name;
	private String url;
	private int icon;

	public CategoryModel(int favoriIcon, String name, String url, int icon, String detail) {
		this.favoriIcon = favoriIcon;
		this.name = name;
		this.url = url;
		this.icon = icon;
	}

	public int getFavoriIcon() {
		return favoriIcon;
	}

	public String getName() {
		return name;
	}

	public String getUrl() {
		return url;
	}

	public int getIcon() {
		return icon;
	}
}
