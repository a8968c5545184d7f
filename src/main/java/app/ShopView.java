/*
 * View contract for the shop, adding nothing to DoutuView.
 */
package app;

public interface ShopView extends DoutuView<ShopPresenter> {

}
