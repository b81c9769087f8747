// Stand-in data for the Baidu location and geocoder stand-ins: the small place table (stubs/places.csv,
// one row per city) they look positions and names up in.
package stubs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlaceTable {

    /** Farther than this from every row, a position counts as unknown. */
    public static final double MAX_DISTANCE_KM = 80;

    public static final class Place {
        public final String province, city, district, street;
        public final double latitude, longitude;

        Place(String[] f) {
            province = f[0];
            city = f[1];
            district = f[2];
            street = f[3];
            latitude = Double.parseDouble(f[4]);
            longitude = Double.parseDouble(f[5]);
        }

        /** Province (left out when it is the city itself), city, district and street. */
        public String address() {
            return (province.equals(city) ? "" : province) + city + district + street;
        }
    }

    private static List<Place> places;

    public static synchronized List<Place> all() {
        if (places == null) {
            List<Place> list = new ArrayList<>();
            InputStream in = PlaceTable.class.getResourceAsStream("/stubs/places.csv");
            if (in == null) {
                throw new IllegalStateException("stubs/places.csv is not on the class path");
            }
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.isEmpty() || line.startsWith("#") || line.startsWith("province,")) {
                        continue;
                    }
                    list.add(new Place(line.split(",")));
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            places = Collections.unmodifiableList(list);
        }
        return places;
    }

    /** The row nearest to the position, or null when none lies within MAX_DISTANCE_KM. */
    public static Place nearest(double latitude, double longitude) {
        Place best = null;
        double bestKm = MAX_DISTANCE_KM;
        for (Place place : all()) {
            double km = distanceKm(latitude, longitude, place.latitude, place.longitude);
            if (km <= bestKm) {
                best = place;
                bestKm = km;
            }
        }
        return best;
    }

    /**
     * The row whose city the text names: by full name ("长春市") first, else by short name ("长春"),
     * skipping a short name that is part of a province's or a road's name ("吉林省", "中山路"). Null when
     * none is named.
     */
    public static Place find(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        for (Place place : all()) {
            if (text.contains(place.city)) {
                return place;
            }
        }
        for (Place place : all()) {
            String shortName = place.city.endsWith("市") ? place.city.substring(0, place.city.length() - 1) : place.city;
            int at = text.indexOf(shortName);
            while (at >= 0) {
                int end = at + shortName.length();
                if (end >= text.length() || "省路街".indexOf(text.charAt(end)) < 0) {
                    return place;
                }
                at = text.indexOf(shortName, end);
            }
        }
        return null;
    }

    public static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private PlaceTable() {
    }
}
