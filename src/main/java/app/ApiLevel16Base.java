/*
 * Empty subclass of ApiLevelBase, marked as needing Android API level 16.
 */
package app;

import android.support.annotation.RequiresApi;

@RequiresApi(16)
public class ApiLevel16Base extends ApiLevelBase {
}
