// Stand-in for App Inventor's component runtime: outside code that no registry serves; only what Screen2 calls.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

/** Starts another app's activity; its result comes back as AfterActivity or ActivityCanceled. */
public class ActivityStarter extends AndroidComponent implements ActivityResultListener {
  private final int requestCode;
  private String action = Intent.ACTION_MAIN;
  private String dataType = "";
  private String dataUri = "";
  private String resultUri = "";

  public ActivityStarter(ComponentContainer container) {
    super(container);
    requestCode = form.registerForActivityResult(this);
  }

  public void Action(String action) {
    this.action = action;
  }

  public void DataType(String dataType) {
    this.dataType = dataType;
  }

  public void DataUri(String dataUri) {
    this.dataUri = dataUri;
  }

  public String ResultUri() {
    return resultUri;
  }

  /** The name of the activity that would start, or "" when none can. */
  public String ResolveActivity() {
    ResolveInfo info = form.getPackageManager().resolveActivity(intent(), 0);
    return info == null ? "" : info.activityInfo.name;
  }

  public void StartActivity() {
    try {
      form.startActivityForResult(intent(), requestCode);
    } catch (ActivityNotFoundException e) {
      dispatch("ActivityError", "No activity can take " + action + " " + dataUri);
    }
  }

  private Intent intent() {
    return new Intent(action).setDataAndType(dataUri.isEmpty() ? null : Uri.parse(dataUri), dataType.isEmpty() ? null : dataType);
  }

  @Override
  public void resultReturned(int requestCode, int resultCode, Intent data) {
    if (resultCode == Activity.RESULT_OK) {
      resultUri = data == null || data.getData() == null ? "" : data.getData().toString();
      dispatch("AfterActivity", resultUri);
    } else if (resultCode == Activity.RESULT_CANCELED) {
      dispatch("ActivityCanceled");
    }
  }
}
