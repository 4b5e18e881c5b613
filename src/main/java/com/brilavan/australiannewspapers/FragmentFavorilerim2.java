package com.brilavan.australiannewspapers;

import android.os.Bundle;
import android.support.v4.app.ListFragment;

import com.brilavan.adapter.CategoryAdapter;
import com.brilavan.model.CategoryModel;

import java.util.List;

/**
 * Page 1: the favourite papers. onActivityCreated reads them from the database again, so
 * MainActivity calls it with a null state to rebuild the page.
 */
public class FragmentFavorilerim2 extends ListFragment {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		MainActivity.fragmentFavoriObj = this;
		List<CategoryModel> favoriDataList = MainActivity.cache.getFavoriDataList();
		favoriDataList.clear();
		favoriDataList.addAll(MainActivity.favoriHelper.getFavoriList());
		setListAdapter(new CategoryAdapter(getActivity(), favoriDataList));
	}
}
