/*
 * Click listener that logs operation FT14402 with the view's mType, then launches the mini program
 * given by appId and path through TencentUtils, using the view's context.
 */
package app;

import android.view.View;

import com.iflytek.inputmethod.common.miniprogram.MiniProgramView;
import com.iflytek.inputmethod.common.tencent.TencentUtils;
import com.iflytek.inputmethod.depend.datacollect.LogAgent;

import java.util.HashMap;

public class TencentLaunchClickListener implements android.view.View.OnClickListener
{
    final String appId;
    final String path;
    final MiniProgramView view;

    public TencentLaunchClickListener(MiniProgramView miniProgramView, String miniAppId, String miniPath)
    {
        view = miniProgramView;
        appId = miniAppId;
        path = miniPath;
    }

    @Override
    public void onClick(View v)
    {
        // A null mType skips only the log; the launch still runs.
        if(view.mType != null)
        {
            HashMap<String, String> hashmap = new HashMap<>();
            hashmap.put("opcode", "FT14402");
            hashmap.put("d_type", view.mType);
            LogAgent.collectOpLog(hashmap);
        }
        TencentUtils.launchMiniProgram(view.mContext, appId, path);
    }
}
