/*
 * Empty marker class carrying a requirement of API level 26; it has no members.
 */
package app;

import android.support.annotation.RequiresApi;

@RequiresApi(26)
class Api26Requirement {

}
