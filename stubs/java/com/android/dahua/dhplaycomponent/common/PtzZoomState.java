package com.android.dahua.dhplaycomponent.common;

/**
 * Stand-in for the Dahua play component's pan-tilt-zoom zoom state.
 */
public enum PtzZoomState {
    zoomBegin, zooming, zoomEnd
}
