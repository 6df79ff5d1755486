/*
 * Sets the font from Constants.REGULAR_CHAT in its only constructor, the two-argument one layouts
 * use, so it comes from XML; each instance loads the asset again.
 */
package com.evlador.view.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.evlador.model.constants.Constants;

/**
 * A TextView in the chat's regular font (assets/SF-Pro-Display-Regular.otf).
 */
public class RegulatTextChatView extends TextView {

    public RegulatTextChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), Constants.REGULAR_CHAT));
    }
}
