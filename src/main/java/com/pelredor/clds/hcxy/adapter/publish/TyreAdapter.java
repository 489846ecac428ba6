/*
 * Adapts a typed list into select_fang tag cells, labelling TyreLine, service-type and TyreBrand
 * items by runtime type. It fills data through clearAndAddAll or onlyAddAll, which notify the
 * view. It reports one pre-selected position, set through setItems, to a tag layout that
 * implements OnInitSelectedPosition.
 */
package com.pelredor.clds.hcxy.adapter.publish;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hhl.library.OnInitSelectedPosition;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.model.GetRepairAutoPartServiceType;
import com.pelredor.clds.hcxy.model.TyreBrand;
import com.pelredor.clds.hcxy.model.TyreLine;

import java.util.ArrayList;
import java.util.List;

public class TyreAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {

    private final Context mContext;
    private final List<T> mDataList;
    /**
     * Holds the single pre-selected index. The default of -1 means no position starts selected.
     */
    private int item = -1;

    public TyreAdapter(Context context) {
        this.mContext = context;
        this.mDataList = new ArrayList<>();
    }

    public void setItems(int selected){
        item = selected;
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
        // Each call inflates a new select_fang cell, so every label is set from the current item
        // only.
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.select_fang, null);
        TextView tagTextView = view.findViewById(R.id.text_view);
        T item = mDataList.get(position);
        // TyreLine is checked first, then service type, then TyreBrand. An item of another type,
        // including a plain String, keeps the text from the inflated layout.
        if (item instanceof TyreLine) {
            TyreLine testTag = (TyreLine) item;
            tagTextView.setText(testTag.getNvc_lines_name());
        } else if (item instanceof GetRepairAutoPartServiceType) {
            GetRepairAutoPartServiceType testTag = (GetRepairAutoPartServiceType) item;
            tagTextView.setText(testTag.getNvc_repair_auto_part_service_type());
        } else if (item instanceof TyreBrand){
            TyreBrand testTag = (TyreBrand) item;
            tagTextView.setText(testTag.getNvc_brand_name());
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
        // Clearing before onlyAddAll means the view is told to refresh once, with only the new
        // items present.
        mDataList.clear();
        onlyAddAll(list);
    }

    @Override
    public boolean isSelectedPosition(int pos) {
        // The result is true only for the non-negative index stored by setItems, so at most one
        // position starts selected.
        if (item >= 0  && pos == item ) {
            return true;
        } else {
            return false;
        }
    }

}
