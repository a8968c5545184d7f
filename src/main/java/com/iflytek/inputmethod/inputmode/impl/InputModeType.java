/*
 * Lists the input-mode categories and reports how many values each category can take. count
 * returns the number of categories, 15. number takes a category ordinal and delegates to that
 * category's mode class. Categories with no such class keep the default of 2, and an out-of-range
 * index gives 0.
 */
package com.iflytek.inputmethod.inputmode.impl;

import app.AssistTypeMode;
import app.AssociativeWordKeyStateMode;
import app.EditActionMode;
import app.EditPropertyMode;
import app.InputLayoutMode;
import app.InputMethodMode;
import app.InputPanelMode;
import app.InputStateMode;
import app.InputTypeMode;
import app.KeyboardTypeMode;

/**
 *Class description: Input mode type enumeration
 */
@Deprecated
public enum InputModeType
{
    Edit_Property, //Editing attributes
    Edit_Action, //Edit action
    Keyboard_Type, //Keyboard type
    Lock_State, //Locking status
    Select_State, //Selection status
    Input_Method, //Input mode
    Input_Panel, //Input Panel
    Input_Layout, //Input layout
    Input_State, //Input state
    Input_Type,  //Input type
    Other_Method, //Other input methods
    Other_Layout, //Other input layouts
    Notice_State, //Notice status
    Assist_Type, //Auxiliary type
    Associative_Word_Key_State_Type; //Associative Word Key Status Type

    public static int count()
    {
        return InputModeType.values().length;
    } 

    public static int number(int index)
    {
        // Ordinals 3, 4, 10, 11 and 12 have no mode class, so they return this default.
        int number = 2;
        switch ( index )
        {
            // Case labels match the enum ordinals, from 0 for Edit_Property to 14 for
            // Associative_Word_Key_State_Type. Reordering the constants would pair categories with
            // the wrong counts.
            case 0:
                number = EditPropertyMode.count();
                break;
            case 1:
                number = EditActionMode.count();
                break;
            case 2:
                number = KeyboardTypeMode.count();
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                number = InputMethodMode.count();
                break;
            case 6:
                number = InputPanelMode.count();
                break;
            case 7:
                number = InputLayoutMode.count();
                break;
            case 8:
                number = InputStateMode.count();
                break;
            case 9:
                number = InputTypeMode.count();
                break;
            case 10:
                break;
            case 11:
                break;
            case 12:
                break;
            case 13:
                number = AssistTypeMode.count();
                break;
            case 14:
                number = AssociativeWordKeyStateMode.count();
                break;
            // Negative indices and indices of 15 or more return 0.
            default:
                number = 0;
        }

        return number;
    }

}
