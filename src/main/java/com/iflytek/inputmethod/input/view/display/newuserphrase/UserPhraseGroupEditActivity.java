/*
 * Lets the user add a phrase group or rename one, using a full-screen page with a length counter.
 * The "current_content_index_key" extra chooses the mode: -1 (or missing) means add, and anything
 * else means rename. performUpdateLengthTip lets the name text watcher refresh the counter and
 * save button. Saving a name of at most 10 characters returns result 400 with the name in
 * "edit_content_key"; cancel or back return 401.
 */
package com.iflytek.inputmethod.input.view.display.newuserphrase;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.GroupNameTextWatcher;
import app.InputColors;
import app.InputIds;
import app.InputLayouts;
import app.InputStrings;

import com.iflytek.common.util.display.ToastUtils;

/**
 *Class description: Group Edit Page
 */
public class UserPhraseGroupEditActivity extends Activity implements
        View.OnClickListener
{
    private TextView lengthTipView;
    private TextView titleView;
    private Button saveButton;
    private Button cancelButton;
    /**
     * The launch intent, reused as result data so the caller gets back its own extras plus the new
     * name.
     */
    private Intent intent;
    private EditText nameEditText;
    private Toast toast;

    /**
     * GroupNameTextWatcher refreshes the counter and the save button through this.
     */
    public static void performUpdateLengthTip(UserPhraseGroupEditActivity activity, String group)
    {
        // A static entry point for the watcher, since updateLengthTip is private.
        activity.updateLengthTip(group);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        //Handle interface layout
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(InputLayouts.user_phrase_add_group_view);
        //id group
        String groupName;
        intent = getIntent();
        // The name extra is required: initViews and updateLengthTip both call length() on it.
        groupName = intent.getStringExtra("edit_content_key");
        int currentGroup = intent.getIntExtra("current_content_index_key", -1);
        // Only the sentinel -1 (or a missing extra) selects add mode; any real index means rename.
        boolean isAdd = currentGroup == -1;
        initViews(groupName, isAdd);
    }
    
    private void initViews(final String groupName, final boolean isAdd)
    {
        //Title bar
        titleView = (TextView)findViewById(InputIds.add_group_title);
        nameEditText = (EditText)findViewById(InputIds.add_group_et);
        lengthTipView = (TextView)findViewById(InputIds.group_name_length_tv);
        cancelButton = (Button) findViewById(InputIds.add_group_cancel_button);
        cancelButton.setOnClickListener(this);
        saveButton = (Button) findViewById(InputIds.add_group_save_button);
        saveButton.setOnClickListener(this);
        
        if (!isAdd)
        {
            titleView.setText(InputStrings.user_phrase_modify_group_title);
        }
        else
        {
            titleView.setText(InputStrings.user_phrase_add_group_title);
        }
        nameEditText.setText(groupName);
        // Modify group name, display cursor at the end of group name
        // Add group names by default
        if (isAdd)
        {
            // In add mode the preset name is selected on focus, so typing replaces it; in rename
            // mode the cursor goes to the end instead.
            nameEditText.setSelectAllOnFocus(true);
        }
        else
        {
            nameEditText.setSelection(groupName.length());
        }
        //Set Group Name Change Listener
        nameEditText.addTextChangedListener(new GroupNameTextWatcher(this));
        //Set cursor focus in edit box
        nameEditText.requestFocus();
        //Manually display word count first
        updateLengthTip(groupName);
    }
    
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event)
    {
        boolean result = true;
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            // Back returns 401 with the launch intent unchanged, the same as the cancel button.
            setResult(401, intent);
            finish();
        }
        else
        {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }
    
    @Override
    public void onClick(final View v)
    {
        if (v.getId() == InputIds.add_group_cancel_button)
        {
            setResult(401, intent);
            finish();
        }
        else if (v.getId() == InputIds.add_group_save_button)
        {
            saveGroup();
        }
    }
    
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }
    
    /**
     *Function Description: Save Contents,Close Page
     */
    private void saveGroup()
    {
        String groupName = nameEditText.getText().toString();
        // Names of 11 or more characters show a toast and keep the page open; 10 or fewer are
        // returned.
        if (groupName.length() > 10)
        {
            showToast(InputStrings.user_phrase_edit_tip_content);
        }
        else
        {
            intent.putExtra("edit_content_key", groupName);
            setResult(400, intent);
            finish();
        }
    }
    
    /**
     *Function Description: Update group word counter
     */
    private void updateLengthTip(final String group)
    {
        String lengthTip = String.format(
                getResources().getString(
                        InputStrings.user_phrase_group_content_size_content),
                group.length());
        lengthTipView.setText(lengthTip);
        // Save is enabled first and disabled again only for an empty name within the limit.
        // Over-long names keep it enabled, so saveGroup does the final length check.
        saveButton.setEnabled(true);
        if (group.length() > 10)
        {
            lengthTipView.setTextColor(Color.RED);
        }
        else
        {
            lengthTipView.setTextColor(getResources().getColor(
                    InputColors.custom_edit_lefttip_text_color));
            // Length can't be negative, so this is the empty-name case.
            if (group.length() <= 0)
            {
                saveButton.setEnabled(false);
            }
        }
    }
    
    /**
     *Function Description: Pop-up Toast tip
     * @param res 提示内容的id
     */
    private void showToast(final int res)
    {
        toast = ToastUtils.showToastTip(this, toast, res);
    }
}
