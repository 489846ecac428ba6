/*
 * Shows a list of labels for a picker, one text label per item, where T may be any of several
 * model types or plain strings. getView picks the label by checking the element's runtime type.
 * Data is appended with onlyAddAll or replaced with clearAndAddAll, and both notify the view.
 * setItems stores one position that isSelectedPosition reports as preselected.
 */
package com.pelredor.clds.hcxy.adapter;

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
import com.pelredor.clds.hcxy.model.TyreBrand;
import com.pelredor.clds.hcxy.model.TyreType;

import java.util.ArrayList;
import java.util.List;

public class LubeBuweiAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {
    private final Context mContext;
    private final List<T> mDataList;
    /**
     * -1 means no preselected position.
     */
    private int item = -1;

    public LubeBuweiAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    /**
     * Only stores the position; it does not notify, so it takes effect the next time the picker
     * asks isSelectedPosition.
     */
    public void setItems(int i) {
        item = i;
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
        // A fresh view is inflated on every call; convertView is not reused.
        View view = LayoutInflater.from(mContext).inflate(R.layout.select_fang_lube, null);
        TextView textView = view.findViewById(R.id.text_view);

        // Types are checked in this order; an element of any other type leaves the label with
        // whatever text the layout supplies.
        if (mDataList.get(position) instanceof String) {
            textView.setText((String) mDataList.get(position));
        } else if (mDataList.get(position) instanceof TyreType) {
            textView.setText(((TyreType) mDataList.get(position)).getNvc_name());
        } else if (mDataList.get(position) instanceof GetRepairAutoPartServiceType) {
            textView.setText(((GetRepairAutoPartServiceType) mDataList.get(position)).getNvc_repair_auto_part_service_type());
        } else if (mDataList.get(position) instanceof Load) {
            textView.setText(((Load) mDataList.get(position)).getNvc_load_weight());
        } else if (mDataList.get(position) instanceof ApiGrade) {
            textView.setText(((ApiGrade) mDataList.get(position)).getNvc_name());
        } else if (mDataList.get(position) instanceof LubeBrand) {
            textView.setText(((LubeBrand) mDataList.get(position)).getNvc_brand_name());
        } else if (mDataList.get(position) instanceof TyreBrand) {
            textView.setText(((TyreBrand) mDataList.get(position)).getNvc_brand_name());
        }
        return view;
    }

    /**
     * The list must not be null; ArrayList.addAll throws on null.
     */
    public void onlyAddAll(List<T> list) {
        mDataList.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * Clears, then lets onlyAddAll add and notify, so observers get a single refresh.
     */
    public void clearAndAddAll(List<T> list) {
        mDataList.clear();
        onlyAddAll(list);
    }


    @Override
    public boolean isSelectedPosition(int position) {
        // With item set to 2, only position 2 returns true; with the default -1 the first test
        // fails and no position is preselected.
        if (item >= 0 && position == item) {
            return true;
        }
        return false;
    }

}
