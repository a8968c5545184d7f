package com.iflytek.inputmethod.service.data.interfaces;

/**
 * The kinds of resource files a skin or the candidate bar keeps in folders of their own.
 */
public interface IResConfig {

    enum ResDataType {
        /** fonts, kept in the root folder */
        ttf,
        /** pictures, kept in the folder of the matched resolution */
        png
    }
}
