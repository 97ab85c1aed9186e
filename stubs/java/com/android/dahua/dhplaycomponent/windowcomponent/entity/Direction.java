package com.android.dahua.dhplaycomponent.windowcomponent.entity;

/**
 * Stand-in for the Dahua play component's pan-tilt direction.
 */
public enum Direction {
    Up, Down, Left, Right, Left_up, Left_down, Right_up, Right_down
}
