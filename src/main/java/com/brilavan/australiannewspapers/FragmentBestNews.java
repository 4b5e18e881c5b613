/*
 * Shows page 0 by wrapping the shared cache's paper list in a new CategoryAdapter each time
 * onActivityCreated runs.
 */
package com.brilavan.australiannewspapers;

import android.os.Bundle;
import android.support.v4.app.ListFragment;

import com.brilavan.adapter.CategoryAdapter;

/**
 * Page 0: the papers of cache.getBestNewsDataList().
 */
public class FragmentBestNews extends ListFragment {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setListAdapter(new CategoryAdapter(getActivity(), MainActivity.cache.getBestNewsDataList()));
	}
}
