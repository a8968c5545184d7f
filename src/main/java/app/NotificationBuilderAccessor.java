package app;

import android.app.Notification;

/**
 * An assembler that hands out the platform builder it puts the Notification together with.
 */
public interface NotificationBuilderAccessor extends NotificationAssembler {

    Notification.Builder getBuilder();
}
