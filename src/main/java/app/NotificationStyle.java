package app;

import android.widget.RemoteViews;

/**
 * A notification's own views. This plain style has none, so the views the builder made stay.
 */
public class NotificationStyle {

    public RemoteViews makeContentView(NotificationAssembler assembler) {
        return null;
    }

    public RemoteViews makeBigContentView(NotificationAssembler assembler) {
        return null;
    }

    public RemoteViews makeHeadsUpContentView(NotificationAssembler assembler) {
        return null;
    }
}
