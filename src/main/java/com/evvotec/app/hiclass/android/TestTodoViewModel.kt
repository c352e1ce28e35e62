/*
 * A view model that exposes one mutable LiveData holding a TestTodo for observers.
 */
package com.evvotec.app.hiclass.android

import androidx.lifecycle.MutableLiveData
import com.evvotec.app.hiclass.android.net.model.TestTodo
import com.evvotec.app.hiclass.android.ui.BaseViewModel

class TestTodoViewModel : BaseViewModel() {
    var todos = MutableLiveData<TestTodo>()

    fun fetchTodos() {
    }
}
