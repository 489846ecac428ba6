/*
 * Lists tyre standards grouped by head number, shows a group header above the first item of each
 * group, and reports taps on a name through MyClickListener. setData must run before rows are
 * created, since onCreateViewHolder inflates with mContext.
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
import com.pelredor.clds.hcxy.activity.serch.TyreStandardActivity;
import com.pelredor.clds.hcxy.model.TyreStandard;

import java.util.List;

public class SelectGuiGeAdapter extends RecyclerView.Adapter<SelectGuiGeAdapter.MyViewHolder> {

    TyreStandardActivity tyreStandardActivity=new TyreStandardActivity();
    private Context mContext;
    private List<TyreStandard> itemName;
    private MyClickListener myClickListener;
    private List<String> select;

    /**
     * Keeps the list by reference and sends no change notification.
     */
    public void setData(Context mContext,List<TyreStandard> itemName){
        this.mContext = mContext;
        this.itemName = itemName;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =View.inflate(mContext, R.layout.guige_adapter, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {


        //第一个前面显示字母
        if(position>0) {
            // A header shows only when the head number differs from the previous item's. For head
            // numbers 1, 1, 2, headers appear at positions 0 and 2.
            if (itemName.get(position).getI_head_num() ==
                    itemName.get(position - 1).getI_head_num()) {
                holder.tvName.setText(itemName.get(position).getNvc_standard_name());
                // The header text is filled in even while hidden, so every holder carries its
                // item's label.
                holder.tvLetter.setText("规格" + itemName.get(position).getI_head_num() + "开头");
                holder.tvLetter.setVisibility(View.GONE);
            } else {
                holder.tvLetter.setVisibility(View.VISIBLE);
                holder.tvName.setText(itemName.get(position).getNvc_standard_name());
                holder.tvLetter.setText("规格" + itemName.get(position).getI_head_num() + "开头");
            }
        }else{
            holder.tvLetter.setVisibility(View.VISIBLE);
            holder.tvName.setText(itemName.get(position).getNvc_standard_name());
            holder.tvLetter.setText("规格"+itemName.get(position).getI_head_num()+"开头");
        }

        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list rebinds before the listener runs. The listener receives the item and
                // position captured at bind time.
                SelectGuiGeAdapter.this.notifyDataSetChanged();
                if(myClickListener != null){
                    myClickListener.OntopicClickListener(v,itemName.get(position),position);
                }
            }
        });

    }

    public void setMyClickListener(MyClickListener myClickListener){
        this.myClickListener = myClickListener;
    }


    @Override
    public int getItemCount() {
        // A null list, before setData, reports zero rows.
        return itemName==null?0:itemName.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{


        @BindView(R.id.tv_letter)
        TextView tvLetter;
        @BindView(R.id.tv_name)
        TextView tvName;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface MyClickListener{
        /**
         * Callback for a tap on a standard's name, with the tapped view, its TyreStandard and its
         * position.
         */
        public void OntopicClickListener(View v, TyreStandard name, int position);

    }
}
