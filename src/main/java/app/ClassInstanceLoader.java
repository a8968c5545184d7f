package app;

import com.iflytek.common.util.log.Logging;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates one instance of a class named at run time and hands it out by that name.
 */
public final class ClassInstanceLoader {

    private static final ClassInstanceLoader INSTANCE = new ClassInstanceLoader();

    private final Map<String, Object> mInstances = new HashMap<String, Object>();

    private ClassInstanceLoader() {
    }

    public static ClassInstanceLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Creates the instance of className through its no-argument constructor, once.
     */
    public synchronized void load(String className) {
        if (mInstances.containsKey(className)) {
            return;
        }
        try {
            mInstances.put(className, Class.forName(className).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            Logging.e("ClassInstanceLoader", "load " + className, e);
        }
    }

    /**
     * The instance loaded for className, or null.
     */
    public synchronized Object obtain(String className) {
        return mInstances.get(className);
    }
}
