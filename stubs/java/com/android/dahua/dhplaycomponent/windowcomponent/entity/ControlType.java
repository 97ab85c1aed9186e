package com.android.dahua.dhplaycomponent.windowcomponent.entity;

/**
 * Stand-in for the Dahua play component's play control type.
 */
public enum ControlType {
    Control_Open, Control_Refresh, Control_Replay
}
