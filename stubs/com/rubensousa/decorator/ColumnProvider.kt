// Stand-in for the rubensousa Decorator library (not served here): own code, called members only.
package com.rubensousa.decorator

/** How many columns (rows, in a horizontal grid) the decorated grid has. */
interface ColumnProvider {
    fun getNumberOfColumns(): Int
}
