/*
 * Runs a load on the serial queue. A supplied list is rechecked against plugins, gets its
 * drawables and animations, and is delivered without needPendingLoad. With no list, the memory
 * list is reloaded when needed and delivered with needPendingLoad set.
 */
package app;

import com.iflytek.inputmethod.service.data.interfaces.OnSimpleFinishListener;

class LoadCandDataTask implements Runnable {

    final CustomCandManager owner;
    final CustomCandList candData;
    final OnSimpleFinishListener listener;

    LoadCandDataTask(CustomCandManager owner, CustomCandList candData, OnSimpleFinishListener listener) {
        this.owner = owner;
        this.candData = candData;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (candData != null) {
            owner.checkAllPlugins(candData);
            candData.loadDrawables(owner.context, owner, false, owner.theme);
            candData.loadAnimations(owner.context, owner, false, owner.theme);
            owner.notifyCandData(candData, false, listener, false);
        } else {
            boolean customCandSupport = owner.pluginChecker.isCustomEnabled();
            CustomCandList data = owner.getMemCustomCandData();

            //first need support, then local data has not loaded
            if (customCandSupport != owner.customSupported || data == null) {
                data = owner.reloadCandData(customCandSupport, false);
                owner.checkAllPlugins(data);
                owner.notifyCandData(data, true, listener, false);
            } else { //update data
                owner.notifyCandData(data, true, listener, false);
            }
        }
    }
}
