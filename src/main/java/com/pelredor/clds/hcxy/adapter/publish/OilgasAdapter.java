/*
 * Adapts a typed list into select_circle cells for a tag layout that implements
 * OnInitSelectedPosition. It labels Strings, Load, CarBrand and service-type items by their
 * runtime type. Data comes in through clearAndAddAll or onlyAddAll, and a single initial selection
 * is set with setItems.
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

public class OilgasAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {

    private final Context mContext;
    private final List<T> mDataList;
    /**
     * Stores the pre-selected position, or -1 when nothing is pre-selected. It is consulted only
     * by isSelectedPosition.
     */
    private int item = -1;

    public OilgasAdapter(Context context) {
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
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.select_circle, null);
        ImageView img = view.findViewById(R.id.img_choose);
        TextView tagTextView = view.findViewById(R.id.select_text);
        // Type checks run in order, and an item that matches none of them leaves select_text as
        // inflated.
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
        // The adapter clears its list before adding, then notifies once through onlyAddAll.
        // Passing an empty list empties the adapter.
        mDataList.clear();
        onlyAddAll(list);
    }

    @Override
    public boolean isSelectedPosition(int pos) {
        // At most one position reports true, the one set by setItems. Negative values select none.
        if (item >= 0  && pos == item ) {
            return true;
        } else {
            return false;
        }
    }

}
