package app;

import com.iflytek.depend.common.view.widget.drawable.AbsDrawable;
import com.iflytek.inputmethod.service.data.entity.ResData;
import com.iflytek.inputmethod.service.data.interfaces.ICustomCand;
import com.iflytek.inputmethod.service.data.interfaces.IDrawableLoader;
import com.iflytek.inputmethod.service.data.interfaces.OnSimpleFinishListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The input state the candidate bar draws by: the input method's states (9 idle, 5 full
 * screen, 10 screen English), whether the candidates are extended, the candidate bar's list
 * (handed on to every listener added once) and its scale and greeting picture.
 */
public class InputStateManager implements OnSimpleFinishListener<CustomCandList> {

    private final IDrawableLoader mLoader;
    private final ICustomCand mCustomCand;
    private final List<OnSimpleFinishListener> mListeners = new ArrayList<OnSimpleFinishListener>();
    private long mStates;
    private boolean mExtended;

    public <T extends IDrawableLoader & ICustomCand> InputStateManager(T customCand) {
        mLoader = customCand;
        mCustomCand = customCand;
    }

    public synchronized void addListener(OnSimpleFinishListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    @Override
    public void onFinish(CustomCandList result) {
        List<OnSimpleFinishListener> listeners;
        synchronized (this) {
            listeners = new ArrayList<OnSimpleFinishListener>(mListeners);
        }
        for (OnSimpleFinishListener listener : listeners) {
            listener.onFinish(result);
        }
    }

    public boolean isState(int state) {
        return (mStates & (1L << state)) != 0;
    }

    public void setState(int state, boolean on) {
        mStates = on ? mStates | (1L << state) : mStates & ~(1L << state);
    }

    public boolean isExtended() {
        return mExtended;
    }

    public void setExtended(boolean extended) {
        mExtended = extended;
    }

    /**
     * @return how much the candidate bar's drawables are scaled on this screen
     */
    public float getScale() {
        ResData resData = mLoader.getMatchRes(true);
        return resData != null ? resData.scale : 1f;
    }

    public AbsDrawable getGreetingsDrawable() {
        return mCustomCand.getGreetingsDrawableInTools();
    }

    public int getGreetingsWidth() {
        AbsDrawable drawable = getGreetingsDrawable();
        return drawable != null ? drawable.getIntrinsicWidth() : 0;
    }
}
