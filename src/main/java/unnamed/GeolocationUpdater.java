/*
 * Runnable that stores a given location in the shared model's location source and only then posts
 * a location-changed event, so listeners reading the source see the new value.
 */
package unnamed;

import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.event.LocationChangedEvent;
import com.norvivik.doyao.skeleton.location.Geolocation;

public final class GeolocationUpdater implements Runnable {
    final Geolocation geolocation;

    public GeolocationUpdater(Geolocation geolocation) {
        this.geolocation = geolocation;
    }

    @Override
    public void run() {
        LkModel.model().locationSource.setGeoLocation(geolocation);
        LkModel.model().postLocationChanged(new LocationChangedEvent(true));
    }
}
