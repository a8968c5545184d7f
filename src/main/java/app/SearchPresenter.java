package app;

public interface SearchPresenter extends DoutuPresenter {

    /**
     * Sets the search term that later requests and rendering use.
     */
    void setKeyword(String keyword);
}
