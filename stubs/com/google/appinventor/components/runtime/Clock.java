// Stand-in for App Inventor's component runtime: outside code that no registry serves; only what Screen2 calls.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

/** Fires Timer every TimerInterval ms on the UI thread, from the screen's start. */
public class Clock extends AndroidComponent implements Runnable {
  private final Handler handler = new Handler(Looper.getMainLooper());
  private int interval = 1000;
  private boolean running;

  public Clock(ComponentContainer container) {
    super(container);
  }

  public void Initialize() {
    running = true;
    handler.removeCallbacks(this);
    handler.postDelayed(this, interval);
  }

  public int TimerInterval() {
    return interval;
  }

  /** A new interval starts counting now. */
  public void TimerInterval(int interval) {
    this.interval = interval;
    if (running) {
      Initialize();
    }
  }

  @Override
  public void run() {
    handler.postDelayed(this, interval);
    dispatch("Timer");
  }
}
