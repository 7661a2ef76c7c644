/*
 * The three scroll states reported when a touch ends: STOP, UP or DOWN.
 */
package com.zendarel.fenggou.lib.large_title;

public enum ScrollState {
    STOP,
    UP,
    DOWN
}
