/*
 * Handler that delivers a loaded mini program list: for message what 0 it passes a copy of the
 * model's list to the OnLoadFileListener carried in message.obj. The model given to the
 * constructor is handed back by the base class to onMessage and isObjectMarkAsDestroyed.
 */
package app;

import android.os.Message;

import com.iflytek.inputmethod.common.miniprogram.MiniProgramModel;
import com.iflytek.inputmethod.common.miniprogram.OnLoadFileListener;
import com.iflytek.inputmethod.common.util.WeakHoldHandler;

import java.util.ArrayList;

public class MiniProgramLoadHandler extends WeakHoldHandler
{
    @Override
    protected boolean isObjectMarkAsDestroyed(Object obj)
    {
        return isModelDestroyed((MiniProgramModel)obj);
    }

    @Override
    protected void onMessage(Object obj, Message message)
    {
        handleLoadedMessage((MiniProgramModel)obj, message);
    }

    public MiniProgramLoadHandler(MiniProgramModel miniProgramModel)
    {
        super(miniProgramModel);
    }

    protected void handleLoadedMessage(MiniProgramModel miniProgramModel, Message message)
    {
        // Another what value, a null or empty list or a null listener drops the message silently.
        // The copy keeps the listener's edits out of the model's list.
        if(message.what == 0 && miniProgramModel.mMiniProgramList != null && !miniProgramModel.mMiniProgramList.isEmpty() && message.obj != null)
        {
            ((OnLoadFileListener)message.obj).onLoadedSucceed(new ArrayList<>(miniProgramModel.mMiniProgramList));
        }
    }

    protected boolean isModelDestroyed(MiniProgramModel miniProgramModel)
    {
        // Always false, so the base class is never told the model is destroyed.
        return false;
    }
}
