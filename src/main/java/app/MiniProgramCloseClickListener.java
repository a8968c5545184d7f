/*
 * Click handler for a mini program's close control: it hides the view's float ball, sets the
 * view's mIsClosed flag and records the program's id in RunConfig under "key_close_mini_window".
 */
package app;

import android.view.View;

import com.iflytek.inputmethod.common.miniprogram.MiniProgram;
import com.iflytek.inputmethod.common.miniprogram.MiniProgramView;
import com.iflytek.inputmethod.depend.config.settings.RunConfig;

public class MiniProgramCloseClickListener implements android.view.View.OnClickListener
{
    final MiniProgram program;
    final MiniProgramView view;

    public MiniProgramCloseClickListener(MiniProgramView miniProgramView, MiniProgram miniProgram)
    {
        view = miniProgramView;
        program = miniProgram;
    }

    @Override
    public void onClick(View v)
    {
        view.hideFloatBall();
        view.mIsClosed = true;
        // The key holds a single id, so closing another program replaces the stored one.
        RunConfig.setString("key_close_mini_window", program.getMiniProgramId());
    }
}
