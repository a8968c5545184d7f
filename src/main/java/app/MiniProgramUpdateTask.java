package app;

import com.iflytek.inputmethod.common.miniprogram.MiniProgramModel;
import com.iflytek.inputmethod.depend.config.settings.RunConfig;

/**
 * Asks the operations server for the mini-program config file (resource type 62, the type its
 * download goes under too), giving the upload time of the file taken last.
 */
public class MiniProgramUpdateTask implements Runnable
{
    final MiniProgramModel model;

    public MiniProgramUpdateTask(MiniProgramModel miniProgramModel)
    {
        model = miniProgramModel;
    }

    @Override
    public void run()
    {
        model.getResFile(model.mAssistService.getUrlNonblocking("operationblc"), 62, RunConfig.getOnlineNoFriendTimeStamp(), -1);
    }
}
