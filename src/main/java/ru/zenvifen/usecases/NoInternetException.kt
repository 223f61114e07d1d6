/*
 * Plain exception type that carries no message or cause of its own.
 */
package ru.zenvifen.usecases

class NoInternetException : Exception()
