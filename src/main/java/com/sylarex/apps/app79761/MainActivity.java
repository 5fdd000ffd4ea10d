/*
 * Activity that adds no code of its own and takes all its behavior from Capacitor's
 * BridgeActivity.
 */
package com.sylarex.apps.app79761;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
