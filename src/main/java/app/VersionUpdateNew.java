package app;

import android.content.Context;

import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.depend.common.update.interfaces.VersionUpdatePlugin;

/**
 * The update flow in the newer style: as the older one, with the "don't remind me" box in its
 * dialogs.
 */
public class VersionUpdateNew extends VersionUpdateOld {

    public VersionUpdateNew(Context context, AssistProcessService assistService, VersionUpdatePlugin plugin,
            int callFrom) {
        super(context, assistService, plugin, callFrom);
        mShowUpdateRefCheckBox = true;
    }
}
