/*
 * Builds permission requests for the assist process's "operationblc" server and turns the protobuf
 * answers into entity lists for a PermissionCallback. Both query methods fill a PermissionRequest
 * and pass it to send, which reads the current service, sets the client block and either fails
 * through the listener at once or queues a BlcPbRequest. Each request gets its own
 * ResponseListener that remembers which operation it serves, so an error with no result still
 * reaches the right callback method. setService can swap the service between requests.
 */
package app;

import android.content.Context;

import com.iflytek.common.lib.net.exception.FlyNetException;
import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.depend.common.assist.blc.constants.InterfaceNumber;
import com.iflytek.depend.common.assist.blc.entity.BasicInfo;
import com.iflytek.depend.common.assist.blc.entity.OperationType;
import com.iflytek.depend.common.assist.blc.entity.PermissionApp;
import com.iflytek.depend.common.assist.blc.entity.PermissionConfig;
import com.iflytek.depend.common.assist.blc.entity.PermissionGuide;
import com.iflytek.inputmethod.blc.ClientInfoManager;
import com.iflytek.inputmethod.blc.net.listener.RequestListener;
import com.iflytek.inputmethod.blc.net.manager.RequestManager;
import com.iflytek.inputmethod.blc.net.request.BlcPbRequest;
import com.iflytek.inputmethod.blc.pb.nano.PermissionProtos;

import java.util.ArrayList;
import java.util.List;

/**
 * The permission control's requests to the assist service's "operationblc" server: the apps it
 * watches (command 9004), then the permissions and guides of apps by id (command 9005). Each answer
 * goes to the PermissionCallback as entities, a failure as its error code with no list.
 */
public class BizHelper {

    /**
     * Volatile so a service set on one thread is seen by requests sent from another.
     */
    private volatile AssistProcessService mService;

    /**
     * The requests need no context of their own; the server and the client block come from the
     * assist side.
     */
    public BizHelper(Context context, AssistProcessService service) {
        mService = service;
    }

    public void setService(AssistProcessService service) {
        mService = service;
    }

    /**
     * The server's list of watched apps is the same for any network, answer, request id and sync
     * time the control hands in; only the client block goes with the request.
     */
    public void queryPermissionApps(PermissionCallback callback, int net, BasicInfo basicInfo, long requestId,
            int syncTime) {
        send(new PermissionProtos.PermissionRequest(), OperationType.GET_PERMISSION_APP,
                InterfaceNumber.C_PERMISSION_APP, new ResponseListener(callback, OperationType.GET_PERMISSION_APP));
    }

    public void queryPermissionConfigs(List<String> appIds, PermissionCallback callback) {
        PermissionProtos.PermissionRequest request = new PermissionProtos.PermissionRequest();
        // toArray with a zero-length array lets the list size the result, so an empty list sends
        // an empty appId array.
        request.appId = appIds.toArray(new String[0]);
        send(request, OperationType.GET_PERMISSION_CONFIG, InterfaceNumber.C_PERMISSION_CONFIG,
                new ResponseListener(callback, OperationType.GET_PERMISSION_CONFIG));
    }

    /**
     * Fails at once while the server's address or the client block (no app id yet) is missing.
     */
    private void send(PermissionProtos.PermissionRequest request, int type, String cmd, ResponseListener listener) {
        // One read of the volatile field, so the null check and getUrlNonblocking use the same
        // service even if setService runs meanwhile.
        AssistProcessService service = mService;
        String url = service == null ? null : service.getUrlNonblocking("operationblc");
        // Set before the check, so request.base itself serves as the test for a missing client
        // block.
        request.base = ClientInfoManager.getInstance().getCommonProtos();
        if (url == null || request.base == null) {
            // Goes through the same onError path as a network failure, with request id -1, so the
            // callback gets ERROR_NETWORK's code and a null list on the caller's thread before
            // send returns.
            listener.onError(new FlyNetException(FlyNetException.ERROR_NETWORK, "no server or client block"), -1);
            return;
        }
        // The listener travels inside the request, so RequestManager's answer reaches onSuccess or
        // onError.
        RequestManager.addRequest(new BlcPbRequest.Builder().url(url).listener(listener).body(request)
                .version("3.0").operionType(type).cmd(cmd).build());
    }

    private static class ResponseListener implements RequestListener<Object> {

        private final PermissionCallback mCallback;
        /**
         * Which query made this listener; only onError needs it, since onSuccess tells the two
         * answers apart by the result's type.
         */
        private final int mType;

        ResponseListener(PermissionCallback callback, int type) {
            mCallback = callback;
            mType = type;
        }

        @Override
        public void onSuccess(Object result, long requestId) {
            // An AppResponse means the app list; any other result is cast to ConfigResponse.
            if (result instanceof PermissionProtos.AppResponse) {
                PermissionProtos.AppResponse response = (PermissionProtos.AppResponse) result;
                List<PermissionApp> apps = new ArrayList<PermissionApp>();
                // Each AppItem becomes one PermissionApp in server order; the item's version is
                // stored as the package version.
                for (PermissionProtos.AppItem item : response.app) {
                    PermissionApp app = new PermissionApp();
                    app.setAppId(item.appId);
                    app.setAppName(item.appName);
                    app.setAppPriority(item.priority);
                    app.setPackageName(item.packageName);
                    app.setPackageVersion(item.version);
                    apps.add(app);
                }
                // 0 is the success code here, the same argument onError fills with the exception's
                // code.
                mCallback.onPermissionAppCallback(0, apps);
            } else {
                PermissionProtos.ConfigResponse response = (PermissionProtos.ConfigResponse) result;
                List<PermissionConfig> configs = new ArrayList<PermissionConfig>();
                for (PermissionProtos.ConfigItem item : response.config) {
                    PermissionConfig config = new PermissionConfig();
                    config.setAppIds(item.appId);
                    config.setConfigCache(item.config);
                    // Guides are copied field by field into an array of the same length, so a
                    // config with no guides gets an empty array, not null.
                    PermissionGuide[] guides = new PermissionGuide[item.guide.length];
                    for (int i = 0; i < guides.length; i++) {
                        guides[i] = new PermissionGuide();
                        guides[i].setGuideName(item.guide[i].name);
                        guides[i].setGuidePath(item.guide[i].path);
                        guides[i].setGuidePrompt(item.guide[i].prompt);
                        guides[i].setGuideDescription(item.guide[i].desc);
                        guides[i].setGuidePriority(item.guide[i].priority);
                    }
                    config.setPermissionGuides(guides);
                    configs.add(config);
                }
                mCallback.onPermissionConfigCallback(0, configs);
            }
        }

        @Override
        public void onError(FlyNetException e, long requestId) {
            // With no result to inspect, the stored type picks the callback: a failed
            // GET_PERMISSION_CONFIG request calls onPermissionConfigCallback(e.code, null).
            if (mType == OperationType.GET_PERMISSION_APP) {
                mCallback.onPermissionAppCallback(e.code, null);
            } else {
                mCallback.onPermissionConfigCallback(e.code, null);
            }
        }

        /**
         * Success and error have already reached the callback, so completion has nothing left to
         * report.
         */
        @Override
        public void onComplete(long requestId) {
        }
    }
}
