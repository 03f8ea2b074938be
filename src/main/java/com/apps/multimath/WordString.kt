/*
 * An immutable pair of start and end integers with value-based equality.
 */
package com.apps.multimath

data class WordString (val start: Int, val end: Int)
