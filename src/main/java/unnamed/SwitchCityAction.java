/*
 * Success step of a city switch. It takes the located Location, closes the progress dialog, and
 * builds a GeoCity from the id and name fixed at construction plus the location's latitude and
 * longitude. It sets that GeoCity as the OK result and then finishes the picker.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.norvivik.discount.interlinkage.ui.city.SelectCityActivity;
import com.norvivik.doyao.skeleton.location.GeoCity;
import com.norvivik.doyao.skeleton.location.LatLng;
import com.norvivik.doyao.skeleton.location.Location;

import rx.functions.Action1;

/**
 * The picked city was found on the map: hands it back (the whole city, no district) under
 * "geo_city" and closes the picker.
 */
public class SwitchCityAction implements Action1<Location> {
    final SelectCityActivity activity;
    final int cityId;
    final String name;

    public SwitchCityAction(SelectCityActivity activity, int cityId, String name) {
        this.activity = activity;
        this.cityId = cityId;
        this.name = name;
    }

    @Override
    public void call(Location location) {
        // dismissAllowingStateLoss lets the dialog close even if this callback arrives after the
        // activity has saved its state.
        SelectCityActivity.getProgressDialog(activity).dismissAllowingStateLoss();
        GeoCity city = new GeoCity(cityId, name,
                new LatLng(location.getLatitude(), location.getLongitude()));
        activity.setResult(Activity.RESULT_OK,
                new Intent().putExtra(SelectCityActivity.RESULT_GEO_CITY, city));
        activity.finish();
    }
}
