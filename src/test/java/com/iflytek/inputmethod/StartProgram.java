/*
 * Starts the application under Robolectric, opens WizardActivity and prints what that screen
 * shows: the application class, the screen name, and each visible TextView with its enabled state.
 * print walks the view tree depth first.
 */
package com.iflytek.inputmethod;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.iflytek.inputmethod.wizard.WizardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the program as Android would: creates the Application, launches the launcher screen and
 * prints what it shows. Run with: mvn -B test -Dtest=StartProgram
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    @Test
    public void start() {
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        WizardActivity wizard = Robolectric.buildActivity(WizardActivity.class).setup().get();
        System.out.println("Screen: " + wizard.getClass().getSimpleName());
        print(wizard.getWindow().getDecorView());
    }

    /**
     * A view that is not visible is skipped together with everything under it. A TextView, buttons
     * included since Button extends it, is printed but not descended into, and any other leaf view
     * prints nothing.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println((text.isEnabled() ? "  [enabled]  " : "  [disabled] ") + text.getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
