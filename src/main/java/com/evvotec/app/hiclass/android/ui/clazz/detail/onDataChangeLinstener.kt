package com.evvotec.app.hiclass.android.ui.clazz.detail

interface onDataChangeLinstener {
    fun onDataChanged(data: Any?)
    /**
     * A one-argument call binds to the overload above, not to this one with mode 0.
     */
    fun onDataChanged(data: Any?, mode: Int = 0)
}
