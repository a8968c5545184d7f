package app;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The shared components that screens take by number and give back when they close; a component
 * lives while at least one screen holds it. Component 19 is the ImeDataService. The screens use
 * four names for taking and giving back; each pair does the same.
 */
public final class ComponentRegistry {

    public static final int IME_DATA_SERVICE = 19;

    private static final Map<Integer, Object> sComponents = new HashMap<Integer, Object>();
    private static final Map<Integer, Integer> sHolders = new HashMap<Integer, Integer>();

    private ComponentRegistry() {
    }

    /**
     * @return the component, or null for a number that names none
     */
    public static synchronized Object obtain(Context context, int id) {
        Object component = sComponents.get(id);
        if (component == null && id == IME_DATA_SERVICE) {
            component = new ImeDataService(context.getApplicationContext());
            sComponents.put(id, component);
        }
        if (component != null) {
            Integer holders = sHolders.get(id);
            sHolders.put(id, holders == null ? 1 : holders + 1);
        }
        return component;
    }

    public static synchronized void release(Context context, int id) {
        Integer holders = sHolders.get(id);
        if (holders == null) {
            return;
        }
        if (holders <= 1) {
            sHolders.remove(id);
            sComponents.remove(id);
        } else {
            sHolders.put(id, holders - 1);
        }
    }

    public static Object getComponent(Context context, int id) {
        return obtain(context, id);
    }

    public static Object obtainComponent(Context context, int id) {
        return obtain(context, id);
    }

    public static Object getService(Context context, int id) {
        return obtain(context, id);
    }

    public static void releaseComponent(Context context, int id) {
        release(context, id);
    }

    public static void releaseService(Context context, int id) {
        release(context, id);
    }
}
