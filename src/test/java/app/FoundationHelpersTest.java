/*
 * Exercises small support helpers: a Parcelable creator built from callbacks, a size-limited
 * object pool wrapped in a synchronized pool, a pending-load record, and an animator listener that
 * switches a view's layer type. Each test builds the helper directly and checks its contract
 * through assertions, with Robolectric supplying Parcel, View and ValueAnimator.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.iflytek.inputmethod.common.support.v4.os.ParcelableCompatCreatorCallbacks;
import com.iflytek.inputmethod.common.support.v4.util.Pool;
import com.iflytek.inputmethod.common.support.v4.util.Poolable;
import com.iflytek.inputmethod.common.support.v4.util.PoolableManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FoundationHelpersTest {

    /**
     * The callbacks store the class loader they are handed, so the test can tell whether a creator
     * forwarded a loader or passed none.
     */
    static class ItemCallbacks implements ParcelableCompatCreatorCallbacks<Item> {
        @Override
        public Item createFromParcel(Parcel in, ClassLoader loader) {
            Item item = new Item(in.readInt());
            item.loader = loader;
            return item;
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    }

    public static class Item implements Parcelable {
        /**
         * The creator comes from ParcelableCreatorFactory, so Parcel.readParcelable drives the
         * callbacks through that factory's object.
         */
        public static final Parcelable.Creator<Item> CREATOR = ParcelableCreatorFactory.createCreator(new ItemCallbacks());
        final int value;
        ClassLoader loader;

        Item(int value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(value);
        }
    }

    @Test
    public void creatorsRebuildWithAndWithoutLoader() {
        ClassLoader loader = getClass().getClassLoader();
        Parcel parcel = Parcel.obtain();
        // writeParcelable puts the class name before the fields, so reading it back with a loader
        // reaches createFromParcel together with that loader.
        parcel.writeParcelable(new Item(7), 0);
        parcel.setDataPosition(0);
        Item withLoader = parcel.readParcelable(loader);
        assertEquals(7, withLoader.value);
        assertSame(loader, withLoader.loader);

        parcel.setDataPosition(0);
        // Rewinding and writing 8 over the start leaves a bare int, which createFromParcel reads
        // directly; each later read rewinds again so both reads see the same 8.
        parcel.writeInt(8);
        parcel.setDataPosition(0);
        // Called without a loader, the factory's creator is expected to pass null to the
        // callbacks, as the plain adapter below does too.
        assertNull(Item.CREATOR.createFromParcel(parcel).loader);
        parcel.setDataPosition(0);
        Item plain = new ParcelableCreatorAdapter<Item>(new ItemCallbacks()).createFromParcel(parcel);
        assertEquals(8, plain.value);
        assertNull(plain.loader);
        parcel.recycle();
    }

    static class Node implements Poolable<Node> {
        Node next;

        @Override
        public void setNextPoolable(Node element) {
            next = element;
        }

        @Override
        public Node getNextPoolable() {
            return next;
        }
    }

    @Test
    public void poolKeepsReleasedUpToLimitNewestFirst() {
        // A one-element array lets the anonymous manager count its onReleased calls.
        final int[] released = new int[1];
        PoolableManager<Node> manager = new PoolableManager<Node>() {
            @Override
            public Node newInstance() {
                return new Node();
            }

            @Override
            public void onAcquired(Node element) {
            }

            @Override
            public void onReleased(Node element) {
                released[0]++;
            }
        };
        // With a limit of 2, releasing a, b and c is expected to keep only a and b, yet onReleased
        // runs for all three, as the count of 3 shows.
        Pool<Node> pool = new SynchronizedPool<Node>(new PoolableObjectPool<Node>(manager, 2));
        Node a = new Node(), b = new Node(), c = new Node();
        pool.release(a);
        pool.release(b);
        pool.release(c);
        assertEquals(3, released[0]);
        // Acquiring is newest first: b comes back before a, with its next link cleared so no
        // pooled chain leaks out. The third acquire finds the pool empty and gets a new Node from
        // newInstance, not the dropped c.
        assertSame(b, pool.acquire());
        assertNull(b.next);
        assertSame(a, pool.acquire());
        Node fresh = pool.acquire();
        assertNotSame(c, fresh);
        assertNotSame(a, fresh);
    }

    @Test
    public void pendingLoadNormalisesKeyAndExpiry() {
        // An empty key and a negative expiry are the edge cases: the key is expected to match both
        // null and "0", and an expiry of -5 to count as forever rather than timed.
        PendingLoad<String> load = new PendingLoad<String>(1, "", -5, 100L);
        assertTrue(load.matches(1, null, 0));
        assertTrue(load.matchesKey(1, "0"));
        assertTrue(load.isForever());
        assertFalse(load.isTimed());
        com.iflytek.inputmethod.common.mvp.load.LoadCallback<String> callback =
                new com.iflytek.inputmethod.common.mvp.load.LoadCallback<String>() {
                    @Override
                    public void onLoadSuccess(String result, boolean repeat) {
                    }

                    @Override
                    public void onLoadFail() {
                    }
                };
        load.addCallback(callback);
        // Adding the same callback twice keeps only one entry.
        load.addCallback(callback);
        assertEquals(1, load.getCallbacks().size());
    }

    @Test
    public void layerIsHardwareOnlyWhileAnimating() {
        View view = new View(RuntimeEnvironment.getApplication());
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        ViewLayerAnimatorListener listener = new ViewLayerAnimatorListener(view);
        animator.addListener(listener);
        // Starting the animator switches the view to a hardware layer; ending it restores
        // LAYER_TYPE_NONE, and the listener is expected to detach itself from the animator.
        animator.start();
        assertEquals(View.LAYER_TYPE_HARDWARE, view.getLayerType());
        animator.end();
        assertEquals(View.LAYER_TYPE_NONE, view.getLayerType());
        assertTrue(animator.getListeners() == null || !animator.getListeners().contains(listener));
    }
}
