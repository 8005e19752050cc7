/*
 * Two-outcome callback; RemoteConfigFetchListener passes it fixed strings.
 */
package com.torverex.reader.utils;

public interface StatusCallback {
    void onFailure(String msg);

    void onSuccess(String msg);
}
