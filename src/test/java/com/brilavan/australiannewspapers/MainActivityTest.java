/*
 * Starts MainActivity under Robolectric before each test and checks its pages through their real
 * adapters. Rows are built with getView, found by their name text and clicked directly. Ad calls
 * are counted from the lines the StartApp classes log under the "StartApp" tag.
 */
package com.brilavan.australiannewspapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.ListFragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity activity;

	@Before
	public void start() {
		// Nulls the statics shared by MainActivity, the adapters and the fragments before a new
		// activity is built.
		MainActivity.cache = null;
		MainActivity.favoriHelper = null;
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private ListFragment page(int page) {
		// This is the tag FragmentPagerAdapter gives each page: "android:switcher:", the pager's
		// view id and the position.
		return (ListFragment) activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + page);
	}

	private List<String> names(int page) {
		List<String> names = new ArrayList<String>();
		ListAdapter adapter = page(page).getListAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			names.add(((TextView) row(page, i).findViewById(R.id.name)).getText().toString());
		}
		return names;
	}

	private View row(int page, int position) {
		ListView list = page(page).getListView();
		// A null convertView forces a fresh inflate and bind; the row is never attached to the
		// list, yet performClick still runs its listeners.
		return list.getAdapter().getView(position, null, list);
	}

	private void star(int page, String name) {
		// A name missing from the page gives index -1, and getItem then throws.
		row(page, names(page).indexOf(name)).findViewById(R.id.favori).performClick();
	}

	private void pressBack() {
		// Activity turns the back key into onBackPressed only on the up event that follows a down.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	private int adLogs(String message) {
		int count = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("StartApp")) {
			count += item.msg.equals(message) ? 1 : 0;
		}
		return count;
	}

	@Test
	public void startShowsThePapersOnPageZero() {
		assertEquals(0, MainActivity.viewPager.getCurrentItem());
		List<String> names = names(0);
		assertEquals(45, names.size());
		assertEquals("The Age", names.get(0));
		assertEquals("Bayside Bulletin", names.get(44));
		View row = row(0, 44);
		assertEquals(R.drawable.icon, shadowOf(((ImageView) row.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.favori_icon1, shadowOf(((ImageView) row.findViewById(R.id.favori)).getDrawable()).getCreatedFromResId());
		// The favourites page registers itself at start, since ViewPager also creates the page
		// next to the current one.
		assertSame(page(1), MainActivity.fragmentFavoriObj);
	}

	@Test
	public void tappingARowOpensThePaper() {
		row(0, 0).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://www.theage.com.au/", intent.getDataString());
	}

	@Test
	public void starsAreStoredApartAndOutliveTheActivity() {
		// The two Courier names differ only by a hyphen; the table is keyed by name, so both must
		// be stored as separate rows.
		for (String name : new String[] { "Herald Sun", "Canberra Times", "The Courier-Mail", "The Courier Mail" }) {
			star(0, name);
		}
		MainActivity.viewPager.setCurrentItem(1);
		assertEquals(Arrays.asList("Herald Sun", "Canberra Times", "The Courier-Mail", "The Courier Mail"), names(1));
		star(1, "Herald Sun");
		List<String> kept = Arrays.asList("Canberra Times", "The Courier-Mail", "The Courier Mail");
		assertEquals(kept, names(1));
		// A second start() builds a new activity with cleared statics; the stars must come back
		// from the database.
		start();
		assertEquals(kept, names(1));
	}

	@Test
	public void selectingTheFavouritesPageRebuildsItAfterTheAd() {
		// Storing through the helper bypasses the adapter, so page 1 is not rebuilt and stays
		// empty until it is selected.
		MainActivity.favoriHelper.toggleFavori(MainActivity.cache.getBestNewsDataList().get(0));
		assertEquals(0, names(1).size());
		MainActivity.viewPager.setCurrentItem(1);
		assertEquals(Arrays.asList("The Age"), names(1));
	}

	@Test
	public void backReturnsToPageZeroThenFinishesAfterTheBackAd() {
		MainActivity.viewPager.setCurrentItem(1);
		// The first back press on page 1 must only return to page 0, with no back ad logged; the
		// second logs onBackPressed once and finishes.
		pressBack();
		assertEquals(0, MainActivity.viewPager.getCurrentItem());
		assertFalse(activity.isFinishing());
		assertEquals(0, adLogs("onBackPressed"));
		pressBack();
		assertTrue(activity.isFinishing());
		assertEquals(1, adLogs("onBackPressed"));
	}

	@Test
	public void startSendsOneNativeAdImpression() {
		// setup() runs the activity through resume, so exactly one onResume and one sendImpression
		// are expected.
		assertEquals(1, adLogs("sendImpression"));
		assertEquals(1, adLogs("onResume"));
	}
}
