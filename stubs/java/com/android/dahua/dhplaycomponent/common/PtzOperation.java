package com.android.dahua.dhplaycomponent.common;

/**
 * Stand-in for the Dahua play component's pan-tilt-zoom operation.
 */
public enum PtzOperation {
    up, down, left, right, leftUp, rightUp, leftDown, rightDown, zoomin, zoomout, stop
}
