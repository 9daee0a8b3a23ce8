/*
 * Every event method has an empty body, so a plug-in subclass overrides only the events it needs
 * and the rest do nothing when U9SDK forwards them.
 */
package com.u9.sdk;

import android.content.Intent;

/**
 * The game's activity events, handed on by U9SDK; a plug-in overrides those it needs.
 */
public class ActivityCallbackAdapter {
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onBackPressed() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
