/*
 * Switches the view to a hardware layer for the length of one animation and back to no layer at
 * the end. It then detaches itself, so later runs of the same animator do not call it.
 */
package app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class ViewLayerAnimatorListener extends AnimatorListenerAdapter {
    View view;

    ViewLayerAnimatorListener(View view) {
        this.view = view;
    }

    @Override 
    public void onAnimationStart(Animator animator) {
        this.view.setLayerType(2, null);
    }

    @Override 
    public void onAnimationEnd(Animator animator) {
        this.view.setLayerType(0, null);
        animator.removeListener(this);
    }
}
