/*
 * Integer codes for the update source, with 0 for the official source; isThird treats every other
 * code as a third-party assistant.
 */
package com.iflytek.depend.common.update;

public class VersionUpdate$UpdateAssistant
{
    public static final int OFFICAL = 0;
    public static final int THIRD_360 = 1;
    public static final int THIRD_91 = 2;
    public static final int THIRD_WDJ = 3;
    public static final int THIRD_YYB = 4;

    protected VersionUpdate$UpdateAssistant()
    {
    }

    public static boolean isThird(int assistant)
    {
        return assistant != OFFICAL;
    }

    public static String getThirdPluginId(int assistant)
    {
        String result = null;
        return result;
    }
}
