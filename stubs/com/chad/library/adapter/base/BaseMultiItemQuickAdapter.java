/*
 * Stand-in for the list adapter library (com.chad.library.adapter.base): a small working
 * replacement written from this app's calls. A BaseQuickAdapter whose rows take their layout from
 * their item's type: addItemType(type, layout id) registers each layout, and each item tells its
 * type through ItemTypeProvider.getItemType().
 */
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.ItemTypeProvider;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends ItemTypeProvider, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<? extends T> data) {
        super(data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int index = layouts.indexOfKey(viewType);
        if (index < 0) {
            throw new IllegalStateException("no layout registered with addItemType for item type " + viewType);
        }
        return createBaseViewHolder(parent, layouts.valueAt(index));
    }
}
