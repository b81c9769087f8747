/*
 * Holds the letter and city-name TextViews for one row of the city list, together with the adapter
 * that owns it.
 */
package unnamed;

import android.widget.TextView;

import com.norvivik.discount.interlinkage.ui.city.SelectCityAdapter;

public class CityViewHolder {
  final SelectCityAdapter adapter;
    public CityViewHolder(SelectCityAdapter adapter) {
      this.adapter = adapter;
    }

    public TextView letterView;
    public TextView cityNameView;
}
