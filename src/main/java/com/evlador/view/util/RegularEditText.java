package com.evlador.view.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import com.evlador.model.constants.Constants;

/**
 * An EditText in the app's regular font (assets/Roboto-Regular.ttf); it sits in TextInputLayouts.
 */
public class RegularEditText extends EditText {

    public RegularEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), Constants.REGULAR));
    }
}
