package com.crashlytics.android;

import android.util.Log;

/**
 * Stand-in for the Crashlytics crash-reporting SDK, which is not available here: nothing is sent
 * anywhere, a reported throwable is only written to the log.
 */
public final class Crashlytics {
  private static final String TAG = "Crashlytics";

  private Crashlytics() {
  }

  public static void logException(Throwable throwable) {
    // Only logs, unlike Crashlytics, which records a report.
    Log.e(TAG, "Reported exception", throwable);
  }
}
