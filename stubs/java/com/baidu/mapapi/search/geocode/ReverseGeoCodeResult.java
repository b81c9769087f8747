// Stand-in for the Baidu geocoder (a server): the address of a position (nothing but the error when
// no place is near it).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {

    public static class AddressComponent {
        public String province, city, district, street, streetNumber;
    }

    private final LatLng location;
    private final String address;
    private final String businessCircle;
    private final AddressComponent addressDetail;

    ReverseGeoCodeResult(LatLng location, String address, String businessCircle, AddressComponent addressDetail) {
        this.location = location;
        this.address = address;
        this.businessCircle = businessCircle;
        this.addressDetail = addressDetail;
        // The stub sets the error only from whether addressDetail is null; the real SDK takes it
        // from the search service's reply.
        error = addressDetail == null ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR;
    }

    public LatLng getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }

    public String getBusinessCircle() {
        return businessCircle;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }
}
