/*
 * Marks response types that ApiCallback accepts; status is an implicit static constant.
 */
package com.welronex.mobile.android.network.api;

public interface BaseRequest {

    String status = null;

    String getStatus();
}
