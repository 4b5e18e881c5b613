/*
 * Holds the shared lists by reference: each setter keeps the caller's list and each getter hands
 * that same list back. So when FragmentFavorilerim2 clears and refills favoriDataList, it changes
 * the list this object holds.
 */
package com.brilavan.model;

import java.util.List;

/**
 * The lists that MainActivity builds once and the pages show.
 */
public class CacheDataModel {

	private List<CategoryModel> bestNewsDataList;
	private List<CategoryModel> favoriDataList;
	private List<CategoryModel> canliTvDataList;

	public List<CategoryModel> getBestNewsDataList() {
		return bestNewsDataList;
	}

	public void setBestNewsDataList(List<CategoryModel> bestNewsDataList) {
		this.bestNewsDataList = bestNewsDataList;
	}

	public List<CategoryModel> getFavoriDataList() {
		return favoriDataList;
	}

	public void setFavoriDataList(List<CategoryModel> favoriDataList) {
		this.favoriDataList = favoriDataList;
	}

	public void setCanliTvDataList(List<CategoryModel> canliTvDataList) {
		this.canliTvDataList = canliTvDataList;
	}
}
