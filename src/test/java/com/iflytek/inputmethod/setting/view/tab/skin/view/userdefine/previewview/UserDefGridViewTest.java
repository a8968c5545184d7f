/*
 * Checks that UserDefGridView reports the full height of all its rows from measure, even when the
 * height spec is AT_MOST and smaller than that content.
 */
package com.iflytek.inputmethod.setting.view.tab.skin.view.userdefine.previewview;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserDefGridViewTest {

    @Test
    public void gridMeasuresAllItsRows() {
        Context context = RuntimeEnvironment.getApplication();
        UserDefGridView grid = new UserDefGridView(context);
        grid.setNumColumns(3);
        // Ten items in 3 columns make ceil(10 / 3) = 4 rows. With no spacing set, 4 rows of 40 px
        // give 160 px.
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return 10;
            }

            @Override
            public Object getItem(int position) {
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A new view is built for every position, since only measurement is tested.
                View item = new View(context);
                item.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
                return item;
            }
        });
        // Offered 100 px at most, the grid still takes its four rows of 40 px.
        grid.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST));
        // 160 is larger than the 100 px AT_MOST limit, so the grid did not clamp its height to the
        // limit.
        assertEquals(160, grid.getMeasuredHeight());
    }
}
