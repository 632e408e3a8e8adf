package com.cynetor.migenteandroid.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * EditText in the app's heavy face: metropolis_bold.otf from the assets, the face the code uses
 * for typed-in text (LoginWithNumberActivity).
 */
public class AvenirEditTextHeavy extends EditText {

    /**
     * The face is read from the assets on every construction. Only the constructor used by layout
     * inflation is provided.
     */
    public AvenirEditTextHeavy(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "metropolis_bold.otf"));
    }
}
