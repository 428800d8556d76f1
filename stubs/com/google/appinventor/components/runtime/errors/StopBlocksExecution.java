// Stand-in for App Inventor's component runtime: outside code that no registry serves; only what Screen2 calls.
package com.google.appinventor.components.runtime.errors;

/** Ends the running event handler without an error. */
public class StopBlocksExecution extends RuntimeException {
}
