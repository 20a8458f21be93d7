/*
 * Stand-in for the pop-up library (com.lxj.xpopup): a small working replacement written from this
 * app's calls. A pop-up is a view laid over the whole window of its activity (added to the decor
 * view). On its first show() it inflates getImplLayoutId() as its content (popupImplView) and calls
 * onCreate() once; each show() then adds it to the window and, once laid out, calls onShow();
 * dismiss() or the back key takes it off again. It is a LifecycleOwner: STARTED/RESUMED while
 * shown, CREATED while dismissed, DESTROYED with its activity.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.enums.PopupAnimation;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {

    /** Options from XPopup.Builder.asCustom; defaults when shown without it. */
    public PopupInfo popupInfo = new PopupInfo();

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private View popupImplView;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    /** The layout of the pop-up's content. */
    protected abstract int getImplLayoutId();

    /** Called once, on the first show(), after the content has been inflated. */
    protected void onCreate() {
    }

    /** Called on each show() once the pop-up has been laid out in the window. */
    protected void onShow() {
    }

    /** The inflated content of getImplLayoutId(); null before the first show(). */
    public View getPopupImplView() {
        return popupImplView;
    }

    /** The activity whose window the pop-up is shown in. */
    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** Puts the inflated content into this view; the pop-up kinds place it their own way. */
    protected void addImplView(View implView) {
        addView(implView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The entrance used when the options name none. */
    protected PopupAnimation getDefaultAnimation() {
        return null;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = getActivity();
        if (!created) {
            created = true;
            popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            addImplView(popupImplView);
            if (activity instanceof LifecycleOwner) {
                ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        dismiss();
                        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                    }
                });
            }
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
        }
        showing = true;
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        decorView.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFocus();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (!showing) {
                    return;
                }
                animateIn();
                onShow();
                if (popupInfo.xPopupCallback != null) {
                    popupInfo.xPopupCallback.onShow(BasePopupView.this);
                }
            }
        });
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        popupImplView.animate().cancel();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
    }

    private void animateIn() {
        PopupAnimation animation = popupInfo.popupAnimation != null ? popupInfo.popupAnimation : getDefaultAnimation();
        if (animation == null) {
            return;
        }
        View content = popupImplView;
        switch (animation) {
            case TranslateFromBottom:
                content.setTranslationY(getHeight() - content.getTop());
                content.animate().translationY(0).setDuration(250).start();
                break;
            case ScaleAlphaFromCenter:
                content.setScaleX(0.85f);
                content.setScaleY(0.85f);
                content.setAlpha(0f);
                content.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(250).start();
                break;
        }
    }

    /** Tap outside the content: closes the pop-up if the options allow. */
    protected void onTouchOutside() {
        if (popupInfo.isDismissOnTouchOutside) {
            dismiss();
        }
    }

    /** The pop-up takes every touch, so none reaches the activity below it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Rect rect = new Rect();
            popupImplView.getHitRect(rect);
            if (!rect.contains((int) event.getX(), (int) event.getY())) {
                onTouchOutside();
            }
        }
        return true;
    }

    /** The back key closes the pop-up instead of leaving the activity. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
