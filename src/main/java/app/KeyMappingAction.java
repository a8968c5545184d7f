package app;

/**
 * What a mapped key does: the key code it sends and, when set, the text it commits.
 */
public class KeyMappingAction {
    private int keyCode;
    private String text;

    public int getKeyCode() {
        return keyCode;
    }

    public void setKeyCode(int keyCode) {
        this.keyCode = keyCode;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
