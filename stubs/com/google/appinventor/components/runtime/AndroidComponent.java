// Stand-in for App Inventor's component runtime: outside code that no registry serves; only what Screen2 calls.
package com.google.appinventor.components.runtime;

/** What every component has: its screen, its name in the blocks, and a way to fire its events. */
public abstract class AndroidComponent implements Component {
  protected final Form form;
  protected String componentName;

  protected AndroidComponent(ComponentContainer container) {
    form = container.$form();
  }

  public void setComponentName(String componentName) {
    this.componentName = componentName;
  }

  protected boolean dispatch(String eventName, Object... args) {
    return EventDispatcher.dispatchEvent(this, componentName, eventName, args);
  }
}
