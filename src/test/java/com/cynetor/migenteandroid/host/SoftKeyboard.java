package com.cynetor.migenteandroid.host;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * Host support: on a device the soft keyboard covers the lower part of the window, so the window's
 * visible frame shrinks while it shows, and the screen is drawn once a vsync. Robolectric's keyboard
 * has no size, and its next frame runs at once. SendDirectMessageActivity2 closes when the keyboard
 * goes (its send button hides the keyboard) and asks for a layout from each layout pass; without
 * this, send never closes it and the looper never goes idle.
 */
public final class SoftKeyboard {

    private SoftKeyboard() {
    }

    /** For the current test: frames wait for their vsync, and a shown keyboard takes 2/5 of the screen. */
    public static void install() {
        // Frames now run only once the main looper's clock passes their vsync, as Backend.waitFor
        // advances it.
        ShadowChoreographer.setPaused(true);
        Rect screen = new Rect();
        ShadowDisplay.getDefaultDisplay().getRectSize(screen);
        // The height is captured once, so hiding the keyboard restores the full height however
        // often it was shown.
        int height = screen.height();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(InputMethodManager.class)).setSoftInputVisibilityHandler(
                shown -> {
                    // For example, a screen 1920 high becomes 1152 high while the keyboard shows.
                    shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(shown ? height * 3 / 5 : height);
                    // The windows lay out again with the new frame, as on a device.
                    Object windows = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(
                            SoftKeyboard.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
                    // mViews is a hidden field reached by reflection, so renaming it in the
                    // platform fails here at run time.
                    for (View window : ReflectionHelpers.<List<View>>getField(windows, "mViews")) window.requestLayout();
                });
    }
}
