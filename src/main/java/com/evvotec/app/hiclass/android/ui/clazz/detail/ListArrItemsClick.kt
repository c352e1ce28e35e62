/*
 * Callback for a click that carries several selected positions together with their item data.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

interface ListArrItemsClick {
    fun onArrItemsClick(positions: ArrayList<Int>, _items: Any?)
}
