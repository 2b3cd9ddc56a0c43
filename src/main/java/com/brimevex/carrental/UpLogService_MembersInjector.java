/*
 * Assigns the given UpLogApi into UpLogService's package-private field, which needs both classes
 * in one package.
 */
package com.brimevex.carrental;

import com.brimevex.carrental.api.UpLogApi;

public final class UpLogService_MembersInjector {
    public static void injectUpLogApi(UpLogService instance, UpLogApi upLogApi) {
        instance.upLogApi = upLogApi;
    }

}
