/*
 * Responds to a tap on a hot-city grid cell by switching to the tapped city, but only while the
 * activity's pick type is 1.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.norvivik.discount.interlinkage.model.City;
import com.norvivik.discount.interlinkage.ui.city.SelectCityActivity;

public class CityItemClickListener implements AdapterView.OnItemClickListener{
    final SelectCityActivity activity;

    public CityItemClickListener(SelectCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Reads from the hot-city grid rather than the adapterView argument, so position must
        // index that grid.
        City city = (City) SelectCityActivity.getHotCityGrid(activity).getItemAtPosition(position);
        // Any other pick type makes the tap do nothing; the switch needs both the city's id and
        // its name.
        if (SelectCityActivity.getPickType(activity) == 1) {
            SelectCityActivity.startSwitchCity(activity, city.getId(), city.getName());
        }
    }
}
