/*
 * RecyclerView adapter base that holds a list of items plus one optional footer view placed after
 * them. Subclasses create and bind normal rows through createCustomViewHolder and
 * bindCustomViewHolder. Footer rows get a FooterViewHolder wrapping the stored view and are never
 * bound. The add and remove methods change the list and send matching notify calls. The footer
 * type only appears when getItemViewType returns TYPE_FOOTER, as MultipleAdapter does.
 */
package com.pelredor.fastlibrary.base;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<BaseViewHolder> {

    protected Context mContext;
    private List<T> mList = new ArrayList<>();
    private View mFooter;
    /**
     * View type values for footer and normal rows; custom types from subclasses must differ from
     * TYPE_FOOTER.
     */
    public final int TYPE_FOOTER = 22222;
    public final int TYPE_NORMAL = 33333;

    @Override
    public int getItemCount() {
        // A null or empty list shows nothing, not even the footer; otherwise the footer adds one
        // row, e.g. 3 items with a footer give 4.
        if(mList == null || mList.size()==0) return 0;
        return mFooter == null ? mList.size() : mList.size()+1;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mContext == null) {
            // Taken from the first parent seen, so inflateView only works after this has run,
            // which it has by the time createCustomViewHolder is called.
            mContext = parent.getContext();
        }
        if(viewType==TYPE_FOOTER){
            return new FooterViewHolder(mFooter);
        }
        return createCustomViewHolder(parent,viewType);
    }
    public abstract VH createCustomViewHolder(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            return;
        }
        BaseAdapter.this.bindCustomViewHolder((VH)holder,mList.get(position),position);
    }
    public abstract void bindCustomViewHolder(VH holder, T t, int position);

    public View inflateView(@LayoutRes int layoutResId, ViewGroup parent) {
        return LayoutInflater.from(this.mContext).inflate(layoutResId, parent, false);
    }

    public Context getContext() {
        return mContext;
    }

    public View getFooter() {
        return mFooter;
    }

    public void setFooter(View footer) {
        mFooter = footer;
    }

    public void removeFooter() {
        mFooter = null;
    }

    public List<T> getDatas() {
        return mList;
    }

    public void setDatas(List<T> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * 在原有的数据之上增加新数据
     *
     * @param object
     */
    public void addData(T object) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.add(object);
        notifyItemInserted(mList.size() - 1);
    }

    public void addData(T object, boolean isRefreshUI) {
        mList.add(object);
        notifyDataSetChanged();
    }

    /**
     * 在指定位置添加数据
     *
     * @param position
     * @param object
     */
    public void addData(int position, T object) {
        mList.add(position, object);
        notifyItemInserted(position);
    }

    public void addDatas(List<T> list) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.addAll(list);
        // The range starts at the old size, e.g. 5 items plus 3 new ones notify 3 inserts starting
        // at position 5.
        notifyItemRangeInserted(mList.size() - list.size(), list.size());
    }

    /**
     * 在指定的位置添加集合数据
     *
     * @param position
     * @param list
     */
    public void addDatas(int position, List<T> list) {
        mList.addAll(position, list);
        notifyItemRangeInserted(position, list.size());
    }

    /**
     * 删除指定位置的数据
     *
     * @param position
     */
    public void removeData(int position) {
        if (mList != null) {
            mList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void removeData(T object) {
        this.removeData(mList.indexOf(object));
    }

    /**
     * 删除指定数据
     *
     * @param list
     */
    public void removeDatas(List<T> list) {
        if (mList != null) {
            mList.removeAll(list);
            notifyDataSetChanged();
        }
    }

    public void clearDatas() {
        if (mList != null) {
            mList.clear();
            // A null list makes getItemCount return 0; setDatas, addData(T) and addDatas(List) can
            // restore it, while the other add methods call into mList without a null check.
            mList = null;
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the list but keeps the same object, so a list passed to setDatas or returned by
     * getDatas is cleared too.
     */
    public void clearDatasNotNULL() {
        if (mList != null) {
            mList.clear();
            notifyDataSetChanged();
        }
    }

    class FooterViewHolder extends BaseViewHolder {
        public FooterViewHolder(View view) {
            super(view);
        }
    }

}
