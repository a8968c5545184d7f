/*
 * Relays server answers of the assist bundle to whatever AssistCallback the registered
 * AssistProcessServiceImpl holds at the moment of each answer.
 */
package app;

import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.depend.common.assist.blc.interfaces.AssistCallback;
import com.iflytek.figi.FIGI;
import com.iflytek.inputmethod.bundleassist.AssistProcessServiceImpl;
import com.iflytek.inputmethod.bundleassist.BundleActivatorImpl;

/**
 * The assist bundle's AssistCallback: it hands each answer on to the client that
 * AssistProcessService.setAssistCallBack set, if there is one.
 */
public class AssistCallbackImpl implements AssistCallback {

    public AssistCallbackImpl(BundleActivatorImpl activator) {
    }

    public AssistCallback getClient() {
        // Looked up by interface name on every call, so a client registered after startup still
        // gets answers. A missing service or another implementation gives null.
        Object service = FIGI.getBundleContext().getService(AssistProcessService.class.getName());
        return service instanceof AssistProcessServiceImpl
                ? ((AssistProcessServiceImpl) service).getAssistCallBack() : null;
    }

    @Override
    public void onResult(int result, byte[] data, long requestId, int requestType) {
        AssistCallback client = getClient();
        // With no client, the answer is dropped, not queued.
        if (client != null) {
            client.onResult(result, data, requestId, requestType);
        }
    }
}
