/*
 * Handles a tap on a row of the full city list the same way the grid listener does: the row's City
 * is switched to when the activity's pick type is 1.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.norvivik.discount.interlinkage.model.City;
import com.norvivik.discount.interlinkage.ui.city.SelectCityActivity;

public class CityListItemClickListener implements AdapterView.OnItemClickListener {
    final SelectCityActivity activity;
    ListView listView;

    public CityListItemClickListener(SelectCityActivity activity, ListView listView) {
        this.activity = activity;
        this.listView = listView;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The clicked adapter view supplies the item here, so position refers directly to the
        // tapped row.
        City city = (City) adapterView.getItemAtPosition(position);
        if (SelectCityActivity.getPickType(activity) == 1) {
            SelectCityActivity.startSwitchCity(activity, city.getId(), city.getName());
        }
    }
}
