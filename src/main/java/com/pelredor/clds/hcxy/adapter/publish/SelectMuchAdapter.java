/*
 * Adapts a typed list into select_circle cells for a tag layout that supports several initial
 * selections. Labels come from the item's runtime type. The caller loads data with clearAndAddAll
 * or onlyAddAll and passes the chosen positions through onItemSelect, which isSelectedPosition
 * then reads.
 */
package com.pelredor.clds.hcxy.adapter.publish;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hhl.library.OnInitSelectedPosition;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.model.CarBrand;
import com.pelredor.clds.hcxy.model.GetRepairAutoPartServiceType;
import com.pelredor.clds.hcxy.model.Load;

import java.util.ArrayList;
import java.util.List;

public class SelectMuchAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {

    private final Context mContext;
    private final List<T> mDataList;
    /**
     * Holds the selected positions as given to onItemSelect. It stays null until that call, and
     * while it is null every position reports unselected.
     */
    private int[] selectedList;
    private int item = -1;

    public SelectMuchAdapter(Context context) {
        this.mContext = context;
        this.mDataList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.select_circle, null);
        ImageView img = view.findViewById(R.id.img_choose);
        TextView tagTextView = view.findViewById(R.id.select_text);
        // Labels are chosen by runtime type among String, Load, CarBrand and service type. Other
        // types keep the layout's default text.
        T item = mDataList.get(position);
        if (item instanceof String) {
            tagTextView.setText((String) item);
        } else if (item instanceof Load) {
            Load testTag = (Load) item;
            tagTextView.setText(testTag.getNvc_load_weight());
        } else if (item instanceof CarBrand) {
            CarBrand testTag = (CarBrand) item;
            tagTextView.setText(testTag.getNvc_brand_name());
        }else if (item instanceof GetRepairAutoPartServiceType) {
            GetRepairAutoPartServiceType testTag = (GetRepairAutoPartServiceType) item;
            tagTextView.setText(testTag.getNvc_repair_auto_part_service_type());
        }
        return view;
    }

    /**
     * 在原有的基础上继续添加数据
     *
     * @param list 需要添加的数据列表
     */
    public void onlyAddAll(List<T> list) {
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 清空数据之后操作
     *
     * @param list 需要添加的数据列表
     */
    public void clearAndAddAll(List<T> list) {
        // The adapter empties its list and then appends the new items, notifying the view once
        // after the list is refilled.
        mDataList.clear();
        onlyAddAll(list);
    }

    /**
     * The array is stored by reference and read at query time, so a later change to the caller's
     * array changes which positions report selected.
     */
    public void onItemSelect(int[] str){
        selectedList = str;
    }

    // selectedList holds 1-based positions
    @Override
    public boolean isSelectedPosition(int pos) {
        if(selectedList != null){
            // This is a linear scan over the selected positions. For selectedList {1, 3},
            // positions 0 and 2 return true and position 1 returns false.
            for (int i = 0; i< selectedList.length;i++){
                if(pos == selectedList[i]-1){
                    return true;
                }
            }
        }
        return false;
    }

}
