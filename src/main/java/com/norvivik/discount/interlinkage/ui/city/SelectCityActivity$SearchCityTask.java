package com.norvivik.discount.interlinkage.ui.city;

import com.norvivik.discount.interlinkage.model.City;
import com.norvivik.doyao.common.task.SafeAsyncTask;

import java.util.ArrayList;

/**
 * Searches cities by name using the trimmed contents of the search field.
 */
public class SelectCityActivity$SearchCityTask extends SafeAsyncTask<Integer, Void, ArrayList<City>> {
    public static final int FLAG_GET_SEARCH_CITIES = 35;

    final SelectCityActivity activity;

    public SelectCityActivity$SearchCityTask(SelectCityActivity activity) {
        this.activity = activity;
    }

    @Override
    protected ArrayList<City> doTask(Integer... params) throws Exception {
        ArrayList<City> result = null;
        // Any other flag returns null, which displaySearchResults shows as the empty state.
        if (params[0] == FLAG_GET_SEARCH_CITIES) {
            result = activity.cityDao.searchCitiesByLikeName(
                    SelectCityActivity.getSearchEditText(activity).getText().toString().trim());
        }
        return result;
    }

    @Override
    protected void onSuccess(ArrayList<City> result) {
        // A null or empty result hides the list and shows the empty text.
        SelectCityActivity.displaySearchResults(activity, result);
    }
}
