/*
 * Declares the lookups over stored administrative regions that CityDaoImpl answers: children of a
 * parent id, rows by name, level or id, hot cities, name searches, and conversions between region
 * names and ids in both directions.
 */
package com.norvivik.discount.interlinkage.data.dao;

import android.support.annotation.Nullable;
import android.support.annotation.Size;

import com.norvivik.discount.interlinkage.model.City;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface ICityDao {
    List<City> getChildrenCities(int parentId);
    City getCityByName(String zone);
    ArrayList<City> getAllCities();
    Map<String, List<City>> getAllCities(String[] cities);
    List<City> getCitiesByLevel(int levelNum);
    /**
     * Returns province, city and county ids in that order, and the size annotation fixes the array
     * length at three.
     */
    @Size(3) int[] getCodes(String provinceName, String cityName, String countyName);
    String getZone(int provinceId, int cityId, int countyId);
    List<City> getHotCities();
    City getCity(int cityId);
    int getAllCityCount();
    @Nullable
    City findCity(String province, String cityName);
    ArrayList<City> searchCitiesByLikeName(String likeName);
}
