/*
 * Sets the medium font from Constants.MEDIUM in its only constructor, the one layout inflation
 * calls, so it is built from XML; each instance loads the asset anew.
 */
package com.evlador.view.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.evlador.model.constants.Constants;

/**
 * A TextView in the app's medium font (assets/Roboto-Medium.ttf).
 */
public class MediumFontTextView extends TextView {

    public MediumFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), Constants.MEDIUM));
    }
}
