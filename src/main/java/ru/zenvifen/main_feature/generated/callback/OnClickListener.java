/*
 * Turns View clicks into calls on a Listener, passing the sourceId fixed at construction, as
 * TicketInfoFragmentLayoutBindingImpl does with id 1 for moreInfo.
 */
package ru.zenvifen.main_feature.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View arg0) {
        this.mListener._internalCallbackOnClick(this.mSourceId, arg0);
    }

    public static interface Listener {
        public void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
