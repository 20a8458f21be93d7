/*
 * Stand-in for the pop-up library (com.lxj.xpopup): a small working replacement written from this
 * app's calls. A drop-down pop-up: its content opens just below the view given with
 * XPopup.Builder.atView (at the top of the window without one), and a shade covers the window
 * below that line. A tap outside the content closes it.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.core.BasePopupView;

public abstract class PartShadowPopupView extends BasePopupView {

    private final View shadowView;

    public PartShadowPopupView(Context context) {
        super(context);
        shadowView = new View(context);
        shadowView.setBackgroundColor(0x7F000000);
        addView(shadowView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void addImplView(View implView) {
        ViewGroup.LayoutParams params = implView.getLayoutParams();
        LayoutParams lp = new LayoutParams(
                params != null ? params.width : LayoutParams.MATCH_PARENT,
                params != null ? params.height : LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
        addView(implView, lp);
    }

    @Override
    public BasePopupView show() {
        BasePopupView popup = super.show();
        // The window's decor view starts at the window's origin, so window coordinates place
        // both the shade and the content.
        int top = 0;
        if (popupInfo.atView != null) {
            int[] location = new int[2];
            popupInfo.atView.getLocationInWindow(location);
            top = location[1] + popupInfo.atView.getHeight();
        }
        ((LayoutParams) shadowView.getLayoutParams()).topMargin = top;
        ((LayoutParams) getPopupImplView().getLayoutParams()).topMargin = top;
        requestLayout();
        return popup;
    }
}
