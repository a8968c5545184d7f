/*
 * Loads a candidate list's drawables, passing applyOnly through, then posts message 15 with the
 * list to the manager's handler, so the handler gets the list only after loading ends.
 */
package app;

class ApplyCandDataTask implements Runnable {

    final CustomCandManager owner;
    final CustomCandList candData;
    final boolean applyOnly;

    ApplyCandDataTask(CustomCandManager owner, CustomCandList candData, boolean applyOnly) {
        this.owner = owner;
        this.candData = candData;
        this.applyOnly = applyOnly;
    }

    @Override
    public void run() {
        candData.loadDrawables(owner.context, owner, applyOnly, owner.theme);
        owner.handler.obtainMessage(15, candData).sendToTarget();
    }
}
