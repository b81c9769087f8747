/*
 * Robolectric tests of the city picker. picker starts it with an intent and waits for the city
 * data; search types text into the search box, taps the search image, waits, and returns the
 * result list. The tests cover picking a city by search from a home screen without a city, the
 * hint shown for no results with back ignored, a zone lookup for an unknown county, and the row
 * that leads to location settings when GPS is off.
 */
package com.norvivik.discount.interlinkage.ui.city;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.data.dao.impl.CityDaoImpl;
import com.norvivik.discount.interlinkage.ui.home.HomeActivity;
import com.norvivik.doyao.skeleton.location.GeoCity;
import com.norvivik.interlinkage.app.AppTestRunner;
import com.norvivik.interlinkage.app.AppTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** L2: the city picker, reached from a home screen that has no city yet. */
@RunWith(AppTestRunner.class)
public class SelectCityJobsTest {
	final Application app = RuntimeEnvironment.getApplication();

	private SelectCityActivity picker(Intent intent) {
		SelectCityActivity picker = Robolectric.buildActivity(SelectCityActivity.class, intent).setup().get();
		AppTests.settle(1000);
		return picker;
	}

	private static ListView search(SelectCityActivity picker, String text) {
		((EditText) picker.findViewById(R.id.search_content_ed)).setText(text);
		picker.findViewById(R.id.btn_search_img).performClick();
		AppTests.settle(500);
		return picker.findViewById(R.id.search_list);
	}

	@Test
	public void homePicksACityBySearchAndReloadsThatCitysAds() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.actionView(app)).setup().get();
		// A home screen without a city starts the picker for a result. The intent is reused below
		// both to build the picker and to feed its result back.
		ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
		SelectCityActivity picker = picker(pick.intent);
		ListView all = picker.findViewById(R.id.lv_city);
		assertEquals(1 + 109, all.getAdapter().getCount()); // hot-city header + every active city
		assertEquals(12, ((GridView) picker.findViewById(R.id.hot_city)).getAdapter().getCount());

		ListView found = search(picker, "广州");
		// The first search hit is picked. The picker finishes once that city is located and
		// returns a GeoCity with city id 440100.
		shadowOf(found).performItemClick(0);
		AppTests.settle(1500);
		assertTrue(picker.isFinishing());
		Intent result = shadowOf(picker).getResultIntent();
		assertEquals(440100, ((GeoCity) result.getSerializableExtra(SelectCityActivity.RESULT_GEO_CITY)).getCityId());

		// Handing the picker's result to home by hand starts the reload, after which home shows
		// the picked city's name.
		shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, result);
		AppTests.settle(2500);
		assertEquals("广州市", ((TextView) home.findViewById(R.id.city)).getText().toString());
	}

	@Test
	public void searchMissShowsTheEmptyHintAndBackIsSwallowedWhenNotCancelable() {
		SelectCityActivity picker = picker(SelectCityActivity.actionPickGeoCity(app, false));
		search(picker, "火星");
		// A search with no match shows the empty hint view instead of results.
		assertTrue(picker.findViewById(R.id.search_text).isShown());
		// The picker was opened with cancelable set to false, so back must leave it open.
		picker.onBackPressed();
		assertFalse(picker.isFinishing());
	}

	@Test
	public void zoneOfAnUnknownCountyIsNull() {
		// No zone exists for county id 110199, and the lookup returns null instead of throwing.
		assertNull(new CityDaoImpl(app).getZone(110000, 110100, 110199));
	}

	@Test
	public void gpsOffRowOpensLocationSettings() {
		// GPS is turned off before the picker starts, so the relocate row shows. The picker is not
		// settled here, so the assertions run before any location answer.
		shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		SelectCityActivity picker = Robolectric.buildActivity(SelectCityActivity.class,
				SelectCityActivity.actionPickGeoCity(app, true)).setup().get(); // before the start's fix arrives
		assertTrue(picker.findViewById(R.id.location_again_layout).isShown());
		picker.findViewById(R.id.location_again_layout).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppTests.settle(200);
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(picker).getNextStartedActivity().getAction());
	}
}
