package pools

/**
 * A pool of reusable instances.
 */
interface Pool<T> {
    /** An idle instance, or null when there is none. */
    fun acquire(): T?

    /** Puts an instance back; false when the pool keeps no more. */
    fun release(instance: T): Boolean
}
