package app;

import android.content.Context;
import android.content.Intent;

import com.iflytek.depend.assist.services.IAssistProxy;
import com.iflytek.figi.FIGI;
import com.iflytek.inputmethod.bundleassist.BundleActivatorImpl;
import com.iflytek.inputmethod.service.assist.external.impl.AssistActivity;

/**
 * The assist bundle's IAssistProxy. The bundle runs in the program's process, so starting the
 * assist service comes down to handling its intent here: an intent with a prompt shows it in
 * AssistActivity.
 */
public class AssistProxyImpl implements IAssistProxy {

    public AssistProxyImpl(BundleActivatorImpl activator) {
    }

    @Override
    public void handleAssistIntent(Intent intent) {
        if (intent != null && intent.hasExtra("extra_assist_prompt")) {
            Context context = FIGI.getBundleContext().getApplicationContext();
            Intent prompt = new Intent(context, AssistActivity.class);
            prompt.putExtras(intent);
            prompt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(prompt);
        }
    }

    @Override
    public void startAssistService(Intent intent) {
        handleAssistIntent(intent);
    }
}
