/*
 * Builds one bundle-update protobuf request and queues it with RequestManager. The reply does not
 * come back from run; it arrives later through the handler's bundleUpdateListener. Persistent
 * state is synced first, then the request is stamped with common client fields and with the last
 * stored bundle service time.
 */
package app;

import com.iflytek.figi.FIGI;
import com.iflytek.inputmethod.blc.ClientInfoManager;
import com.iflytek.inputmethod.blc.net.manager.RequestManager;
import com.iflytek.inputmethod.blc.net.request.BlcPbRequest;
import com.iflytek.inputmethod.blc.pb.nano.BundleUpdate;
import com.iflytek.inputmethod.depend.config.settings.AssistSettings;
import com.iflytek.inputmethod.depend.config.urladdress.UrlAddresses;

class BundleUpdateRequestTask implements Runnable {
    final AssistHandler handler;
    final boolean userTriggered;

    BundleUpdateRequestTask(final AssistHandler assistHandler, final boolean userTriggered) {
        this.handler = assistHandler;
        this.userTriggered = userTriggered;
    }

    @Override
    public void run() {
        FIGI.syncForPersistent();
        BundleUpdate.BundleUpdateRequest request = new BundleUpdate.BundleUpdateRequest();

        // userTriggered picks the tag passed to getCommonProtos: true gives "user_trigger" and
        // false gives "undefine".
        request.base = ClientInfoManager.getInstance().getCommonProtos(userTriggered ? "user_trigger" : "undefine");
        request.timestamp = AssistSettings.getLastGetBundleServiceTime();

        BlcPbRequest.Builder builder = new BlcPbRequest.Builder();
        builder.url(UrlAddresses.getUrlNonblocking("operationblc")).listener(handler.bundleUpdateListener).body(request).version("3.0").operionType(94).cmd("6016");

        RequestManager.addRequest(builder.build());
    }
}
