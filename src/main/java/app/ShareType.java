package app;

/**
 * What a WeChat share carries: text only, an image, or a web page with its image.
 */
public enum ShareType {
    TEXT,
    IMAGE,
    WEBPAGE
}
