package app;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.iflytek.depend.common.userphrase.UserPhraseListAdapter;

/**
 * The views of a phrase row's action row: modify (with its label), delete and set-top.
 */
public class ChildViewHolder {

    public LinearLayout modifyBtnContainer;
    public TextView modifyTv;
    public LinearLayout deleteBtnContainer;
    public LinearLayout setTopBtnContainer;

    public ChildViewHolder(UserPhraseListAdapter adapter) {
    }
}
