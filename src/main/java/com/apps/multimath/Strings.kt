package com.apps.multimath

object Strings {
    fun startEnd(string: String, words: String): WordString {
        // When words is missing, start is -1 and end is words.length - 1, so callers must check
        // start.
        val start = string.indexOf(words)
        // start / end positions of the word in the string
        val end = start + words.length
        return WordString(start, end)
    }
}
