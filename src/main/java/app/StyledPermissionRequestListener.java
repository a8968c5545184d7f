package app;

import android.content.Context;

/**
 * The new-style request dialog's button; it asks for the permissions as the plain one does.
 */
public class StyledPermissionRequestListener extends PermissionRequestListener {

    public StyledPermissionRequestListener(String[] permissions, Context context) {
        super(permissions, context);
    }
}
