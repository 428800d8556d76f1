// Stand-in for App Inventor's component runtime: outside code that no registry serves; only what Screen2 calls.
package com.google.appinventor.components.runtime;

/** What the blocks can use: the screen and every component on it. */
public interface Component {
}
