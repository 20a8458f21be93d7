// Stand-in for angcyo's DslTabLayout: a horizontal tab strip whose children are the tabs. A tap on a
// child selects it; the selected child is marked with View.setSelected so its selectors show it.
package com.angcyo.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class DslTabLayout extends LinearLayout {

    public interface OnTabSelectedListener {
        /** fromIndex is -1 when nothing was selected; fromUser is true for a tap on a tab. */
        void onTabSelected(int fromIndex, int toIndex, boolean fromUser);
    }

    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private int currentItemIndex = -1;

    public DslTabLayout(Context context) {
        this(context, null);
    }

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> selectTab(indexOfChild(v), true, true));
        child.setSelected(indexOfChild(child) == currentItemIndex);
    }

    public int getCurrentItemIndex() {
        return currentItemIndex;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, true);
    }

    /** notify false changes the selection without telling the listeners. */
    public void setCurrentItem(int index, boolean notify) {
        selectTab(index, notify, false);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    private void selectTab(int index, boolean notify, boolean fromUser) {
        if (index < 0 || index >= getChildCount() || index == currentItemIndex) {
            return;
        }
        int from = currentItemIndex;
        currentItemIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
        if (notify) {
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onTabSelected(from, index, fromUser);
            }
        }
    }
}
