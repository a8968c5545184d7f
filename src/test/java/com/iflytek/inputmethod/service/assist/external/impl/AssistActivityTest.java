/*
 * Drives the assist prompt end to end under Robolectric. The package manager is first given a
 * handler for the browser intent, then an assist intent goes to the bound IAssistProxy, and the
 * activity it starts is built from that started intent. The test checks the prompt text, the open
 * button's visibility and the URL its click opens. It then checks that a later intent with no URL
 * rewrites the same activity's views, and that close finishes the activity.
 */
package com.iflytek.inputmethod.service.assist.external.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.TextView;

import com.iflytek.common.util.system.IntentUtils;
import com.iflytek.depend.assist.services.IAssistProxy;
import com.iflytek.depend.common.assist.appconfig.AppConfigTest;
import com.iflytek.inputmethod.google.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AssistActivityTest {

    @Test
    public void anAssistIntentShowsItsPromptWithTheUrlButtonOnlyWhenItHasAUrl() {
        Application app = RuntimeEnvironment.getApplication();
        Intent browser = IntentUtils.getBrowserIntent(app, "http://127.0.0.1/help");
        // Registering a ResolveInfo for this exact browser intent lets the shadow package manager
        // resolve it for this URL.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(browser, new ResolveInfo());
        AppConfigTest.bound(IAssistProxy.class).handleAssistIntent(
                new Intent().putExtra("extra_assist_prompt", "Hi").putExtra("extra_assist_url", "http://127.0.0.1/help"));
        // The proxy starts AssistActivity rather than showing anything itself, and the started
        // intent, extras included, is reused to build the activity.
        Intent prompt = shadowOf(app).getNextStartedActivity();
        assertEquals(AssistActivity.class.getName(), prompt.getComponent().getClassName());

        ActivityController<AssistActivity> controller = Robolectric.buildActivity(AssistActivity.class, prompt).setup();
        AssistActivity activity = controller.get();
        assertEquals("Hi", ((TextView) activity.findViewById(R.id.prompt)).getText().toString());
        View open = activity.findViewById(R.id.btn_open);
        assertEquals(View.VISIBLE, open.getVisibility());
        open.performClick();
        // Clicking open starts an activity whose data equals the browser intent's data, so the URL
        // extra reaches the launch unchanged.
        assertEquals(browser.getData(), shadowOf(activity).getNextStartedActivity().getData());

        // newIntent goes to the activity already created, so the views checked next are the same
        // objects: the prompt turns to Bye and the button is GONE, because this intent has no URL
        // extra.
        controller.newIntent(new Intent().putExtra("extra_assist_prompt", "Bye"));
        assertEquals("Bye", ((TextView) activity.findViewById(R.id.prompt)).getText().toString());
        assertEquals(View.GONE, open.getVisibility());
        activity.findViewById(R.id.close).performClick();
        assertTrue(activity.isFinishing());
    }
}
