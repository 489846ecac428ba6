/*
 * Generic BaseAdapter that gives an OnInitSelectedPosition-aware view one index_help_item text
 * cell per element of mDataList. Data enters only through onlyAddAll and clearAndAddAll, and both
 * end in notifyDataSetChanged. getView shows an element's text only when it is a String.
 */
package com.pelredor.clds.hcxy.adapter.index;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hhl.library.OnInitSelectedPosition;
import com.pelredor.clds.hcxy.R;

import java.util.ArrayList;
import java.util.List;

public class HelpAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {
    private static int i=0;
    private final List<T> mDataList;

    private final Context mContext;

    public HelpAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public boolean isSelectedPosition(int position) {
        return false;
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

        // A new view is inflated on every call and convertView is not reused.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.index_help_item,null);
        TextView textView=headView.findViewById(R.id.textview);

        T data = mDataList.get(position);
        // A non-String element leaves the TextView with whatever text the layout declares.
        if (data instanceof String) {
            textView.setText((String) data);
        }

        return headView;
    }

    /**
     * 直接把新的数据集合添加进去，立即刷新
     * 不会校验数据是否有交叉数据
     */
    public void onlyAddAll(List<T> data) {
        // Appends in order and triggers one refresh per call.
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 清理原来的数据集合，保证我列表里面的数据集合都是最新的
     * 相当于重置数据集合
     */
    public void clearAndAddAll(List<T> newData) {
        // Clearing first makes the list equal to newData, and onlyAddAll then sends the single
        // refresh.
        mDataList.clear();
        onlyAddAll(newData);
    }

}
