/*
 * Holds objects in one shared map under string keys, so a caller can pass just a key and fetch the
 * object later.
 */
package com.evvotec.app.hiclass.android.utils

import java.util.UUID

// 다른 액티비티 넘길때 사용

object ActivityHolder {
    private val holderMap = hashMapOf<String, Any>()

    fun putData(data: Any): String {
        val uuid = UUID.randomUUID().toString()
        holderMap[uuid] = data
        return uuid
    }

    fun removeData(key: String) {
        holderMap.remove(key)
    }

    fun putData(key: String, data: Any): String {
        holderMap[key] = data
        return key
    }

    /**
     * Reading also removes the entry, so a second read returns null.
     */
    fun getData(key: String): Any? {
        return holderMap.remove(key)
    }

}
