package com.cynetor.migenteandroid.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView in the app's black (heaviest) face: metropolis_black.otf from the assets, the face
 * the code itself sets on the direct-message send button (SendDirectMessageActivity2).
 */
public class AvenirBlackTextView extends TextView {

    /**
     * The face is loaded from the assets each time a view is built. Only the inflation constructor
     * exists.
     */
    public AvenirBlackTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "metropolis_black.otf"));
    }
}
