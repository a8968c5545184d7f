/*
 * Presenter contract for the shop; it adds nothing to DoutuPresenter.
 */
package app;

public interface ShopPresenter extends DoutuPresenter {

}
