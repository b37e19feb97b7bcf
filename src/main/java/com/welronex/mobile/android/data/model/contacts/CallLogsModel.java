/*
 * Empty class with no fields or methods; its instances carry no data.
 */
package com.welronex.mobile.android.data.model.contacts;

public class CallLogsModel {
}
