/*
 * Stand-in for the pop-up library (com.lxj.xpopup): a small working replacement written from this
 * app's calls. How a pop-up's content enters the screen.
 */
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    /** The content slides up from below the screen. */
    TranslateFromBottom,
    /** The content grows from its centre while fading in. */
    ScaleAlphaFromCenter
}
