package com.pelredor.clds.hcxy.view.SixRefreshView;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * Pull-to-refresh container around a RecyclerView made in code; the screen gives it the adapter
 * and the layout manager.
 */
public class SixRefreshView extends SwipeRefreshLayout {

    public interface onRefreshListener {
        void onRefresh();
    }

    private RecyclerView mRecyclerView;
    private onRefreshListener mListener;

    public SixRefreshView(Context context) {
        this(context, null);
    }

    public SixRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        super.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mListener != null) {
                    mListener.onRefresh();
                }
            }
        });
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void setOnRefreshListener(onRefreshListener listener) {
        mListener = listener;
    }

    /**
     * Shows the spinner and, once the screen has finished setting up (posted), runs the refresh
     * as a pull would.
     */
    public void autoRefresh() {
        setRefreshing(true);
        post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onRefresh();
                }
            }
        });
    }
}
