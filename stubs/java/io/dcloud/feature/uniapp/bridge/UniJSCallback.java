package io.dcloud.feature.uniapp.bridge;

/**
 * Stand-in for the uni-app runtime's JavaScript callback; the host supplies the implementation.
 */
public interface UniJSCallback {
    /** Hands data to the JavaScript function and keeps it for later calls. */
    void invokeAndKeepAlive(Object data);
}
