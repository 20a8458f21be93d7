package cc.topop.oqishang.common.ext

/*
 * General helpers.
 */

/** A new ArrayList with the same elements, for APIs that want an ArrayList. */
fun <T> Iterable<T>.toArrayList(): ArrayList<T> = toCollection(ArrayList())

/**
 * Runs block on the receiver and gives its result, or null when it throws; the failure is only
 * printed. For calls that may fail on some devices without harming the screen.
 */
inline fun <T, R> T.gachaRuncatching(block: T.() -> R): R? =
    try {
        block()
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
