/*
 * Holds up to three candidate locations for the app (a cached one, the device's own one built from
 * a Geolocation, and a city the user picked) and decides which one callers see. The picked city is
 * stored as Gson JSON in a file under the app's files directory; it is read back when the object
 * is constructed and rewritten whenever it changes. getLocation applies a fixed priority, and the
 * id, coordinate and city-comparison getters all go through it. setGeoLocation resolves city and
 * district ids by reusing a held location whose names match, and otherwise asks the skeleton city
 * lookup.
 */
package com.norvivik.discount.interlinkage;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Size;
import android.text.TextUtils;

import com.norvivik.discount.interlinkage.model.LkLocation;
import com.norvivik.doyao.common.util.IoUtils;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.doyao.skeleton.location.GeoCity;
import com.norvivik.doyao.skeleton.location.Geolocation;
import com.google.gson.Gson;

import java.io.File;

import timber.log.Timber;

public final class LocationSource {

    private final Application application;

    /**
     * When true and an own location exists, getLocation returns the own location before the cached
     * or picked one.
     */
    private volatile boolean cityLocked;

    /**
     * Raw input of the last setGeoLocation call; unlike the location fields it is not volatile.
     */
    Geolocation geoLocation;

    private volatile LkLocation cachedLocation;

    private volatile LkLocation myLocation;

    private volatile LkLocation pickedLocation;

    /**
     * Reads the picked-city file on the calling thread; a missing, empty or unparsable file leaves
     * pickedLocation null.
     */
    LocationSource(Application application) {
        this.application = application;
        GeoCity city = loadLocation(
                application, "dg/picked-city.dat", GeoCity.class);
        if (city != null) {
            pickedLocation = new LkLocation(city);
        }
    }

    public boolean hasPickedCity() {
        return pickedLocation != null;
    }

    public void setGeoLocation(Geolocation geo) {
        geoLocation = geo;
        // The lookup runs before myLocation is replaced, so the previous own location can still
        // supply ids when names match; index 0 is the city id and index 1 the district id.
        int[] code = lookupCityCodes(geo.getProvince(), geo.getCity(), geo.getDistrict());
        myLocation = new LkLocation(geo, code[0], code[1]);
    }

    void setPickedCity(GeoCity city) {
        pickedLocation = new LkLocation(city);
        // Memory is updated first, and a failed save is only logged, so the pick lasts for this
        // process but may not survive a restart.
        saveLocation(application, "dg/picked-city.dat", city);
    }

    @NonNull
    @Size(2)
    public Double[] getLatLng() {
        LkLocation location = getLocation();
        if (location != null) {
            return new Double[]{location.getLatitude(), location.getLongitude()};
        }
        // With no location both elements are null, which still satisfies the two-element contract.
        return new Double[2];
    }

    public int getCityId() {
        LkLocation location = getLocation();
        return location != null ? location.getCityId() : -1;
    }

    public int getDistrictId() {
        LkLocation location = getLocation();
        return location != null ? location.getDistrictId() : -1;
    }

    public LkLocation getLocation() {
        // Each volatile field is read once into a local so every branch tests and returns the same
        // snapshot even if another thread replaces a field meanwhile.
        LkLocation location = null, mine = myLocation;
        LkLocation cached = cachedLocation;
        if (cityLocked && mine != null) {
            location = mine;

        } else if (cached != null) {
            location = cached;

        } else {
            // A picked city wins over the own location when they differ
            LkLocation city = pickedLocation;
            // Example: own city 10 and picked city 20 gives the picked city; picked city 10 gives
            // the own location with its own coordinates; no own location gives the picked city.
            if (city != null && (mine == null || mine.getCityId() != city.getCityId())) {
                location = city;
            } else {
                location = mine;
            }
        }
        return location;
    }

    public Geolocation getGeoLocation() {
        return geoLocation;
    }

    public boolean hasMyCityId() {
        LkLocation mine = myLocation;
        return mine != null && mine.hasValidCityId();
    }

    public String getMyCityName() {
        LkLocation mine = myLocation;
        return mine != null ? mine.getCityName() : null;
    }

    public boolean isInOtherCity() {
        LkLocation mine = myLocation;
        // Compares against the effective city, so it is false whenever getLocation returns the own
        // location and true when there is no own location at all.
        return mine == null || mine.getCityId() != getCityId();
    }

    public boolean canSwitchToMyCity() {
        return hasMyCityId() && isInOtherCity();
    }

    public boolean switchToMyCity() {
        LkLocation mine = myLocation;
        boolean ok;
        // Saving the own city as the picked city means that, without a cached or locked location,
        // getLocation sees equal city ids and returns the own location.
        if (mine != null && mine.hasValidCityId()) {
            GeoCity city = myLocation.asGeoCity();
            setPickedCity(city);
            ok = true;
        } else {
            ok = false;
        }
        return ok;
    }

    /**
     * Province takes part only in the skeleton fallback; the held-location checks compare city and
     * district names alone, cached first, then picked, then own.
     */
    private int[] lookupCityCodes(String province, String city, String district) {
        int cityId, districtId;
        LkLocation location = cachedLocation;
        // Matches by city and district name, so ids are copied only from a held location in the
        // same city and district. Only when none matches does it fall back to the skeleton city
        // lookup.
        if (location != null && TextUtils.equals(location.getCityName(), city)
                && TextUtils.equals(location.getDistrictName(), district)) {
            cityId = location.getCityId();
            districtId = location.getDistrictId();

        } else {
            location = pickedLocation;
            if (location != null && TextUtils.equals(location.getCityName(), city)
                    && TextUtils.equals(location.getDistrictName(), district)) {
                cityId = location.getCityId();
                districtId = location.getDistrictId();

            } else {
                location = myLocation;
                if (location != null && TextUtils.equals(location.getCityName(), city)
                        && TextUtils.equals(location.getDistrictName(), district)) {
                    cityId = location.getCityId();
                    districtId = location.getDistrictId();

                } else {
                    // The skeleton's array is returned unchanged, so its length and meaning must
                    // match the two-element layout setGeoLocation reads.
                    return Skeleton.component().city().cityCode(province, city, district);
                }
            }
        }
        return new int[]{cityId, districtId};
    }

    private static <T> void saveLocation(Context context, String fileName, T t) {
        File file = IoUtils.fromFilesDir(context, fileName);
        try {
            // Only RuntimeException is caught; a checked exception cannot arise here because
            // saveFile declares none that this method handles.
            IoUtils.saveFile(file, new Gson().toJson(t));
        } catch (RuntimeException e) {
            Timber.w(e, "Fail to save location");
        }
    }

    private static <T> T loadLocation(Context context, String fileName, Class<T> tclass) {
        File file = IoUtils.fromFilesDir(context, fileName);
        T t = null;
        // Returns null for a missing file, empty contents or JSON that Gson cannot parse into the
        // requested class.
        if (file.isFile()) {
            String json = IoUtils.readString(file);
            if (!TextUtils.isEmpty(json)) {
                try {
                    t = new Gson().fromJson(json, tclass);
                } catch (RuntimeException e) {
                    Timber.w(e, "Fail to load location");
                }
            }
        }
        return t;
    }
}
