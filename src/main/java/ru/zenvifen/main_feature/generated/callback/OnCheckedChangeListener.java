/*
 * Turns CompoundButton check changes into calls on a Listener, tagging each one with the sourceId
 * fixed at construction so that one Listener can tell several buttons apart.
 */
package ru.zenvifen.main_feature.generated.callback;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnCheckedChangeListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton arg0, boolean isChecked) {
        // Passes the button and its new checked state through unchanged.
        this.mListener._internalCallbackOnCheckedChanged(this.mSourceId, arg0, isChecked);
    }

    public static interface Listener {
        public void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
