/*
 * When the adapter reports an item bound, asks the presenter to remove that picture item, unless
 * the panel has been released.
 */
package app;

class DoutuItemActionCallback implements ItemBoundListener {

    final DoutuTagPanel owner;

    DoutuItemActionCallback(DoutuTagPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onItemBound(PictureItem item) {
        if (!owner.released) {
            ((DoutuPresenter) owner.presenter).removePictureItem(item);
        }
    }
}
