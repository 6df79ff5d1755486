package com.jeremyfeinstein.slidingmenu.lib;

/*
 * Stand-in for the SlidingMenu library's SlidingMenu: a FrameLayout that holds the inflated menu
 * layout and lies over the activity's content (android.R.id.content). It starts hidden; toggle()
 * shows or hides it at once, without sliding. The open menu leaves the behind offset's width of the
 * content showing on the right, and a tap on that strip closes it. Shadow, touch mode and fade are
 * only kept.
 */

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {

    public static final int TOUCHMODE_MARGIN = 0;
    public static final int SLIDING_CONTENT = 1;

    private int shadowWidthRes;
    private int shadowDrawableRes;
    private int behindOffsetRes;
    private int touchModeAbove;
    private float fadeDegree;
    private int slideStyle;

    public SlidingMenu(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public void setShadowWidthRes(int resId) {
        shadowWidthRes = resId;
    }

    public void setShadowDrawable(int resId) {
        shadowDrawableRes = resId;
    }

    public void setBehindOffsetRes(int resId) {
        behindOffsetRes = resId;
    }

    public void setTouchModeAbove(int mode) {
        touchModeAbove = mode;
    }

    public void setFadeDegree(float degree) {
        fadeDegree = degree;
    }

    /** Adds this menu over the content; the menu layout may be set before or after. */
    public void attachToActivity(Activity activity, int slideStyle) {
        this.slideStyle = slideStyle;
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMenu(int layoutRes) {
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutRes, this, true);
        ((LayoutParams) getChildAt(0).getLayoutParams()).rightMargin = getResources().getDimensionPixelSize(behindOffsetRes);
    }

    /** A tap on the strip beside the open menu closes it; no touch falls through to the content. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && event.getX() >= getChildAt(0).getRight()) {
            toggle();
        }
        return true;
    }

    public void toggle() {
        setVisibility(getVisibility() == VISIBLE ? GONE : VISIBLE);
    }
}
