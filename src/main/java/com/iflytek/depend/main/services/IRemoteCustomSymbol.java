package com.iflytek.depend.main.services;

/**
 * Custom symbol data of the input method, served to MainAppService$CustomSymbolBinder.
 */
public interface IRemoteCustomSymbol {

	public void saveCustomSymbolData(String symbolLandFilePath, String symbolPortFilePath, String originFilePath);

	public void recoverCustomSymbolData();
}
