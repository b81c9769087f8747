package com.norvivik.doyao.skeleton.location;

import java.io.Serializable;

/**
 * A located position with its address parts; Serializable so it can travel in an Intent.
 */
public interface Geolocation extends Serializable {
  double getLatitude();

  double getLongitude();

  long getTimeMillis();

  String getProvince();

  String getCity();

  String getDistrict();

  String getStreetAddress();
}
