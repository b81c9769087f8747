/*
 * Feeds city rows to a ListView and builds a map from upper-case index letters to list positions
 * as it is constructed. In normal mode a row shows its letter heading only when its letter differs
 * from the row above. In search mode only the name is set. The map is built once from the list it
 * is given, so it does not follow later changes to that list.
 */
package com.norvivik.discount.interlinkage.ui.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.model.City;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CityViewHolder;

public class SelectCityAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<City> list;
    /**
     * The key "热门" is mapped to position 0, the hot-city header.
     */
    private Map<String, Integer> alphaIndexer;// 存放存在的汉语拼音首字母和与之对应的列表位置
    private boolean inSearchMode;

    public SelectCityAdapter(Context context, List<City> list) {
        inflater = LayoutInflater.from(context);
        this.list = list;
        alphaIndexer = new HashMap<>();
        alphaIndexer.put("热门",0);
        // Example: non-hot letters a, a, b give {"A": 1, "B": 3}. i=0 differs from the " "
        // sentinel, i=1 matches a, and i=2 is new. Hot cities get no key, but their letter still
        // counts as the previous value for the next row.
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isHot()) {
                String currentPinYin = list.get(i).getCity_character();
                String previousPinYin = (i - 1) >= 0 ? list.get(i - 1)
                        .getCity_character() : " ";
                if (!previousPinYin.equals(currentPinYin)) {
                    // Keys are upper-cased. Values are list positions: the hot-city header comes
                    // first, so a city's row is its adapter position plus one.
                    alphaIndexer.put(list.get(i).getCity_character()
                            .toUpperCase(), i + 1);
                }
            }
        }
    }

    public Map<String, Integer> getLetterPositionMap() {
        return alphaIndexer;
    }

    public void setInSearchMode(boolean inSearchMode) {
        this.inSearchMode = inSearchMode;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.lk_city_select_item, null);
            holder = new CityViewHolder(this);
            holder.letterView = (TextView) convertView.findViewById(R.id.alpha);
            holder.cityNameView = (TextView) convertView.findViewById(R.id.name);
            convertView.setTag(holder);
        } else {
            holder = (CityViewHolder) convertView.getTag();
        }

        City city = list.get(position);
        // In search mode the letter view's visibility is left as the layout or recycled row had
        // it.
        if (inSearchMode) {
            holder.cityNameView.setText(city.getName());
        } else {
            holder.cityNameView.setText(city.getName());
            String currentPinyin = city.getCity_character();
            // 上一个城市的拼音首字母
            String previousPinyin = (position - 1) >= 0 ? list
                    .get(position - 1).getCity_character() : " ";

            // The comparison uses the raw letters, and only the displayed text is upper-cased. Row
            // 0 always shows its letter, because it is compared against " ".
            if (!previousPinyin.equals(currentPinyin)) {
                holder.letterView.setVisibility(View.VISIBLE);
                holder.letterView.setText(currentPinyin.toUpperCase());
            } else {
                holder.letterView.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

}
