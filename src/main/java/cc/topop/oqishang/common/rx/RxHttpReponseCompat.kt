/*
 * Wraps Rx streams so they deliver on the main thread and end when their lifecycle owner is
 * destroyed.
 */
package cc.topop.oqishang.common.rx

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

object RxHttpReponseCompat {
    /**
     * Posts each task to a Handler on the main looper.
     */
    private val mainScheduler = Schedulers.from { Handler(Looper.getMainLooper()).post(it) }

    /** Delivers on the main thread and stops when owner is destroyed. */
    fun <T> normalTransformerBindLife(owner: LifecycleOwner): ObservableTransformer<T, T> =
        ObservableTransformer { upstream: Observable<T> ->
            val destroyed = PublishSubject.create<Unit>()
            // One observer is added per use; ON_DESTROY signals destroyed.
            owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) destroyed.onNext(Unit)
            })
            // The first destroyed signal completes the stream and disposes upstream.
            upstream.observeOn(mainScheduler).takeUntil(destroyed)
        }
}
