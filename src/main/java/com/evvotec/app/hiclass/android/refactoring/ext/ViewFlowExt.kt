package com.evvotec.app.hiclass.android.refactoring.ext

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow

/**
 * The view's clicks as a flow: one Unit per click while the flow is collected. Collecting replaces
 * the view's click listener, and stopping the collection removes it.
 */
fun View.click(): Flow<Unit> = callbackFlow {
    setOnClickListener { trySend(Unit) }
    awaitClose { setOnClickListener(null) }
}

/** click() for a view that may be absent: null when there is no view. */
@JvmName("clickOf")
fun click(view: View?): Flow<Unit>? = view?.click()

/**
 * Passes the first value and then drops every value that comes within windowDuration
 * milliseconds of it, so a burst of taps acts once.
 */
fun <T> Flow<T>.throttleFirst(windowDuration: Long): Flow<T> = flow {
    var windowStart = 0L
    collect { value ->
        val now = System.currentTimeMillis()
        if (windowStart == 0L || now - windowStart >= windowDuration) {
            windowStart = now
            emit(value)
        }
    }
}

/** Fades the view in over 200 ms; it is made VISIBLE as the fade starts. */
fun View.animShow() {
    animate()
        .setDuration(200L)
        .alpha(1f)
        .withStartAction {
            visibility = View.VISIBLE
        }
        .start()
}

/** Fades the view out over 200 ms; it becomes GONE when the fade ends. */
fun View.animHide() {
    animate()
        .setDuration(200L)
        .alpha(0f)
        .withEndAction {
            visibility = View.GONE
        }
        .start()
}

/**
 * Runs block each time the owner's lifecycle reaches state and cancels it when the lifecycle
 * falls below it; returns once the owner is destroyed.
 */
suspend fun LifecycleOwner.repeatOnLifecycleExt(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) {
    lifecycle.repeatOnLifecycle(state, block)
}
