/*
 * Wraps a plain function as a LiveData Observer, forwarding each changed value to it.
 */
package com.evvotec.app.hiclass.android.ui.chat.member

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

//함수를 Observer로 감싸는 어댑터 클래스
private class ChatMemberObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>,
    FunctionAdapter {
    /**
     * Adapters are equal when they wrap the same function, so removing an observer through a new
     * wrapper of that function still matches.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) = function(value)

}
