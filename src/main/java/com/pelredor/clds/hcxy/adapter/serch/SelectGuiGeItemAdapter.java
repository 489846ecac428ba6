/*
 * Shows a single string in every row of a list, inflating each row with the context given to
 * setData.
 */
package com.pelredor.clds.hcxy.adapter.serch;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelredor.clds.hcxy.R;

public class SelectGuiGeItemAdapter extends RecyclerView.Adapter<SelectGuiGeItemAdapter.SelectAdapterViewHolder> {

    private Context mContext;
    private String itemName;

    /**
     * Must run before the adapter is attached, because getItemCount calls length() on itemName and
     * a null value throws.
     */
    public void setData(Context mContext,String itemName){
        this.mContext = mContext;
        this.itemName = itemName;
    }


    @Override
    public SelectAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =View.inflate(mContext, R.layout.guige_adapter_item, null);
        return new SelectAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SelectAdapterViewHolder holder, final int position) {

        holder.tvName.setText(itemName);

    }


    @Override
    public int getItemCount() {
        // The row count is the string's character count. For a three-character name the list has
        // three rows, each showing the full name.
        return itemName.length();
    }

    class SelectAdapterViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_name)
        TextView tvName;

        public SelectAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
