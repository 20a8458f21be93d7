/*
 * Stand-in for the pop-up library (com.lxj.xpopup): a small working replacement written from this
 * app's calls. A pop-up whose content sits at the bottom of the window over a dimming shade; it
 * slides up from below unless the options name another entrance.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.enums.PopupAnimation;

public abstract class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
        setBackgroundColor(0x7F000000);
    }

    @Override
    protected void addImplView(View implView) {
        ViewGroup.LayoutParams params = implView.getLayoutParams();
        LayoutParams lp = new LayoutParams(
                params != null ? params.width : LayoutParams.MATCH_PARENT,
                params != null ? params.height : LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        addView(implView, lp);
    }

    @Override
    protected PopupAnimation getDefaultAnimation() {
        return PopupAnimation.TranslateFromBottom;
    }
}
