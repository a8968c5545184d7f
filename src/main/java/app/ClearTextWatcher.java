package app;

import android.text.Editable;
import android.text.TextWatcher;

import com.iflytek.inputmethod.setting.view.tab.skin.view.search.ClearableEditText;

/**
 * ClearableEditText's text watcher: while the field has focus, the clear icon shows exactly when
 * there is text.
 */
public class ClearTextWatcher implements TextWatcher {

    private final ClearableEditText mOwner;

    public ClearTextWatcher(ClearableEditText owner) {
        mOwner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (mOwner.isFocused()) {
            mOwner.setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
