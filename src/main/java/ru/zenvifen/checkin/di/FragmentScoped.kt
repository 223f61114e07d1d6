/*
 * Runtime-retained Dagger scope for the per-fragment injector subcomponents.
 */
package ru.zenvifen.checkin.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScoped
