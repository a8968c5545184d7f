/*
 * Observer for the manager. A list change refreshes the notice helper's custom and greeting
 * notices. An item change removes that item from the memory list and posts a refresh.
 */
package app;

class CustomCandCallback implements CustomCandObserver {

    final CustomCandManager owner;

    CustomCandCallback(CustomCandManager owner) {
        this.owner = owner;
    }

    @Override
    public void onCandListChanged(CustomCandList candData) {
        if (owner.customCandHelper != null) {
            owner.customCandHelper.refreshCustomNotice(candData);
            owner.customCandHelper.applyGreetingsNotice(candData);
        }
    }

    @Override
    public void onItemChanged(CustomCandItemData item) {
        // Nothing happens when no list is in memory.
        CustomCandList memData = owner.getMemCustomCandData();
        if (memData != null) {
            memData.removeItem(item);
            owner.sendRefreshMessage();
        }
    }
}
