/*
 * Adapts a typed list into select_fang_lube tag cells for a tag layout that implements
 * OnInitSelectedPosition. The cell text is picked by runtime type from Strings and several model
 * classes. The caller fills data with clearAndAddAll or onlyAddAll, which notify the view, and can
 * mark one position as the initial selection through setItems before the layout asks
 * isSelectedPosition.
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
import com.pelredor.clds.hcxy.model.ApiGrade;
import com.pelredor.clds.hcxy.model.GetRepairAutoPartServiceType;
import com.pelredor.clds.hcxy.model.Load;
import com.pelredor.clds.hcxy.model.LubeBrand;
import com.pelredor.clds.hcxy.model.OilBrand;
import com.pelredor.clds.hcxy.model.TyreBrand;
import com.pelredor.clds.hcxy.model.TyreType;

import java.util.ArrayList;
import java.util.List;

public class LubeAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {

    private final Context mContext;
    private final List<T> mDataList;
    /**
     * Holds the single pre-selected index, or -1 for none. It is only read by isSelectedPosition,
     * so it should be set before the layout queries it.
     */
    private int item = -1;

    public LubeAdapter(Context context) {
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
        // A fresh cell is inflated for every position, so no state carries over from convertView.
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.select_fang_lube, null);
        TextView tagTextView = view.findViewById(R.id.text_view);
        T item = mDataList.get(position);
        // The label is chosen by checking the item's runtime type in order: String, TyreType,
        // service type, Load, ApiGrade, then the three brand classes. An item of any other type
        // keeps the text from the inflated layout.
        if (item instanceof String) {
            tagTextView.setText((String) item);
        } else if (item instanceof TyreType) {
            TyreType testTag = (TyreType) item;
            tagTextView.setText(testTag.getNvc_name());
        } else if (item instanceof GetRepairAutoPartServiceType) {
            GetRepairAutoPartServiceType testTag = (GetRepairAutoPartServiceType) item;
            tagTextView.setText(testTag.getNvc_repair_auto_part_service_type());
        }else if ( item instanceof Load) {
            Load testTag = (Load) item;
            tagTextView.setText(testTag.getNvc_load_weight());
        } else if (item instanceof ApiGrade) {
            ApiGrade testTag = (ApiGrade) item;
            tagTextView.setText(testTag.getNvc_name());
        } else if(item instanceof LubeBrand ){
            LubeBrand testTag = (LubeBrand) item;
            tagTextView.setText(testTag.getNvc_brand_name());
        } else if(item instanceof TyreBrand ){
            TyreBrand testTag = (TyreBrand) item;
            tagTextView.setText(testTag.getNvc_brand_name());
        }else if(item instanceof OilBrand ){
            OilBrand testTag = (OilBrand) item;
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
        mDataList.clear();
        onlyAddAll(list);
    }
    
    @Override
    public boolean isSelectedPosition(int pos) {
        // Only the index given to setItems reports true. With the default of -1, or any negative
        // value, no position counts as selected.
        if (item >= 0  && pos == item ) {
            return true;
        } else {
            return false;
        }
    }

}
