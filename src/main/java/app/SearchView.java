/*
 * View contract for search, adding a way to show the keyword as hint text.
 */
package app;

public interface SearchView extends DoutuView<SearchPresenter> {

    void setHintText(String text);
}
