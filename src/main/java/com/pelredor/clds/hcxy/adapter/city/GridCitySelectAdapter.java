/*
 * Grid adapter of city names with a selection flag per position, kept in the boolean array boo.
 * Its size is fixed at construction, separately from the data added through addData. getView
 * paints the selected background from boo, and changeState and cleanSelect change boo and then
 * refresh the grid. In single mode a tap clears every flag before setting the tapped one.
 */
package com.pelredor.clds.hcxy.adapter.city;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.model.Address;

import java.util.ArrayList;
import java.util.List;

public class GridCitySelectAdapter extends BaseAdapter {

    List<Address.CityBean> datas = new ArrayList<>();
    Context context;
    boolean isCheck;//判断是否有选中的
    boolean isSingle;// 单选还是多选
    /**
     * Indexed by list position. The size passed to the constructor must cover every item that
     * getView will be asked for.
     */
    boolean[] boo ;
    public GridCitySelectAdapter(Context context, int size, boolean isSingle) {
        this.context = context;
        this.isCheck = false;
        this.isSingle = isSingle;
        boo = new boolean[size];
    }

    void addData(List<Address.CityBean> list) {
        datas.addAll(list);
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
        return position;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, and convertView is not reused.
        View view = LayoutInflater.from(context).inflate(R.layout.search_gridview_select_item,parent,false);
        Address.CityBean title = datas.get(position);

        TextView typeText = view.findViewById(R.id.type_text);
        // A null or empty city name shows 全部.
        if (title.getNvc_city_name() != null && !"".equals(title.getNvc_city_name())){
            typeText.setText(title.getNvc_city_name());
        }else {
            typeText.setText("全部");
        }

        if (boo[position]) {
            typeText.setBackground(ContextCompat.getDrawable(context, R.drawable.new_search_background_checked));
        } else {
            typeText.setBackground(ContextCompat.getDrawable(context, R.drawable.new_search_background));
        }
        return view;
    }

    public void cleanSelect() {
        for (int i = 0; i < boo.length; i++) {
            boo[i] = false;
        }
        notifyDataSetChanged();
    }



    public void changeState(int pos) {

        // After clearing in single mode, boo[pos] is false, so the toggle below always selects the
        // tapped cell. In multi mode a second tap on the same cell deselects it.
        if (isSingle) { // 单选
            for (int i = 0; i < boo.length; i++) {
                boo[i] = false;
            }
        }
        // Both branches do the same thing: an in-range pos flips its flag and flips isCheck. An
        // out-of-range pos changes nothing, but the grid is still refreshed.
        if (!isCheck) { // 判断状态是否改变
            if (pos >= 0 && pos < boo.length) { // 解决删除选中后的问题(不加后果为数组越界)
                boo[pos] = !boo[pos];
                isCheck = !isCheck;
            }
        } else {
            if (pos >= 0 && pos < boo.length) { // 解决移除选中后的问题
                boo[pos] = !boo[pos];
                isCheck = !isCheck;
            }
        }
        notifyDataSetChanged();
    }
}
