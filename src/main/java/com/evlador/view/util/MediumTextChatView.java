/*
 * Sets the font from Constants.MEDIUM_CHAT in its only constructor, the two-argument one layouts
 * use, so it comes from XML; each instance loads the asset again.
 */
package com.evlador.view.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.evlador.model.constants.Constants;

/**
 * A TextView in the chat's medium font (assets/SF-Pro-Display-Medium.otf).
 */
public class MediumTextChatView extends TextView {

    public MediumTextChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), Constants.MEDIUM_CHAT));
    }
}
