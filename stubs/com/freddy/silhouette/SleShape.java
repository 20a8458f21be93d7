// Part of the stand-in for Silhouette (com.freddy.silhouette shaped views): the shape of one view's
// background, a StateListDrawable of GradientDrawables (pressed, selected, disabled, normal) built from
// the fill colours, corner radius and stroke set in XML or through the setters.
// XML attributes are looked up by name in the app's resources (sle_cornersRadius, sle_strokeWidth,
// sle_{normal,pressed,selected,disabled}BackgroundColor, sle_{normal,pressed,selected,disabled}StrokeColor);
// a view with none of them, and no setter called, keeps its own android:background.
package com.freddy.silhouette;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.Arrays;

public class SleShape {
    private static final int NORMAL = 0, PRESSED = 1, SELECTED = 2, DISABLED = 3;
    private static final String[] STATE_NAMES = {"normal", "pressed", "selected", "disabled"};

    private final View view;
    private float cornersRadius;
    private int strokeWidth;
    private float dashWidth;
    private float dashGap;
    private final Integer[] fillColors = new Integer[4];
    private final Integer[] strokeColors = new Integer[4];

    public SleShape(View view, AttributeSet attrs) {
        this.view = view;
        if (attrs != null && readAttributes(view.getContext(), attrs)) {
            apply();
        }
    }

    private boolean readAttributes(Context context, AttributeSet attrs) {
        String[] names = new String[2 + 8];
        names[0] = "sle_cornersRadius";
        names[1] = "sle_strokeWidth";
        for (int s = 0; s < 4; s++) {
            names[2 + s] = "sle_" + STATE_NAMES[s] + "BackgroundColor";
            names[6 + s] = "sle_" + STATE_NAMES[s] + "StrokeColor";
        }
        String pkg = context.getPackageName();
        long[] found = new long[names.length];
        int count = 0;
        for (int i = 0; i < names.length; i++) {
            int id = context.getResources().getIdentifier(names[i], "attr", pkg);
            if (id != 0) {
                found[count++] = ((long) id << 8) | i;
            }
        }
        if (count == 0) {
            return false;
        }
        // obtainStyledAttributes wants the attribute ids in ascending order
        long[] sorted = Arrays.copyOf(found, count);
        Arrays.sort(sorted);
        int[] ids = new int[count];
        for (int k = 0; k < count; k++) {
            ids[k] = (int) (sorted[k] >>> 8);
        }
        boolean any = false;
        TypedArray a = context.obtainStyledAttributes(attrs, ids);
        for (int k = 0; k < count; k++) {
            if (!a.hasValue(k)) {
                continue;
            }
            any = true;
            int which = (int) (sorted[k] & 0xff);
            if (which == 0) {
                cornersRadius = a.getDimension(k, 0f);
            } else if (which == 1) {
                strokeWidth = a.getDimensionPixelSize(k, 0);
            } else if (which < 6) {
                fillColors[which - 2] = a.getColor(k, Color.TRANSPARENT);
            } else {
                strokeColors[which - 6] = a.getColor(k, Color.TRANSPARENT);
            }
        }
        a.recycle();
        return any;
    }

    /** The fill colour of the normal state (other states without a colour of their own use it too). */
    public void setColor(int color) {
        fillColors[NORMAL] = color;
        apply();
    }

    public void setStroke(int width, float dashWidth, float dashGap,
                          int normalColor, int pressedColor, int selectedColor, int disabledColor) {
        this.strokeWidth = width;
        this.dashWidth = dashWidth;
        this.dashGap = dashGap;
        strokeColors[NORMAL] = normalColor;
        strokeColors[PRESSED] = pressedColor;
        strokeColors[SELECTED] = selectedColor;
        strokeColors[DISABLED] = disabledColor;
        apply();
    }

    private GradientDrawable shape(int state) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.RECTANGLE);
        d.setCornerRadius(cornersRadius);
        Integer fill = fillColors[state] != null ? fillColors[state] : fillColors[NORMAL];
        d.setColor(fill != null ? fill : Color.TRANSPARENT);
        Integer stroke = strokeColors[state] != null ? strokeColors[state] : strokeColors[NORMAL];
        if (strokeWidth > 0 && stroke != null) {
            d.setStroke(strokeWidth, stroke, dashWidth, dashGap);
        }
        return d;
    }

    private void apply() {
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{-android.R.attr.state_enabled}, shape(DISABLED));
        background.addState(new int[]{android.R.attr.state_pressed}, shape(PRESSED));
        background.addState(new int[]{android.R.attr.state_selected}, shape(SELECTED));
        background.addState(new int[]{}, shape(NORMAL));
        view.setBackground(background);
    }
}
