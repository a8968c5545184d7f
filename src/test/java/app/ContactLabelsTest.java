/*
 * Checks that ContactLabels turns the platform's contact type codes into English labels for phone
 * numbers, email addresses and departments, using the Robolectric application context.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Organization;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContactLabelsTest {

    @Test
    public void typesReadAsTheirLabels() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Work mobile", ContactLabels.getPhoneTypeLabel(context, Phone.TYPE_WORK_MOBILE));
        // A custom phone type has no label of its own here, so it reads as "Other".
        assertEquals("Other", ContactLabels.getPhoneTypeLabel(context, Phone.TYPE_CUSTOM));
        assertEquals("Mobile", ContactLabels.getEmailTypeLabel(context, 3));
        assertEquals("Work", ContactLabels.getEmailTypeLabelHomeFirst(context, Email.TYPE_WORK));
        // The HomeFirst variant labels a mobile email type as "Other".
        assertEquals("Other", ContactLabels.getEmailTypeLabelHomeFirst(context, Email.TYPE_MOBILE));
        assertEquals("Other", ContactLabels.getDepartmentTypeLabel(context, Organization.TYPE_OTHER));
        // A custom organization type reads as "Custom", while the other type reads as "Other".
        assertEquals("Custom", ContactLabels.getDepartmentTypeLabel(context, Organization.TYPE_CUSTOM));
    }
}
