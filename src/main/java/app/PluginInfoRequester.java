/*
 * Fetches a plugin's server record through a PbRequestManager that reports back to this object,
 * then repackages the protobuf reply for a BlcOperationResultListener. A caller sends with
 * requestPluginInfo and may cancel with the id it returns. Results and errors from the manager go
 * on to the listener with the request id and type unchanged.
 */
package app;

import android.content.Context;

import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.depend.common.assist.appconfig.AppConfig;
import com.iflytek.depend.common.assist.blc.entity.NetPluginRes;
import com.iflytek.depend.common.assist.blc.entity.NetPluginSummary;
import com.iflytek.depend.common.assist.blc.interfaces.BlcOperationResultListener;
import com.iflytek.depend.common.pb.OnPbResultListener;
import com.iflytek.depend.common.pb.PbRequestManager;
import com.inputmethod.common.pb.PluginProtos$PluginResItem;
import com.inputmethod.common.pb.PluginProtos$PluginResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the "operationblc" server about a plugin (request type 38) and hands the answer to the
 * listener as a NetPluginRes; a failure gives its error code and no answer.
 */
public class PluginInfoRequester implements OnPbResultListener {

    private final BlcOperationResultListener mListener;
    private final PbRequestManager mManager;

    public PluginInfoRequester(Context context, AssistProcessService assistService, BlcOperationResultListener listener) {
        mListener = listener;
        // Without an app config no manager is made. requestPluginInfo then returns -1, and
        // cancelRequest does nothing.
        mManager = assistService.getAppConfig() == null ? null
                : new PbRequestManager(assistService.getMonitorLogger(),
                        new AppConfig(context, assistService.getAppConfig(), true),
                        assistService.getUrlNonblocking("operationblc"), context, this);
    }

    /**
     * Asks for the plugin with that id, in the given architecture when there is one.
     *
     * @return the request's id, -1 when no request could be sent
     */
    public long requestPluginInfo(String arch, String pluginId) {
        return mManager == null ? -1 : mManager.getPlugin(pluginId, arch, null);
    }

    public void cancelRequest(long requestId) {
        if (mManager != null) {
            mManager.cancel(requestId);
        }
    }

    @Override
    public void onResult(int error, Object value, long requestId, int type) {
        // This stays null unless the value is a PluginResponse. Any other value reaches the
        // listener as the error code with no answer.
        NetPluginRes res = null;
        if (value instanceof PluginProtos$PluginResponse) {
            PluginProtos$PluginResponse response = (PluginProtos$PluginResponse) value;
            List<NetPluginSummary> summaries = new ArrayList<NetPluginSummary>();
            // Each response item becomes one NetPluginSummary, kept in the response's order. An
            // empty list still yields an answer marked successful.
            for (PluginProtos$PluginResItem item : response.getResList()) {
                summaries.add(new NetPluginSummary(item));
            }
            res = new NetPluginRes();
            res.setNetPluginInfos(summaries);
            res.setStatUrl(response.getStatUrl());
            res.setSuccessful(true);
            res.setRequestId(requestId);
            res.setType(type);
        }
        // The error code is passed on as received, even when an answer was built.
        mListener.onResult(error, res, requestId, type);
    }

    @Override
    public void onResult(String value) {
    }

    @Override
    public void onError(int error, long requestId, int type) {
        // No answer is built for an error; the listener gets null with the code.
        mListener.onResult(error, null, requestId, type);
    }
}
