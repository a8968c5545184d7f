package app;

import android.content.Context;

/**
 * The styled request dialog's button; it does what the plain one does.
 */
public class StyledPermissionRequestListener extends PermissionRequestListener {

    public StyledPermissionRequestListener(String[] permissions, Context context) {
        super(permissions, context);
    }
}
