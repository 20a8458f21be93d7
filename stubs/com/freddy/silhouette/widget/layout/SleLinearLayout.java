// Stand-in for Silhouette's SleLinearLayout: a LinearLayout whose background is the shape SleShape builds
// (fill colours, corner radius, stroke).
package com.freddy.silhouette.widget.layout;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

import com.freddy.silhouette.SleShape;

public class SleLinearLayout extends LinearLayout {

    public SleLinearLayout(Context context) {
        this(context, null);
    }

    public SleLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SleLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new SleShape(this, attrs);
    }
}
