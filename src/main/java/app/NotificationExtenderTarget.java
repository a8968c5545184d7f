package app;

/**
 * Something that extenders can change before it builds.
 */
public interface NotificationExtenderTarget {

    void extend(NotificationExtender extender);
}
