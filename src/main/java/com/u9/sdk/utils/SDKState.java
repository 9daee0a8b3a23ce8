/*
 * Declares the stages StateDefault through StateLogined; ordinal follows this order.
 */
package com.u9.sdk.utils;

public enum SDKState {
    StateDefault, StateIniting, StateInited, StateLogin, StateLogined
}
