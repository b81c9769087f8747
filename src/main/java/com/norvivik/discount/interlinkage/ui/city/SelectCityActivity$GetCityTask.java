package com.norvivik.discount.interlinkage.ui.city;

import com.norvivik.discount.interlinkage.model.City;
import com.norvivik.doyao.common.task.SafeAsyncTask;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Loads city lists from the DAO by flag and returns a status code. onSuccess acts on 255 (all
 * cities found) and 55 (hot cities found); 240 and 54 mean nothing was found and change no view.
 */
public class SelectCityActivity$GetCityTask extends SafeAsyncTask<Integer, Void, Integer> {

    public static final int FLAG_GET_ALL_CITIES = 35;
    public static final int FLAG_GET_CITIES_CONTAIN_KEY = 52;
    public static final int FLAG_GET_HOT_CITIES = 53;

    final SelectCityActivity activity;
    private List<City> cities = new ArrayList<City>();

    public SelectCityActivity$GetCityTask(SelectCityActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Integer doTask(Integer... params) {
        int messCode = 240;
        cities.clear();
        // The hot-city run refills the shared static hot list; the other runs leave it alone.
        if (params[0] == FLAG_GET_HOT_CITIES) SelectCityActivity.hotCityList.clear();
        if (params[0] == FLAG_GET_ALL_CITIES) {
            //获取所有城市
            cities = activity.cityDao.getAllCities();
            if (cities == null || cities.isEmpty()) {
                messCode = 240; //没查到
            } else {
                messCode = 255;
                // Appends to the activity's list rather than replacing it, so each successful run
                // adds its cities again.
                activity.allCities.addAll(cities);
            }
        } else if (params[0] == FLAG_GET_CITIES_CONTAIN_KEY) {
            for (City hotCity : SelectCityActivity.hotCityList) {
                City oneCity = activity.cityDao.getCity(hotCity.getId());
                if (oneCity != null) {
                    cities.add(oneCity);
                }
            }
            if (cities == null || cities.isEmpty()) {
                messCode = 240; //没查到
            } else {
                messCode = 255;
                activity.allCities.addAll(0, cities);
            }
        } else if (params[0] == FLAG_GET_HOT_CITIES) {
            List<City> list = activity.cityDao.getHotCities();
            if (list != null) {
                cities.addAll(list);
            }
            if (cities == null || cities.isEmpty()) {
                // A null or empty hot result leaves the grid adapter untouched.
                messCode = 54; //没查到
            } else {
                messCode = 55;
                SelectCityActivity.hotCityList.addAll(cities);
            }
        }
        return messCode;

    }

    @Override
    protected void onSuccess(Integer result) {
        if (result == 255) {
            SelectCityActivity.displayCities(activity, activity.allCities);
        } else if (result == 55) {
            // hotCityList is static, so every instance of the activity shares it.
            activity.hotCityAdapter.setHotCityList(SelectCityActivity.hotCityList);
            Timber.d("hotcity %d", SelectCityActivity.hotCityList.size());
            activity.hotCityAdapter.notifyDataSetChanged();
        }
    }


}
