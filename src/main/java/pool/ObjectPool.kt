/*
 * Fixed-capacity stack of reusable objects behind the androidx Pool contract. release pushes onto
 * the top, and acquire pops the most recently released instance, or returns null when the pool is
 * empty. The mode chosen at construction selects the variant. Any mode other than 0 also throws
 * when an instance already in the pool is released again.
 */
package pool

import androidx.core.util.Pools.Pool

open class ObjectPool(maxPoolSize: Int, val mode: Int) : Pool<Any> {
    /**
     * Slots 0 until count hold pooled instances and every slot from count up is null, so popped
     * objects are not kept reachable by the pool.
     */
    val pool: Array<Any?>
    var count: Int = 0

    override fun acquire(): Any? {
        when (mode) {
            0 -> {
                return if (count > 0) {
                    count--
                    val instance = pool[count]
                    pool[count] = null
                    instance
                } else {
                    null
                }
            }
            else -> {
                if (count > 0) {
                    val instance = pool[count - 1]
                    pool[count - 1] = null
                    count--
                    return instance
                } else {
                    return null
                }
            }
        }
    }

    override fun release(instance: Any): Boolean {
        when (mode) {
            0 -> {
                return if (count < pool.size) {
                    pool[count] = instance
                    count++
                    true
                } else {
                    // A full pool refuses the instance and returns false, and the caller keeps
                    // ownership of it. With a size of 2, a third release fails until an acquire
                    // frees a slot.
                    false
                }
            }
            else -> {
                // Only the occupied slots are checked, by identity.
                if ((0 until count).any { pool[it] === instance }) {
                    throw IllegalStateException("Already in the pool!")
                }
                if (count < pool.size) {
                    pool[count] = instance
                    count++
                    return true
                }
                return false
            }
        }
    }

    init {
        // Both branches require a positive size and allocate the same array, so mode only changes
        // how acquire and release behave.
        when (mode) {
            1 -> {
                require(maxPoolSize > 0) { "The max pool size must be > 0" }
                pool = arrayOfNulls(maxPoolSize)
            }
            else -> {
                require(maxPoolSize > 0) { "The max pool size must be > 0" }
                pool = arrayOfNulls(maxPoolSize)
            }
        }
    }
}
