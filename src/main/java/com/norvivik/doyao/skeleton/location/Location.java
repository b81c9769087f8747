/*
 * Holds a position and its address parts in final fields that are set once by the constructor and
 * returned unchanged by the getters. Besides the seven Geolocation values, it keeps an address and
 * a description that can be read only through this class type. Every field is a primitive or a
 * String, so the whole object serializes through Geolocation's Serializable.
 */
package com.norvivik.doyao.skeleton.location;

/**
 * An immutable Geolocation, e.g. the result of a reverse geocode.
 */
public class Location implements Geolocation {
  private final double latitude;
  private final double longitude;
  /**
   * The class neither sets nor checks this value; it is whatever the caller passed.
   */
  private final long timeMillis;
  private final String province;
  private final String city;
  private final String district;
  private final String streetAddress;
  private final String address;
  private final String description;

  /**
   * No argument is validated, so null strings are stored and returned as given.
   */
  public Location(double latitude, double longitude, long timeMillis, String province,
      String city, String district, String streetAddress, String address, String description) {
    this.latitude = latitude;
    this.longitude = longitude;
    this.timeMillis = timeMillis;
    this.province = province;
    this.city = city;
    this.district = district;
    this.streetAddress = streetAddress;
    this.address = address;
    this.description = description;
  }

  @Override public double getLatitude() {
    return latitude;
  }

  @Override public double getLongitude() {
    return longitude;
  }

  @Override public long getTimeMillis() {
    return timeMillis;
  }

  @Override public String getProvince() {
    return province;
  }

  @Override public String getCity() {
    return city;
  }

  @Override public String getDistrict() {
    return district;
  }

  @Override public String getStreetAddress() {
    return streetAddress;
  }

  public String getAddress() {
    return address;
  }

  public String getDescription() {
    return description;
  }
}
