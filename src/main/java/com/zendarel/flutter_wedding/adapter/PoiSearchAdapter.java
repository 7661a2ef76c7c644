/*
 * Feeds an AdapterView with Amap PoiItem search results, one row per point of interest showing its
 * title and a one-line address. setData replaces the adapter's own list with a new result set and
 * refreshes the rows. getView inflates a fresh row on each call.
 */
package com.zendarel.flutter_wedding.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.zendarel.flutter_wedding.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：地图的adapter
 */
public class PoiSearchAdapter extends BaseAdapter {
    private final List<PoiItem> poiList = new ArrayList<PoiItem>();

    @Override
    public int getCount() {
        return poiList.size();
    }

    @Override
    public Object getItem(int position) {
        return poiList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the row position as the id, so an id only identifies the same POI until the next
        // setData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_poi, null);
        TextView mTitle = (TextView) v.findViewById(R.id.tv_title);
        TextView mDesc = (TextView) v.findViewById(R.id.tv_desc);

        mTitle.setText(poiList.get(position).getTitle());
        mDesc.setText(getAddress(poiList.get(position)));
        return v;

    }

    public String getAddress(PoiItem item) {
        // Joins province name, city name, getAdName and snippet directly, with no separator
        // between the parts.
        return item.getProvinceName() + item.getCityName() + item.getAdName() + item.getSnippet();
    }

    public void setData(ArrayList<PoiItem> poiItems) {
        // Copies the results into the adapter's own list, so later changes to the passed list do
        // not change the rows.
        poiList.clear();
        poiList.addAll(poiItems);
        notifyDataSetChanged();

    }

}
