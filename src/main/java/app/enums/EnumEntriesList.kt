/*
 * Wraps an enum's entries array as a read-only list that answers contains and indexOf from each
 * element's ordinal rather than by scanning.
 */
package app.enums

import collections.AbstractList
import collections.getOrNull
import java.io.Serializable

class EnumEntriesList<T : Enum<T>>(@JvmField val entries: Array<T>): AbstractList<T>(), SnakeCaseCollection<T>, Serializable {
    override val size: Int get() = entries.size
    
    override fun get(index: Int): T {
        AbstractList.checkElementIndex(index, entries.size)
        return entries[index]
    }

    override fun contains(element: T): Boolean {
        // Membership is an identity check against the slot at the element's own ordinal, so no
        // loop over the entries is needed.
        val target = entries.getOrNull(element.ordinal)
        return target === element
    }
    
    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        val target = entries.getOrNull(ordinal)
        return if (target === element) ordinal else -1
    }

    /**
     * Enum entries are distinct instances, so the first match is also the last.
     */
    override fun lastIndexOf(element: T): Int = indexOf(element)
}
