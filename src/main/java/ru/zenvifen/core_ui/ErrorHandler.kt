package ru.zenvifen.core_ui

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Collects errors from view models; AppActivity shows each one from errorsStream.
 */
class ErrorHandler {
    /**
     * A PublishSubject replays nothing: errors raised while nobody subscribes are lost.
     */
    private val errors = PublishSubject.create<Throwable>()

    val errorsStream: Observable<Throwable> = errors

    fun proceed(e: Throwable) {
        errors.onNext(e)
    }
}
