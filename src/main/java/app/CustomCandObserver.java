package app;

/**
 * Hears changes of the candidate bar's list and of single items.
 */
public interface CustomCandObserver {

    void onCandListChanged(CustomCandList candData);

    void onItemChanged(CustomCandItemData item);
}
