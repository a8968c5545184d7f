package app;

import android.content.Context;

/**
 * The styled "go to settings" dialog's button; it does what the plain one does.
 */
public class StyledPermissionAppInfoClickListener extends PermissionAppInfoClickListener {

    public StyledPermissionAppInfoClickListener(Context context, int type) {
        super(context, type);
    }
}
