/*
 * Backs a list-style widget with one index_help_item text cell per string in list, highlighting
 * the cell at checkItemPosition. getView reuses convertView and its tagged ViewHolder, whose
 * textview ButterKnife fills. fillValue then sets the text and picks either the orange highlight
 * or the plain style. Callers move the highlight with setCheckItem, which refreshes every visible
 * cell.
 */
package com.pelredor.clds.hcxy.adapter.index;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelredor.clds.hcxy.R;

import java.util.List;

public class IndexHelpAdapter extends BaseAdapter {
    private Context context;
    /**
     * Starts at 0, so the first cell is highlighted before any selection; -1 turns the highlight
     * off for every row.
     */
    private int checkItemPosition =  0;
    private List<String> list;
    private boolean isClick;

    public IndexHelpAdapter(Context context, List<String> list) {
        this.context = context;
        this.list=list;
    }

    public void setCheckItem(int position) {
        // Any int is accepted. A value that is neither -1 nor in 0..getCount()-1 matches no row,
        // so every cell shows the plain style.
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so callers must read the string from their own list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled convertView already carries its ViewHolder as a tag from the else branch, so
        // the view lookup is not repeated.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // With a null parent, the layout root's own layout params are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.index_help_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        fillValue(position, holder);
        return convertView;
    }

    private void fillValue(int position, ViewHolder holder) {
        holder.textview.setText(list.get(position));

        // isClick is shared by all rows and flips as rows are bound. The checked row is
        // highlighted whenever it is bound, regardless of isClick. Binding any other row sets it
        // true, and highlighting sets it false.
        if (checkItemPosition != -1) {
            if (checkItemPosition == position) {
                holder.textview.setTextColor(context.getResources().getColor(R.color.orangered_c));
                holder.textview.setBackgroundResource(R.drawable.lott_btn_bg_big_org);
                isClick=false;
            } else {
                isClick=true;
                holder.textview.setTextColor(context.getResources().getColor(R.color.buttb));
                holder.textview.setBackgroundResource(R.drawable.lott_btn_bg_big);
            }

        } else {
            // Both branches set the color and background on every bind, because a recycled view
            // may still show another position's highlight.
            holder.textview.setTextColor(context.getResources().getColor(R.color.buttb));
            holder.textview.setBackgroundResource(R.drawable.lott_btn_bg_big);
        }
    }

    /**
     * Used here only as a tag object on a BaseAdapter row view; RecyclerView.ViewHolder supplies
     * the itemView holder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.textview)
        TextView textview;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills textview through the generated IndexHelpAdapter$ViewHolder$$ViewBinder; the
            // Unbinder it returns is not kept.
            ButterKnife.bind(this,itemView);
        }
    }

}
