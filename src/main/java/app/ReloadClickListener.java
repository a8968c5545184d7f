/*
 * Click listener that forwards each click to the held BaseLoadView's reload; the clicked view
 * argument is ignored.
 */
package app;

import android.view.View;

import com.iflytek.depend.common.mvp.load.BaseLoadView;

public class ReloadClickListener implements android.view.View.OnClickListener
{
    final BaseLoadView view;

    public ReloadClickListener(BaseLoadView baseLoadView)
    {
        view = baseLoadView;
    }

    @Override
    public void onClick(View v)
    {
        view.reload();
    }
}
