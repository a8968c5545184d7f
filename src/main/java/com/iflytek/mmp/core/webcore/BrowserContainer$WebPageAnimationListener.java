/*
 * Animation listener shared by all of BrowserContainer's page-change animations. It tells out and
 * in animations apart by comparing the finished animation with the ones stored in the container's
 * WebPageAnimationComponents, then tidies the cover layer and calls a script function in the page.
 */
package com.iflytek.mmp.core.webcore;

import android.view.View;
import android.view.animation.Animation;

import com.iflytek.util.LogUtil;

class BrowserContainer$WebPageAnimationListener implements Animation.AnimationListener {
    final BrowserContainer container;

    BrowserContainer$WebPageAnimationListener(BrowserContainer browserContainer) {
        this.container = browserContainer;
    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // While flipPageDuration is not -1 every animation ends in this branch, including in
        // animations and the timer started by startFlipAnimation.
        if (animation == container.webPageAnimation.commonOutAnimations[0]
                || animation == container.webPageAnimation.commonOutAnimations[1]
                || container.webPageAnimation.flipPageDuration != -1) {
            LogUtil.i(BrowserContainer.tag, "OutAnimationEnd End");
            // Hiding, clearing and emptying the cover removes the old page image and any
            // PageWidget added to it; startFlipAnimation adds the widget back when it is needed.
            container.coverLayout.setVisibility(View.GONE);
            container.coverLayout.clearAnimation();
            container.coverLayout.removeAllViews();
            container.browserCore.loadJavaScript("onOutAnimationEnd()");
        } else if (animation == container.webPageAnimation.commonInAnimations[0]
                || animation == container.webPageAnimation.commonInAnimations[1]) {
            LogUtil.i(BrowserContainer.tag, "InAnimationEnd End");
            // Only the page is told; the cover needs no cleanup when the new page slides in.
            container.browserCore.loadJavaScript("onInAnimationEnd()");
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
