/*
 * Runtime-retained Dagger scope marking the per-activity AppActivity injector subcomponent.
 */
package ru.zenvifen.checkin.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScoped
