/*
 * Supplies rows for a list of hot cities, one text view per city showing its name. The list can be
 * replaced through setHotCityList, and a null list yields no rows.
 */
package com.norvivik.discount.interlinkage.ui.city;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.model.City;
import com.norvivik.discount.interlinkage.util.ViewHolderUtil;

import java.util.List;

public class HotCityAdapter extends BaseAdapter {

    private Context mContext;
    private List<City> hotCityList = null;

    public HotCityAdapter(Context mContext, List<City> hotCityList) {
        this.mContext = mContext;
        this.hotCityList = hotCityList;

    }

    public void setHotCityList(List<City> hotCityList) {
        this.hotCityList = hotCityList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested.
        if (hotCityList != null)
            return hotCityList.size();
        else
            return 0;
    }

    @Override
    public Object getItem(int position) {
        // Positions are list indexes; getItemId below returns the same index as the id.
        return hotCityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when there is no recycled view; otherwise the recycled view
        // is relabelled.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.lk_hot_city_item, null);
        }
        TextView tv_hot = ViewHolderUtil.get(convertView, R.id.hot_city);
        tv_hot.setText(hotCityList.get(position).getName());
        return convertView;
    }

}
