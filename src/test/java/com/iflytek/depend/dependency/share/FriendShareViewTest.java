/*
 * Switches the share view through its three view types. With QR_CODE, null titles fall back to the
 * QR-code strings. With SHARE_CASE, the QR image is hidden and the case text is shown. With OTHER,
 * the top title is hidden and ignores new text. Four apps then fill the grid, and tapping one
 * hands its position and its own AppInfo to the listener.
 */
package com.iflytek.depend.dependency.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.iflytek.inputmethod.google.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FriendShareViewTest {

    @Test
    public void switchesViewsFallsBackToTheDefaultTitlesAndCallsBackTheTappedApp() {
        Context context = RuntimeEnvironment.getApplication();
        FriendShareView view = new FriendShareView(context);
        TextView top = view.findViewById(R.id.top_title);
        TextView bottom = view.findViewById(R.id.bottom_title);

        view.switchView(ViewType.QR_CODE);
        // A null title picks the default string for the current view type, so switchView must come
        // first.
        view.setTopTitleText(null);
        view.setBottomTitleText(null);
        assertEquals(context.getString(R.string.setting_friend_share_qr_code_title), top.getText().toString());
        assertEquals(context.getString(R.string.setting_friend_share_content_title_withqrcode),
                bottom.getText().toString());

        view.switchView(ViewType.SHARE_CASE);
        view.setTopTitleText("Pick a case");
        view.setBottomTitleText(null);
        assertEquals(View.GONE, view.getQrcodeImageView().getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.share_case_text_view).getVisibility());
        // Under SHARE_CASE, a null bottom title falls back to a different default than under
        // QR_CODE.
        assertEquals(context.getString(R.string.setting_friend_share_content_title), bottom.getText().toString());

        view.switchView(ViewType.OTHER);
        view.setTopTitleText("Hidden");
        assertEquals(View.GONE, top.getVisibility());
        // The earlier text stays, so setTopTitleText does nothing while the title is hidden.
        assertEquals("Pick a case", top.getText().toString());

        List<AppInfo> apps = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            AppInfo app = new AppInfo();
            app.setAppName("App " + i);
            apps.add(app);
        }
        final Object[] tapped = new Object[2];
        view.setOnShareItemClickListener((position, appInfo) -> {
            tapped[0] = position;
            tapped[1] = appInfo;
        });
        view.setAppInfo(apps);
        GridView grid = view.findViewById(R.id.friend_share_grid_view);
        assertEquals(4, grid.getAdapter().getCount());
        // getView with a null convertView builds a fresh item view. Clicking that view alone fires
        // the share listener.
        grid.getAdapter().getView(2, null, grid).performClick();
        assertEquals(2, tapped[0]);
        // assertSame proves the listener gets the list's own AppInfo object.
        assertSame(apps.get(2), tapped[1]);
    }
}
