package com.iflytek.depend.dependency.share;

import android.content.Context;

import app.ArrayResourceIds;

/**
 * Some utility methods about share text.
 * 
 */
public class ShareTextUtils
{
    /**
     * Get the skin share text by skinName.
     * @param context The current Context.
     * @param skinTitle The skinName which get the skin share text.
     * @return The skin share text what user will share.
     */
    public static String getSkinShareText(Context context, String skinTitle)
    {
        String text = null;
        // A null title or an empty string array yields null.
        if (skinTitle != null)
        {
            String animaText = generateRandomIndex(context.getResources().getStringArray(
                    ArrayResourceIds.skin_share_text));
            
            if (animaText != null)
            {
                // The chosen entry is used as a format string. An entry without a specifier drops
                // the title, and a malformed one throws.
                text = String.format(animaText, skinTitle);
            }
        }
        return text;
    }
    
    /**
     * Get the class dict share text.
     * @param context The current Context.
     * @param dicDesc The dict description which is put into the share text.
     * @return The class dict share text what user will share.
     */
    public static String getClassdictShareText(Context context, String dicDesc)
    {
        String text = null;
        if (dicDesc != null)
        {
            String animaText = generateRandomIndex(context.getResources().getStringArray(
                    ArrayResourceIds.classdict_share_text));
            
            if (animaText != null)
            {
                text = String.format(animaText, dicDesc);
            }
        }
        return text;
    }
    
    /**
     * Get the expression share text by expName.
     * @param context The current Context.
     * @param expName The expName which get the skin share text.
     * @return The expression share text what user will share.
     */
    public static String getExpressionShareText(Context context, String expName)
    {
        String text = null;
        if (expName != null)
        {
            String animaText = generateRandomIndex(context.getResources().getStringArray(
                    ArrayResourceIds.expression_share_text));
            
            if (animaText != null)
            {
                text = String.format(animaText, expName);
            }
        }
        return text;
    }
    
    /**
     * Get the user-defined skin share text.
     * @param context The current Context.
     * @return The user-defined skin share text what user will share.
     */
    public static String getUserdefSkinShareText(Context context)
    {
        // Returned without formatting, so entries here need no placeholder.
        return generateRandomIndex(context.getResources().getStringArray(
                ArrayResourceIds.userdef_skin_share_text));
    }
    
    private static String generateRandomIndex(String[] array)
    {
        String result = null;
        int arrayLength = 0;
        // A null or empty array yields null.
        if(null != array && (arrayLength = array.length)>0)
        {
            // Math.random is in [0, 1), so index is already in 0..length-1. For 4 entries, 0.99
            // gives 3.96, which truncates to 3, the last entry. The branches below keep any index
            // within bounds.
            int index = (int)(Math.random()*arrayLength);
            if(index < 1)
            {
                result = array[0];
            }
            else if(index >= arrayLength)
            {
                result = array[arrayLength-1];
            }
            else
            {
                result = array[index];
            }
        }
        
        return result;
    }
}
