package ru.zenvifen.domain.db

/**
 * Type converters of MainDB; its entities hold only column types Room stores as they are.
 */
class BaseTypeConverters
