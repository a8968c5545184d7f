package app;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iflytek.depend.common.userphrase.UserPhraseListAdapter;

/**
 * The views of a phrase or group row: its text, the open link, a divider and the expand icon.
 */
public class GroupViewHolder {

    public LinearLayout leftContainer;
    public TextView lookTv;
    public ImageView dividerImg;
    public TextView groupContentTv;
    public ImageView expandImg;

    public GroupViewHolder(UserPhraseListAdapter adapter) {
    }
}
