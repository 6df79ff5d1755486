package com.evlador.view.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.evlador.model.constants.Constants;

/**
 * A TextView drawn in the icon font (assets/icomoon.ttf). Layouts give it a word where the font has
 * no glyph for the icon.
 */
public class ImageTextView extends TextView {

    public ImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), Constants.TYPEFACE_FONTAWESOME));
    }
}
