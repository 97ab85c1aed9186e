package com.lechange.opensdk;

/**
 * Stand-in for the LeChange OpenAPI client: it keeps the host and safe code and connects nowhere.
 */
public class LCOpenSDK_Api {
    private static String sHost;
    private static String sClientSafeCode;

    public static void setHost(String host) {
        sHost = host;
    }

    public static String getHost() {
        return sHost;
    }

    public static void setClientSafeCode(String clientSafeCode) {
        sClientSafeCode = clientSafeCode;
    }

    public static String getClientSafeCode() {
        return sClientSafeCode;
    }
}
