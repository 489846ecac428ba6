/*
 * RecyclerView adapter for hot-city labels, each a TextView bound with ButterKnife. setData must
 * be called first: it supplies both the Context used for inflation and colors, and the HotCity
 * list whose checked flags choose each label's style. A tap refreshes the list and passes the
 * tapped HotCity and its position to the HotCityListener. Checked flags are changed only by
 * setHotCityUnCheck or by whoever holds the list.
 */
package com.pelredor.clds.hcxy.adapter.city;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.model.HotCity;

import java.util.List;

public class HotCityAdapter extends RecyclerView.Adapter<HotCityAdapter.HotCityViewHolder> {
    private Context mContext;
    private HotCityListener myClickListener;
    private List<HotCity> itemName;

    /**
     * The list is kept by reference, so later changes to it by the caller are seen at the next
     * refresh.
     */
    public void setData(Context mContext, List<HotCity> arrayList) {
        this.mContext = mContext;
        this.itemName = arrayList;
    }

    /**
     * Requires that setData has run. With a null list this throws.
     */
    public void setHotCityUnCheck(){
        for (int i = 0; i < itemName.size(); i++) {
                itemName.get(i).setChecked(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public HotCityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root's layout parameters from the XML are not
        // applied.
        View view = View.inflate(mContext, R.layout.fragment_grade_item, null);
        HotCityAdapter.HotCityViewHolder holder = new HotCityAdapter.HotCityViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(HotCityViewHolder holder, final int position) {
        if (itemName != null) {
            holder.gradeItemView.setText(itemName.get(position).getNvc_city_name());
            // The checked state selects both the background shape and the text color. Setting both
            // in each branch stops recycled holders from carrying over the old style.
            if (itemName.get(position).isChecked()) {
                holder.gradeItemView.setBackgroundResource(R.drawable.city_item_pressed_shape);
                holder.gradeItemView.setTextColor(ContextCompat.getColor(mContext,R.color.reminder_color));
            } else {
                holder.gradeItemView.setBackgroundResource(R.drawable.city_item_normal_shape);
                holder.gradeItemView.setTextColor(ContextCompat.getColor(mContext,R.color.value_color));
            }
        }

        // The listener is replaced on every bind and captures this bind's position. The listener
        // is optional; with none set, a tap only refreshes the list.
        holder.gradeItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyDataSetChanged();
                if (myClickListener != null) {
                    myClickListener.OntopicClickListener(v, itemName.get(position), position);
                }
            }
        });

    }

    public void setMyClickListener(HotCityListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    @Override
    public int getItemCount() {
        // Zero until setData supplies a list.
        return itemName != null ? itemName.size() : 0;
    }

    public interface HotCityListener {

        void OntopicClickListener(View view, HotCity result, int position);
    }

    class HotCityViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.grade_item_view)
        TextView gradeItemView;

        public HotCityViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
