/*
 * Turns a coordinate into an Observable of the location it falls in, a shape that suits Rx
 * operators such as flatMap.
 */
package unnamed;

import com.norvivik.discount.interlinkage.ui.city.SelectCityActivity;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.doyao.skeleton.location.LatLng;
import com.norvivik.doyao.skeleton.location.Location;

import rx.Observable;
import rx.functions.Func1;

public class LatLngCityMapper implements Func1<LatLng, Observable<Location>> {
    final SelectCityActivity activity;

    public LatLngCityMapper(SelectCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public Observable<Location> call(LatLng locationTo) {
        // The result comes entirely from the geoCity lookup on the map service reached through
        // Skeleton.component().
        return Skeleton.component().map().geoCity(locationTo);
    }
}
