package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 람다를 LiveData 의 Observer 로 전달하기 위한 Adapter
 * (같은 람다를 감싼 Adapter 는 서로 같은 Observer 로 취급된다.)
 *
 * @param function (T) -> Unit : LiveData 객체에서 데이터 변경시 수행할 람다 함수
 */
internal class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T?) {
        function(t as T)
    }

    override fun getFunctionDelegate(): Function<*>
        = function

    /**
     * Two adapters wrapping the same lambda are equal, so removeObserver with a fresh adapter
     * still removes the registered one.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    /**
     * Uses the delegate's hash so that equal adapters also hash equally.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
