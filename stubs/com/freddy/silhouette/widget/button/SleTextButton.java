// Stand-in for Silhouette's SleTextButton: a TextView whose background is the shape SleShape builds
// (fill colours, corner radius, stroke).
package com.freddy.silhouette.widget.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.freddy.silhouette.SleShape;

public class SleTextButton extends AppCompatTextView {
    private final SleShape shape;

    public SleTextButton(Context context) {
        this(context, null);
    }

    public SleTextButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SleTextButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shape = new SleShape(this, attrs);
    }

    public void setColor(int color) {
        shape.setColor(color);
    }

    public void setStroke(int width, float dashWidth, float dashGap,
                          int normalColor, int pressedColor, int selectedColor, int disabledColor) {
        shape.setStroke(width, dashWidth, dashGap, normalColor, pressedColor, selectedColor, disabledColor);
    }
}
