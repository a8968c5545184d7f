/*
 * Handles the mini program resource-file response by walking each category's items. For the first
 * item with a link URL and an update time that differs from RunConfig's stored time, it stores the
 * new time, binds a MiniProgramDownloadCallback for download type 62 and starts the download; that
 * callback then installs or finishes the update. Every other outcome ends with
 * model.onUpdateFinish: no matching item, no assist service, an exception while reading, or a
 * network error.
 */
package app;

import android.text.TextUtils;

import com.iflytek.common.lib.net.exception.FlyNetException;
import com.iflytek.common.util.log.Logging;
import com.iflytek.inputmethod.blc.net.listener.RequestListener;
import com.iflytek.inputmethod.blc.pb.nano.GetResFileProtos;
import com.iflytek.inputmethod.common.miniprogram.MiniProgramModel;
import com.iflytek.inputmethod.depend.config.settings.RunConfig;
import com.iflytek.depend.common.assist.download.DownloadHelper;
import com.iflytek.depend.common.assist.download.DownloadHelperImpl;
import com.iflytek.depend.common.assist.download.DownloadUtils;

import java.util.ArrayList;
import java.util.List;

public class MiniProgramResListener implements RequestListener
{
    final MiniProgramModel model;

    public MiniProgramResListener(MiniProgramModel model)
    {
        this.model = model;
    }

    @Override
    public void onSuccess(Object obj, long l)
    {
        // The cast sits outside handleResponse's try, so a response of another type throws to the
        // caller without finishing the update.
        handleResponse((GetResFileProtos.ResFileResponse)obj, l);
    }

    public void handleResponse(GetResFileProtos.ResFileResponse parseFrom, long l)
    {
        // Set to 1 once a download has started, so the final check leaves finishing to the
        // download callback.
        int downloadStarted = 0;
        try
        {
            downloadStarted = 0;
            List<GetResFileProtos.ResCategory> categories;
            if(parseFrom.cat != null && parseFrom.cat.length > 0)
            {
                categories = new ArrayList<>();
                GetResFileProtos.ResCategory cats[] = parseFrom.cat;
                for(GetResFileProtos.ResCategory category : cats)
                {
                    categories.add(category);
                }
            } else
            {
                categories = null;
            }
            // Both operands equal the same array length. A null or empty cat gives 0, skips the
            // loop and leads straight to the finish call.
            int categoryCount = Math.min(parseFrom.cat == null ? 0 : parseFrom.cat.length, categories == null ? 0 : categories.size());
            for(int i = 0; i < categoryCount; i++)
            {
                GetResFileProtos.ResCategory category = categories.get(i);
                List<GetResFileProtos.ResItem> items;
                if(category.res != null && category.res.length > 0)
                {
                    items = new ArrayList<>();
                    GetResFileProtos.ResItem res[] = category.res;
                    for(GetResFileProtos.ResItem item : res)
                    {
                        items.add(item);
                    }
                } else
                {
                    items = null;
                }
                int itemCount = Math.min(category.res == null ? 0 : category.res.length, items == null ? 0 : items.size());
                for(int j = 0; j < itemCount; j++)
                {
                    GetResFileProtos.ResItem item = items.get(j);
                    String linkUrl = item.linkUrl;
                    String upTime = item.upTime;
                    String version = item.version;
                    if(!TextUtils.isEmpty(version))
                    {
                        // For example, "2.5" gives ["2","5"] and parses 2, while "x.5" throws
                        // NumberFormatException. "2" or "2.5.1" skip the parse.
                        String parts[] = version.split("\\.");
                        // a malformed major version aborts the update through the catch below
                        if(parts != null && parts.length == 2)
                            Integer.parseInt(parts[0]);
                    }
                    // Items lacking a link URL or an update time are passed over and the next item
                    // is tried.
                    if(!TextUtils.isEmpty(linkUrl) && !TextUtils.isEmpty(upTime))
                    {
                        if(Logging.isDebugLogging())
                            Logging.d("MiniProgramModel", (new StringBuilder("getMiniProgramOnlineRes url: ")).append(linkUrl).append(" time: ").append(upTime).toString());
                        // The item's time is compared with getOnlineNoFriendTimeStamp but saved
                        // through setOnlineMiniProgramTimeStamp. An unchanged time skips the item.
                        if(!upTime.equals(RunConfig.getOnlineNoFriendTimeStamp()))
                        {
                            RunConfig.setOnlineMiniProgramTimeStamp(item.upTime);
                            DownloadHelper downloadhelper = null;
                            // Without an assist service no helper is built and no download starts.
                            if(model.mAssistService != null)
                            {
                                downloadhelper = new DownloadHelperImpl(model.mContext, model.mAssistService.getDownloadHelper());
                            }
                            if(downloadhelper != null)
                            {
                                downloadStarted = 1;
                                // Bound before the download starts, so an early end of the download is not missed.
                                downloadhelper.bindObserver(62, new MiniProgramDownloadCallback(this, downloadhelper));
                                downloadhelper.download(62, model.mContext.getString(AppStrings.app_name), null, linkUrl, DownloadUtils.getDownloadPath(), 262156, item.backupLinkUrl);
                            }
                            // Returns without reaching the finish call below; the update is
                            // finished here when no helper was available.
                            if(downloadStarted == 0)
                                model.onUpdateFinish();
                            // Only the first qualifying item is acted on; this return ends both
                            // loops.
                            return;
                        }
                    }
                }
            }
        }
        catch(Exception exception)
        {
            // any failure while reading the response ends the update below
        }
        // Reached when the loops find nothing to download, or after an exception.
        if(downloadStarted == 0)
            model.onUpdateFinish();
    }

    @Override
    public void onError(FlyNetException exception, long l)
    {
        if(Logging.isDebugLogging())
            Logging.d("MiniProgramModel", "mini program file request failed");
        // A failed request ends the update without any download.
        model.onUpdateFinish();
    }

    @Override
    public void onComplete(long l)
    {
    }
}
