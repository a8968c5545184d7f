/*
 * Tests BaseLoadView's error state using the load_wait_view layout, and tests when
 * BaseListDataAdapter notifies its observers. LoadView is a minimal subclass: hideDataView hides a
 * View it owns and reload counts calls, so the tests can see which hooks the base class calls.
 * failedView binds the inflated root with initLoadView before calling showLoadErrorView, so the
 * view ids are looked up in that root.
 */
package com.iflytek.depend.common.mvp.load;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.iflytek.depend.common.mvp.BaseListDataAdapter;
import com.iflytek.inputmethod.google.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BaseLoadViewTest {

    private final Context context = RuntimeEnvironment.getApplication();

    static class LoadView extends BaseLoadView<Object, Object> {
        /**
         * Never attached to any layout; only its visibility is checked.
         */
        final View data;
        int reloads;

        LoadView(Context context) {
            super(context);
            data = new View(context);
        }

        @Override
        public void hideDataView() {
            data.setVisibility(View.GONE);
        }

        @Override
        public void reload() {
            reloads++;
        }
    }

    private LoadView failedView(View root) {
        LoadView view = new LoadView(context);
        view.initLoadView(root);
        view.showLoadErrorView("net err");
        return view;
    }

    @Test
    public void errorHidesDataAndShowsMessage() {
        View root = LayoutInflater.from(context).inflate(R.layout.load_wait_view, null);
        LoadView view = failedView(root);
        assertEquals(View.GONE, view.data.getVisibility());
        // The error state hides the waiting layout and shows the error layout with the given
        // message in load_error_tip.
        assertEquals(View.GONE, root.findViewById(R.id.load_wait_layout).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.load_error_layout).getVisibility());
        assertEquals("net err", ((TextView) root.findViewById(R.id.load_error_tip)).getText().toString());
    }

    @Test
    public void tapOnErrorReloads() {
        View root = LayoutInflater.from(context).inflate(R.layout.load_wait_view, null);
        LoadView view = failedView(root);
        // Tapping the error layout must call reload exactly once.
        root.findViewById(R.id.load_error_layout).performClick();
        assertEquals(1, view.reloads);
    }

    @Test
    public void adapterNotifiesOnlyForAddedItems() {
        BaseListDataAdapter<String> adapter = new BaseListDataAdapter<String>() {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Returns null because the adapter test never asks for a row view.
                return null;
            }
        };
        final int[] changes = new int[1];
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        adapter.addAdaptingItems(Arrays.asList("a", "b"));
        // An empty list and a null item add nothing; the single onChanged seen later shows that
        // only the first, non-empty call notified.
        adapter.addAdaptingItems(Collections.<String>emptyList());
        adapter.addAdaptingItem(null);
        // The null item was not stored, so the count stays at the two strings.
        assertEquals(2, adapter.getCount());
        assertEquals("b", adapter.getItem(1));
        assertEquals(1, changes[0]);
        adapter.clearAdaptingItem();
        assertEquals(0, adapter.getCount());
    }
}
