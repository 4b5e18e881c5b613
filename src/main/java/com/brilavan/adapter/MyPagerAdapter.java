/*
 * Gives the ViewPager two pages. FragmentPagerAdapter calls getItem only when it holds no fragment
 * for that position, and any position other than 0 yields the favourites page.
 */
package com.brilavan.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.brilavan.australiannewspapers.FragmentBestNews;
import com.brilavan.australiannewspapers.FragmentFavorilerim2;

/**
 * Page 0 lists the papers, page 1 the favourites.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {

	public MyPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		return position == 0 ? new FragmentBestNews() : new FragmentFavorilerim2();
	}

	@Override
	public int getCount() {
		return 2;
	}
}
