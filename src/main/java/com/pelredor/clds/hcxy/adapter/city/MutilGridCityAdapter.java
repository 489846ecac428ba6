/*
 * Backs a grid of city names from Address.CityBean rows; cells whose position is in the selected
 * set get the checked background. addData appends cities and changeState flips one position and
 * redraws, so selection is kept by index, not by city.
 */
package com.pelredor.clds.hcxy.adapter.city;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.model.Address;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Grid of city names in which any number of cells can be selected; changeState toggles one.
 */
public class MutilGridCityAdapter extends BaseAdapter {

    /**
     * Starts empty and only grows; nothing here removes rows.
     */
    private List<Address.CityBean> datas = new ArrayList<>();
    /**
     * Positions stay valid because addData only appends after the existing rows.
     */
    private Set<Integer> selected = new HashSet<>();
    private Context context;

    public MutilGridCityAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends without calling notifyDataSetChanged. A null list adds nothing.
     */
    public void addData(List<Address.CityBean> list) {
        if (list != null) {
            datas.addAll(list);
        }
    }

    public void changeState(int pos) {
        // remove returns false when pos was not selected, so the same call selects or deselects;
        // for example changeState(2) twice leaves 2 unselected.
        if (!selected.remove(pos)) {
            selected.add(pos);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled cell when the grid offers one and inflates a new one only otherwise.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.search_gridview_select_item, parent, false);
        TextView typeText = view.findViewById(R.id.type_text);
        String name = datas.get(position).getNvc_city_name();
        // A city row without a name stands for the whole province.
        typeText.setText(name != null && !"".equals(name) ? name : "全部");
        // Set on every call, both ways, so a reused cell does not keep another position's checked
        // look.
        typeText.setBackground(ContextCompat.getDrawable(context, selected.contains(position)
                ? R.drawable.new_search_background_checked : R.drawable.new_search_background));
        return view;
    }
}
