// Stand-in for Silhouette's SleConstraintLayout: a ConstraintLayout whose background is the shape SleShape builds
// (fill colours, corner radius, stroke).
package com.freddy.silhouette.widget.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.freddy.silhouette.SleShape;

public class SleConstraintLayout extends ConstraintLayout {

    public SleConstraintLayout(Context context) {
        this(context, null);
    }

    public SleConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SleConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new SleShape(this, attrs);
    }
}
