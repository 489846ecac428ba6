/*
 * Lists SearchCity results in a grid, one cell per place showing its name, using the same cell
 * layout as the city grids. The list is the caller's and is read as given; a null list yields an
 * empty grid.
 */
package com.pelredor.clds.hcxy.adapter.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.model.SearchCity;

import java.util.List;

/**
 * Grid of the places a city search found, by name.
 */
public class SearchCityResultAdapter extends BaseAdapter {

    private Context context;
    private List<SearchCity> cities;

    public SearchCityResultAdapter(Context context, List<SearchCity> cities) {
        this.context = context;
        this.cities = cities;
    }

    @Override
    public int getCount() {
        // Null-safe count; the grid asks getItem and getView only for positions below it.
        return cities == null ? 0 : cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells are reused; only the text changes per position.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.search_gridview_select_item, parent, false);
        TextView typeText = view.findViewById(R.id.type_text);
        typeText.setText(cities.get(position).getNvc_name());
        return view;
    }
}
