package cc.topop.oqishang.common.mvi_core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * An event bus on shared flows: one channel per key. A receiver registers in a coroutine scope
 * and hears the events posted after that, until the scope ends.
 */
object FlowBus {

    private val busMap = ConcurrentHashMap<String, EventBus<*>>()

    @Suppress("UNCHECKED_CAST")
    fun <T> with(key: String): EventBus<T> = busMap.getOrPut(key) { EventBus<T>() } as EventBus<T>

    class EventBus<T> {

        private val events = MutableSharedFlow<T>(extraBufferCapacity = 64)

        /** Runs action for every later event, in scope. */
        fun register(scope: CoroutineScope, action: suspend (T) -> Unit): Job =
            scope.launch { events.collect { action(it) } }

        /** Hands the event to the receivers registered now; never suspends. */
        fun post(event: T) {
            events.tryEmit(event)
        }
    }
}
