// Stand-in for Flipper's network plugin: there is no Flipper desktop client to report to.
package com.facebook.flipper.plugins.network;

public class NetworkFlipperPlugin {
}
