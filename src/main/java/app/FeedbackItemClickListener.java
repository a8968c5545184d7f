package app;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.depend.common.feedback.FeedbackShower;

/**
 * A row of the feedback chooser: the first opens the program's own feedback, the second opens
 * WeChat, where the feedback goes on; without a way to open WeChat it falls back to the first.
 */
public class FeedbackItemClickListener implements AdapterView.OnItemClickListener {

    final FeedbackShower showFeedback;
    final Context context;
    final String wxPackageName;

    public FeedbackItemClickListener(FeedbackShower showFeedback, Context context, String wxPackageName,
            AssistProcessService service) {
        this.showFeedback = showFeedback;
        this.context = context;
        this.wxPackageName = wxPackageName;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(wxPackageName);
        if (position == 0 || intent == null) {
            showFeedback.launchFeedback();
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
