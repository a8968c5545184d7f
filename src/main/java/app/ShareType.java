package app;

/**
 * What a share carries: plain text, an image or a web page.
 */
public enum ShareType {
    TEXT, IMAGE, WEBPAGE
}
