/*
 * Callback that NetPictureAdapter fires with the last item in its list when that item is bound.
 */
package app;

interface ItemBoundListener {

    void onItemBound(PictureItem bindedItem);
}
