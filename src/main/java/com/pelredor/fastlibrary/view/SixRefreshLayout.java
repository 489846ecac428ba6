package com.pelredor.fastlibrary.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Pull-to-refresh list: a SwipeRefreshLayout around a vertical RecyclerView made in code. Pulling
 * down (or autoRefresh) calls the RefreshListener; reaching the end of the list calls the
 * LoadMoreListener through the adapter's load-more footer, which the screens close with
 * loadMoreComplete / loadMoreEnd / loadMoreFail. While a refresh runs isRefreshing() is true, so a
 * result can be told apart from a load-more result.
 */
public class SixRefreshLayout extends SwipeRefreshLayout {

    public interface RefreshListener {
        void onRefresh();
    }

    public interface onRefreshListener extends RefreshListener {
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

    private RecyclerView mRecyclerView;
    private BaseQuickAdapter mAdapter;
    private RefreshListener mRefreshListener;

    public SixRefreshLayout(Context context) {
        this(context, null);
    }

    public SixRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        super.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mRefreshListener != null) {
                    mRefreshListener.onRefresh();
                }
            }
        });
    }

    public void setAdapter(BaseQuickAdapter adapter) {
        mAdapter = adapter;
        mRecyclerView.setAdapter(adapter);
    }

    public void setRefreshListener(RefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setLoadMoreListener(final LoadMoreListener listener) {
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                listener.onLoadMore();
            }
        }, mRecyclerView);
    }

    /**
     * Shown by the adapter while it has no rows.
     */
    public void setEmptyView(int layoutResId) {
        mAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(layoutResId, mRecyclerView, false));
    }

    public void setEmptyView(View emptyView) {
        mAdapter.setEmptyView(emptyView);
    }

    /**
     * Shows the spinner and runs the refresh as a pull would.
     */
    public void autoRefresh() {
        setRefreshing(true);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh();
        }
    }
}
