package app;

import com.iflytek.depend.common.input.KeyCode;
import com.iflytek.inputmethod.common.parse.dataparse.AbsComplexDataParser;

/**
 * Builds one KeyMappingAction per section; the frame registers it under parser id 1. KEY_CODE
 * takes the layout form that KeyCode.parseCode reads ("F71", "M19" or a plain number).
 */
public class KeyActionParser extends AbsComplexDataParser {
    private KeyMappingAction action;

    @Override
    protected Object obtainResult() {
        return action;
    }

    @Override
    public void newParserData() {
        action = new KeyMappingAction();
    }

    @Override
    protected void newPreParser() {

    }

    @Override
    protected boolean parserProperty(String key, String value) {
        if (key.equalsIgnoreCase("KEY_CODE")) {
            action.setKeyCode(KeyCode.parseCode(value));
        } else if (key.equalsIgnoreCase("TEXT")) {
            action.setText(value);
        } else {
            return false;
        }
        return true;
    }
}
