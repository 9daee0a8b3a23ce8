/*
 * Takes one filled order; the game reaches it through U9SDK.getPay.
 */
package com.u9.sdk;

public interface IPay {
    void pay(PayParams pp);
}
