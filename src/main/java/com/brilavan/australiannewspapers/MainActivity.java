/*
 * Sets up the app's one screen: a ViewPager of fragments fed by MyPagerAdapter, a shared in-memory
 * list of news sites, and StartApp splash, interstitial and native ads. onCreate starts the ad SDK
 * and the splash, asks for one native ad, fills the static cache once through initCache, then
 * builds the pager and listens for page changes. Selecting page 1 while fragmentFavoriObj is set
 * shows an interstitial and, once it is hidden, re-runs that fragment's onActivityCreated. The
 * back key first returns from page 1 to page 0 and otherwise falls through to the default
 * handling. The activity's lifecycle calls are passed on to the interstitial object.
 */
package com.brilavan.australiannewspapers;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;

import com.brilavan.adapter.MyPagerAdapter;
import com.brilavan.db.DatabaseHelper;
import com.brilavan.model.CacheDataModel;
import com.brilavan.model.CategoryModel;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.nativead.NativeAdDetails;
import com.startapp.android.publish.nativead.NativeAdPreferences;
import com.startapp.android.publish.nativead.StartAppNativeAd;
import com.startapp.android.publish.splash.SplashConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the news pager and the ad calls. The static fields outlive any one instance of this
 * activity, so a recreated activity reuses the cache and helper and replaces viewPager and
 * myPagerAdapter. onDestroy clears the fields that hold this activity's views and fragment.
 */
@SuppressLint("NewApi") public class MainActivity extends FragmentActivity{

	/**
	 * Built once by initCache and kept across activity instances; the null check in initCache is
	 * what stops the list being rebuilt when the activity is recreated.
	 */
	public static CacheDataModel cache;
	/**
	 * Created in initCache only in the same pass that builds the cache, so when cache is already
	 * set this field is left as it is.
	 */
	public static DatabaseHelper favoriHelper;
	/**
	 * Assigned outside this file; the page-change listener shows the interstitial only while this
	 * is non-null, and onDestroy resets it.
	 */
	public static FragmentFavorilerim2 fragmentFavoriObj;
	public static int onlyExpandGroupId = 0;
	/**
	 * Both point at the current instance's pager and adapter: onCreate overwrites them, and
	 * onDestroy nulls them only if they still belong to the instance being destroyed.
	 */
	public static ViewPager viewPager = null;
	public static MyPagerAdapter myPagerAdapter = null;

	/**
	 * Used both for the interstitial on page changes and for the back-press ad; onResume and
	 * onPause pass the lifecycle on to it.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
	/**
	 * Holds the first ad from a successful native load; stays null until one arrives.
	 */
	private NativeAdDetails nativeAd = null;

	/**
	 * Receives the result of the loadAd request made in onCreate.
	 */
	private AdEventListener nativeAdListener = new AdEventListener() {

        @Override public void onReceiveAd(Ad ad) {

            ArrayList<NativeAdDetails> nativeAdsList = startAppNativeAd.getNativeAds(); // get NativeAds list

            // Number of requested ads (ad native, offer-wall) got invalid result
            if (nativeAdsList.size() <= 0) {
            } else {
                nativeAd = nativeAdsList.get(0);  //see note above*
            }

            // Checked after the branch because an empty list leaves nativeAd as it was, so this
            // may send the impression for an ad kept from an earlier load or skip it while
            // nativeAd is still null.
            if (nativeAd != null) {
                // NativeAdDetails object should be sent, to send impression
                nativeAd.sendImpression(MainActivity.this);
            }
        }

        // A failed load is ignored: nativeAd keeps its value and no impression is sent.
        @Override public void onFailedToReceiveAd(Ad ad) { 
        }
    };
  

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Called before showSplash and loadAd so the SDK is initialised before any of the ad calls
		// below.
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		StartAppAd.showSplash(this, savedInstanceState,
				new SplashConfig()
				.setTheme(SplashConfig.Theme.GLOOMY )
				.setLogo(R.drawable.icon)
				.setAppName("Australian Newspapers and News")
				);
		
		 // You should change the number of requested ads, based on the number of ads in the list that you have planned for the user.*
		startAppNativeAd.loadAd (new NativeAdPreferences()
			.setAdsNumber(1)
			.setAutoBitmapDownload(true)
		   	.setImageSize(NativeAdPreferences.NativeAdBitmapSize.SIZE150X150),
		    nativeAdListener);

		// Fills the static cache before the pager is built; a recreated activity finds the cache
		// already set and reuses it.
		initCache();

		// Overwrites the static reference left by any earlier instance, which is why onDestroy
		// compares before clearing.
		viewPager = findViewById(R.id.pager);		
		FragmentManager fm = getSupportFragmentManager();		
		// The adapter gets the support fragment manager, matching the support FragmentActivity
		// this class extends.
		myPagerAdapter = new MyPagerAdapter(fm);		
		viewPager.setAdapter(myPagerAdapter);
		viewPager.setOnPageChangeListener (new ViewPager.OnPageChangeListener() {			
			@Override
			public void onPageSelected(int page) {
				// Page 1 is the only page that triggers the interstitial, and only once
				// fragmentFavoriObj has been set; every later selection of page 1 shows the ad
				// again.
				if(fragmentFavoriObj != null && page == 1){
					Log.i("bestnewsrussian", "MainActivity- onPageSelected(int page): page: "+page);					
					startAppAd.showAd (  new AdDisplayListener() {
		                 @Override
		                 public void adHidden(Ad ad) {
		                	 // Runs after the interstitial closes and reads the static field again
		                	 // at that time; the null bundle makes the fragment go through its
		                	 // setup as if there were no saved state.
		                	 fragmentFavoriObj.onActivityCreated(null);
		                 }
		                 @Override
		                 public void adDisplayed(Ad ad) {
		                 }
		                 // Nothing happens when the ad isn't shown, so in that case the fragment's
		                 // onActivityCreated is not re-run.
		                 @Override
		                 public void adNotDisplayed(Ad ad){
		                 }
		                 @Override
		                 public void adClicked(Ad ad) {
		                 }
		             });
				}				
			}		
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels){
			}			
			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});	
	}	

	@Override
	    public boolean onKeyDown(int keyCode, KeyEvent event) {

	    // On page 1 the back key moves to page 0 and returns true, consuming the event so the
	    // super call below, and with it the default back handling, doesn't run; on any other page
	    // the key falls through. For example, back on page 1 shows page 0, and a second back on
	    // page 0 goes to super.onKeyDown.
	    if (keyCode == KeyEvent.KEYCODE_BACK) 
	    {
	    	Log.i("bestnewsrussian", "MainActivity- onKeyDown(keyCode, event): active page id: "+MainActivity.viewPager.getCurrentItem());
	    	if (MainActivity.viewPager.getCurrentItem() == 1 ) 
	        {
	    		Log.i("bestnewsrussian", "MainActivity- onKeyDown(keyCode, event): active page id2: "+MainActivity.viewPager.getCurrentItem());

	        	MainActivity.viewPager.setCurrentItem (0);
	            return true;        	
	        } 
	    }
	    return super.onKeyDown(keyCode, event);
	}

	/**
	 * Builds the cache on the first call in the process; later calls find cache non-null and do
	 * nothing. Any exception is caught here and only its message is logged, so onCreate carries on
	 * to build the pager.
	 */
	private void initCache(){
		try{
			if(cache == null){
				cache = new CacheDataModel();
				// Only the first list gets entries here; the other two start empty and are handed
				// to the cache as they are.
				List<CategoryModel> bestNewsDataList = new ArrayList<CategoryModel>();
				List<CategoryModel> favoriDataList = new ArrayList<CategoryModel>();
				List<CategoryModel> canliTvDataList = new ArrayList<CategoryModel>();				
				// Entries are stored in the order of these add calls; each one passes two drawable
				// ids, a display name, a URL and an empty string, in the order CategoryModel's
				// constructor takes them.
				bestNewsDataList.add (new CategoryModel (R.drawable.favori_icon1, "The Age", "http://www.theage.com.au/", R.drawable.icon, ""));
				bestNewsDataList.add (new CategoryModel (R.drawable.favori_icon1, "The Australian", "http://www.theaustralian.com.au/", R.drawable.icon, ""));
				bestNewsDataList.add (new CategoryModel (R.drawable.favori_icon1, "The Daily Telegraph ", "http://www.dailytelegraph.com.au/", R.drawable.icon, ""));
				bestNewsDataList.add (new CategoryModel (R.drawable.favori_icon1, "Sydney Morning Herald", "http://www.smh.com.au/index.html", R.drawable.icon, ""));
				bestNewsDataList.add (new CategoryModel (R.drawable.favori_icon1, "The Australian Times", "http://www.theaustraliatimes.com/", R.drawable.icon, ""));
				bestNewsDataList.add (new CategoryModel (R.drawable.favori_icon1, "The Courier-Mail", "http://www.couriermail.com.au/", R.drawable.icon, ""));
				bestNewsDataList.add (new CategoryModel (R.drawable.favori_icon1, "Herald Sun", "http://www.heraldsun.com.au/", R.drawable.icon, ""));
				bestNewsDataList.add (new CategoryModel (R.drawable.favori_icon1, "Adelaide Advertiser", "http://adelaideadvertiser.newspaperdirect.com/epaper/viewer.aspx", R.drawable.icon, ""));
				bestNewsDataList.add (new CategoryModel (R.drawable.favori_icon1, "Brisbane Times", "http://www.brisbanetimes.com.au/", R.drawable.icon, ""));
				bestNewsDataList.add (new CategoryModel (R.drawable.favori_icon1, "The West Australian", "https://au.news.yahoo.com/thewest/", R.drawable.icon, ""));
				bestNewsDataList.add (new CategoryModel (R.drawable.favori_icon1, "The Sun-Herald", "http://www.smh.com.au/", R.drawable.icon, ""));
				bestNewsDataList.add (new CategoryModel (R.drawable.favori_icon1, "Canberra Times", "http://www.canberratimes.com.au/", R.drawable.icon, ""));
				bestNewsDataList.add (new CategoryModel (R.drawable.favori_icon1, "The Cairns Post ", "http://www.cairnspost.com.au/", R.drawable.icon, ""));
				bestNewsDataList.add (new CategoryModel (R.drawable.favori_icon1, "2UE Radio", "http://www.2ue.com.au/", R.drawable.icon, ""));
				bestNewsDataList.add (new CategoryModel (R.drawable.favori_icon1, "3AW Radio", "http://www.3aw.com.au/", R.drawable.icon, ""));
				bestNewsDataList.add (new CategoryModel (R.drawable.favori_icon1, "The Sunday Times ", "http://www.thesundaytimes.co.uk/sto/", R.drawable.icon, ""));
				bestNewsDataList.add (new CategoryModel (R.drawable.favori_icon1, "The Border Mail", "http://www.bordermail.com.au/", R.drawable.icon, ""));
				bestNewsDataList.add (new CategoryModel (R.drawable.favori_icon1, "The Australian Chinese Daily News Network", "http://www.chinese.net.au/", R.drawable.icon, ""));
				bestNewsDataList.add (new CategoryModel (R.drawable.favori_icon1, "Melbourne City Newspaper", "http://www.mc-news.com.au/", R.drawable.icon, ""));
				bestNewsDataList.add (new CategoryModel (R.drawable.favori_icon1, "Northern Territory News", "http://www.ntnews.com.au/", R.drawable.icon, ""));
				bestNewsDataList.add (new CategoryModel (R.drawable.favori_icon1, "Australian Financial Review", "http://www.afr.com/", R.drawable.icon, ""));
				bestNewsDataList.add (new CategoryModel (R.drawable.favori_icon1, "The Mercury ", "http://www.themercury.com.au/", R.drawable.icon, ""));
				bestNewsDataList.add (new CategoryModel (R.drawable.favori_icon1, "Alice Springs News ", "http://www.alicespringsnews.com.au/", R.drawable.icon, ""));
				bestNewsDataList.add (new CategoryModel (R.drawable.favori_icon1, "Bendigo Advertiser", "http://www.bendigoadvertiser.com.au/", R.drawable.icon, ""));
				bestNewsDataList.add (new CategoryModel (R.drawable.favori_icon1, "6PR Radio", "http://www.6pr.com.au/", R.drawable.icon, ""));
				bestNewsDataList.add (new CategoryModel (R.drawable.favori_icon1, "The Advocate", "http://www.theadvocate.com.au/", R.drawable.icon, ""));
				bestNewsDataList.add (new CategoryModel (R.drawable.favori_icon1, "Arab News", "http://www.arabnews.com.au/", R.drawable.icon, ""));
				bestNewsDataList.add (new CategoryModel (R.drawable.favori_icon1, "Daily Mercury", "http://www.dailymercury.com.au/", R.drawable.icon, ""));
				bestNewsDataList.add (new CategoryModel (R.drawable.favori_icon1, "The Courier", "http://www.thecourier.com.au/", R.drawable.icon, ""));
				bestNewsDataList.add (new CategoryModel (R.drawable.favori_icon1, "The Courier Mail", "http://www.couriermail.com.au/", R.drawable.icon, ""));
				bestNewsDataList.add (new CategoryModel (R.drawable.favori_icon1, "The Gold Coast Bulletin", "http://www.goldcoastbulletin.com.au/", R.drawable.icon, ""));
				bestNewsDataList.add (new CategoryModel (R.drawable.favori_icon1, "The Sunshine Coast Daily", "http://www.sunshinecoastdaily.com.au/", R.drawable.icon, ""));
				bestNewsDataList.add (new CategoryModel (R.drawable.favori_icon1, "The Chronicle", "http://www.thechronicle.com.au/", R.drawable.icon, ""));
				bestNewsDataList.add (new CategoryModel (R.drawable.favori_icon1, "The Warrnambool Standard", "http://www.standard.net.au/", R.drawable.icon, ""));
				bestNewsDataList.add (new CategoryModel (R.drawable.favori_icon1, "The City Weekly", "http://www.theweeklyreviewcity.com.au/", R.drawable.icon, ""));
				bestNewsDataList.add (new CategoryModel (R.drawable.favori_icon1, "Central Western Daily", "http://www.centralwesterndaily.com.au/", R.drawable.icon, ""));
				bestNewsDataList.add (new CategoryModel (R.drawable.favori_icon1, "96fm Radio", "http://www.96fm.com.au/", R.drawable.icon, ""));
				bestNewsDataList.add (new CategoryModel (R.drawable.favori_icon1, "The Advertiser", "http://www.cessnockadvertiser.com.au/", R.drawable.icon, ""));
				bestNewsDataList.add (new CategoryModel (R.drawable.favori_icon1, "Daily Liberal", "http://www.dailyliberal.com.au/", R.drawable.icon, ""));
				bestNewsDataList.add (new CategoryModel (R.drawable.favori_icon1, "Geelong Advertiser ", "http://www.geelongadvertiser.com.au/", R.drawable.icon, ""));
				bestNewsDataList.add (new CategoryModel (R.drawable.favori_icon1, "Melbourne Times Weekly", "http://www.theweeklyreviewmelbournetimes.com.au/", R.drawable.icon, ""));
				bestNewsDataList.add (new CategoryModel (R.drawable.favori_icon1, "The Queensland Times", "http://www.qt.com.au/", R.drawable.icon, ""));
				bestNewsDataList.add (new CategoryModel (R.drawable.favori_icon1, "Star Weekly ", "http://www.maribyrnong.starweekly.com.au/", R.drawable.icon, ""));
				bestNewsDataList.add (new CategoryModel (R.drawable.favori_icon1, "The Australian Jewish News", "http://jewishnews.net.au/", R.drawable.icon, ""));
				bestNewsDataList.add (new CategoryModel (R.drawable.favori_icon1, "Bayside Bulletin", "http://www.redlandcitybulletin.com.au/", R.drawable.icon, ""));


				// The lists are handed to the cache only after bestNewsDataList is fully filled.
				cache.setBestNewsDataList(bestNewsDataList);	
				cache.setFavoriDataList(favoriDataList);
				cache.setCanliTvDataList(canliTvDataList);
				// Guarded on its own so an existing helper is kept even while the cache is being
				// built.
				if(MainActivity.favoriHelper == null){
					MainActivity.favoriHelper = new DatabaseHelper(this);
				}				
				Log.i("bestnewsrussian", "MainActivity- initCache() metodu çalıştırıldı ");
			}
		} catch (Exception ex) {
			Log.i("bestnewsrussian", "MainActivity- error: "+ex.getMessage());
		}


	}
	@Override
	public void onResume() {
	    super.onResume();
	    // Forwarded after super.onResume, paired with the onPause call below, so startAppAd
	    // follows the activity's foreground state.
	    startAppAd.onResume();
	}

	@Override
	public void onPause(){
		super.onPause();
	    // Forwarded after super.onPause, the counterpart of the onResume call above.
	    startAppAd.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// During a recreation the new instance's onCreate may already have replaced the statics,
		// so they are cleared only when the stored pager is still this activity's own view;
		// otherwise the newer instance keeps its pager, adapter and fragment reference.
		if (viewPager == findViewById(R.id.pager)) {
			viewPager = null;
			myPagerAdapter = null;
			fragmentFavoriObj = null;
		}
	}

	@Override
	public void onBackPressed() {
		startAppAd.onBackPressed(); //Showing an ad on Close or Back
	    super.onBackPressed(); // The activity returns normally
	}
}
