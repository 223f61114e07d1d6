/*
 * Relays search text and flash requests from MainViewModel to whoever subscribes to uiEvents.
 */
package ru.zenvifen.main_feature

import io.reactivex.processors.PublishProcessor

import javax.inject.Inject

class SharedMainViewModel @Inject constructor() {
    sealed class UIEvent {
        data class SearchUpdated(val text: String) : UIEvent()
        data class FlashTurn(val isOn : Boolean) : UIEvent()
    }

    /**
     * A publish processor replays nothing, so events sent before a subscriber attaches are lost to
     * it.
     */
    val uiEvents: PublishProcessor<UIEvent> = PublishProcessor.create()

    fun send(uiEvent: UIEvent) {
        uiEvents.onNext(uiEvent)
    }

}
