/*
 * Turns a list of Msg into chat rows of one layout, showing either the left or the right bubble
 * per row by message type, and a time line only when the message has a time. The list comes in
 * through the constructor or setData, which redraws every row; a null list shows nothing.
 */
package com.pelredor.clds.hcxy.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.model.Msg;

import java.util.List;

/**
 * Feedback chat rows: the service's messages (Msg.TYPE_RECEIVED) on the left, the user's
 * (Msg.TYPE_SENT) on the right, each under its time.
 */
public class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.ViewHolder> {

    /**
     * The caller's list itself, not a copy, so later changes to it show only after setData or
     * another notify call.
     */
    private List<Msg> mMsgList;

    public FeedbackAdapter(List<Msg> msgList) {
        mMsgList = msgList;
    }

    public void setData(List<Msg> msgList) {
        mMsgList = msgList;
        // A full refresh with no per-item change notices, so every visible row is rebound.
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView time;
        LinearLayout leftLayout;
        LinearLayout rightLayout;
        TextView leftMsg;
        TextView rightMsg;

        ViewHolder(View view) {
            super(view);
            time = view.findViewById(R.id.feedback_msg_time);
            leftLayout = view.findViewById(R.id.feedback_left_layout);
            rightLayout = view.findViewById(R.id.feedback_right_layout);
            leftMsg = view.findViewById(R.id.feedback_left_msg);
            rightMsg = view.findViewById(R.id.feedback_right_msg);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.feedback_msg_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Msg msg = mMsgList.get(position);
        // An empty time (the greeting) hides the time line.
        if (msg.getTime() == null || "".equals(msg.getTime())) {
            holder.time.setVisibility(View.GONE);
        } else {
            holder.time.setVisibility(View.VISIBLE);
            holder.time.setText(msg.getTime());
        }
        // Any type other than TYPE_RECEIVED, TYPE_SENT included, lands on the right side.
        if (msg.getType() == Msg.TYPE_RECEIVED) {
            // Both sides are set on every bind because holders are reused: a holder last used for
            // a sent message would otherwise keep its right bubble showing.
            holder.leftLayout.setVisibility(View.VISIBLE);
            holder.rightLayout.setVisibility(View.GONE);
            holder.leftMsg.setText(msg.getContent());
        } else {
            holder.rightLayout.setVisibility(View.VISIBLE);
            holder.leftLayout.setVisibility(View.GONE);
            holder.rightMsg.setText(msg.getContent());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing.
        return mMsgList == null ? 0 : mMsgList.size();
    }
}
