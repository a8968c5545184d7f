package app;

import android.content.Context;

/**
 * The new-style dialog's button to the app's info page; it does what the plain one does.
 */
public class StyledPermissionAppInfoClickListener extends PermissionAppInfoClickListener {

    public StyledPermissionAppInfoClickListener(Context context, int type) {
        super(context, type);
    }
}
