/*
 * Stand-in for the pop-up library (com.lxj.xpopup): a small working replacement written from this
 * app's calls. The options XPopup.Builder gives a pop-up.
 */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    /** Whether a tap outside the content (on the shade) closes the pop-up. */
    public boolean isDismissOnTouchOutside = true;
    /** null: the pop-up kind's own entrance. */
    public PopupAnimation popupAnimation;
    /** The view a PartShadowPopupView opens below. */
    public View atView;
    public XPopupCallback xPopupCallback;
}
