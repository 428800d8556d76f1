// Stand-in for App Inventor's component runtime: outside code that no registry serves; only what Screen2 calls.
package com.google.appinventor.components.runtime;

/** Screen2 makes one but never uses it. */
public class TinyDB extends AndroidComponent {
  public TinyDB(ComponentContainer container) {
    super(container);
  }
}
