package app;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The views of one CustomDialogListAdapter row, kept as the row's tag.
 */
public class ListItemHolder {
    public RelativeLayout background;
    public ImageView icon;
    public TextView text;
    public RadioButton radio;
    public CheckBox checkbox;
}
