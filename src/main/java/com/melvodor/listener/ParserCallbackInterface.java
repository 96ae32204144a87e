/*
 * Reports either a result object or a timeout message, each tagged with an int id.
 */
package com.melvodor.listener;

public interface ParserCallbackInterface{
	void onResponseSuccess(int id, Object obj);

	void onConnectionTimeout(int id, String message);

}
