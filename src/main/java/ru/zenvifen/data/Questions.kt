/*
 * Wrapper that holds a list of Question items named answers.
 */
package ru.zenvifen.data

data class Questions(
    val answers: List<Question>
)
