package app;

/**
 * Plain holder for one mapping entry: the mode arrays it applies to and the actions for click and
 * long click, filled by KeyMappingItemParser. The arrays are stored and returned as given, without
 * copying.
 */
public class KeyMappingItem {
    private int[] modes;
    private int[] extraModes;
    private KeyMappingAction click;
    private KeyMappingAction longClick;

    public KeyMappingItem() {
    }

    public int[] getModes() {
        return modes;
    }

    public void setModes(int[] modes) {
        this.modes = modes;
    }

    public int[] getExtraModes() {
        return extraModes;
    }

    public void setExtraModes(int[] extraModes) {
        this.extraModes = extraModes;
    }

    public KeyMappingAction getClick() {
        return click;
    }

    public void setClick(KeyMappingAction click) {
        this.click = click;
    }

    public KeyMappingAction getLongClick() {
        return longClick;
    }

    public void setLongClick(KeyMappingAction longClick) {
        this.longClick = longClick;
    }
}
