/*
 * Timber tree that drops VERBOSE, DEBUG, INFO and WARN messages and passes every other priority to
 * Android's Log, using Log.wtf for ASSERT. Messages of MAX_LOG_LENGTH characters or more are cut
 * at line breaks, and each line is then cut into pieces of at most that length.
 */
package ru.zenvifen.checkin;

import android.util.Log;

import timber.log.Timber;

public class ReleaseLogTree extends Timber.Tree {

    private static final int MAX_LOG_LENGTH = 4000;

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        if (isLoggable(tag, priority)) {
            // A message of exactly 4000 characters takes the splitting path but still comes out as
            // a single piece.
            if (message.length() < MAX_LOG_LENGTH) {
                if (priority == Log.ASSERT) {
                    Log.wtf(tag, message);
                } else {
                    Log.println(priority, tag, message);
                }
                return;
            }

            // Split long messages on line breaks, then into chunks of at most MAX_LOG_LENGTH.
            for (int i = 0, length = message.length(); i < length; i++) {
                // Example: 9000 characters with no newline give the pieces 0-4000, 4000-8000 and
                // 8000-9000. Afterwards the for loop's i++ steps past the newline, so the newline
                // is never printed.
                int newline = message.indexOf('\n', i);
                newline = (newline != -1) ? newline : length;
                do {
                    int end = Math.min(newline, i + MAX_LOG_LENGTH);
                    String part = message.substring(i, end);
                    if (priority == Log.ASSERT) {
                        Log.wtf(tag, part);
                    } else {
                        Log.println(priority, tag, part);
                    }
                    i = end;
                } while (i < newline);
            }
        }
    }

    @Override
    protected boolean isLoggable(String tag, int priority) {
        return priority != Log.VERBOSE && priority != Log.DEBUG
                && priority != Log.INFO && priority != Log.WARN;
    }
}
