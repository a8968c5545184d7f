package app;

/**
 * What a sticker panel asks of the panels around it: a tap on its tag bar.
 */
public interface DoutuPanelCallback {

    void handleTagClick();
}
