package app;

/**
 * A state of a candidate-bar key: what kind of press it answers (type), the code it sends, the
 * key it belongs to, the switch it flips and what it hands on (tag).
 */
public class CandidateKeyState {

    private int mType;
    private int mCode;
    private int mKeyCode;
    private int mSwitchCode;
    private Object mTag;

    public CandidateKeyState() {
    }

    public CandidateKeyState(CandidateKeyState other) {
        mType = other.mType;
        mCode = other.mCode;
        mKeyCode = other.mKeyCode;
        mSwitchCode = other.mSwitchCode;
        mTag = other.mTag;
    }

    public static CandidateKeyState create(int type, int code) {
        CandidateKeyState state = new CandidateKeyState();
        state.mType = type;
        state.mCode = code;
        return state;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }

    public int getCode() {
        return mCode;
    }

    public int getKeyCode() {
        return mKeyCode;
    }

    public void setKeyCode(int keyCode) {
        mKeyCode = keyCode;
    }

    public int getSwitchCode() {
        return mSwitchCode;
    }

    public void setSwitchCode(int switchCode) {
        mSwitchCode = switchCode;
    }

    public Object getTag() {
        return mTag;
    }

    public void setTag(Object tag) {
        mTag = tag;
    }
}
