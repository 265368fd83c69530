/*
 * Array-backed binary min-heap whose elements record their own slot index, so removeAt can take
 * out any element, not only the root. add appends at the end, grows the storage and sifts up.
 * removeAt moves the last element into the gap and sifts it up or down. swap keeps each node's
 * index field matched to its array position. Only poll takes the heap's lock.
 */
package app.heap

open class MinHeap<T> where T : HeapNode, T : Comparable<T> {
    @JvmField
    var items: Array<T?>? = null

    @Volatile
    private var _size: Int = 0

    @PublishedApi
    internal fun add(node: T) {
        node.heap = this

        var itemsTemp = this.items
        if (itemsTemp == null) {

            // Storage starts at 4 slots on the first add.
            itemsTemp = arrayOfNulls<HeapNode>(4) as Array<T?>
            this.items = itemsTemp
        } else if (this._size >= itemsTemp!!.size) {

            // Doubles the capacity when full: 4 slots holding 4 nodes become 8, and copyOf fills
            // the new slots with null.
            itemsTemp = itemsTemp.copyOf(_size * 2)
            this.items = itemsTemp
        }
        val index = this._size
        this._size = index + 1
        itemsTemp!![index] = node
        node.index = index
        siftUp(index)
    }

    @PublishedApi
    internal fun removeAt(index: Int): T {
        val items = this.items!!
        // Decrementing first makes _size the index of the last element, which is swapped into the
        // removed slot, so the removed node ends up at _size.
        this._size--
        if (index < _size) {
            swap(index, _size)
            var i = index
            var j: Int = (i - 1) / 2
            // The moved-in element is compared with its parent at (i-1)/2. If it is smaller it
            // must rise; otherwise it may need to sink.
            if (i > 0 && items!![i]!!.compareTo(items[j]!!) < 0) {
                swap(i, j)

                siftUp(j)
            } else {
                while (true) {
                    j = 2 * i + 1
                    if (j >= _size) {
                        break
                    }
                    // Picks the smaller of the children at 2i+1 and 2i+2, so the element that
                    // moves up stays no larger than its sibling.
                    if (j + 1 < _size && items!![j + 1]!!.compareTo(items[j]!!) < 0) {
                        j++
                    }
                    if (items!![i]!!.compareTo(items[j]!!) <= 0) {
                        break
                    }

                    swap(i, j)
                    i = j
                }
            }
        }
        val result = items!![this._size]!!
        // A detached node is marked with no heap and index -1.
        result.heap = null
        result.index = -1
        items[this._size] = null
        return result
    }

    fun poll(): T? {
        synchronized(this) { return if (this._size > 0) removeAt(0) else null }
    }

    @PublishedApi
    internal fun peek(): T? {
        return items?.firstOrNull()
    }

    fun isEmpty(): Boolean = _size == 0

    fun siftUp(index: Int) {
        var childIndex = index
        var parentIndex: Int
        val items = this.items
        while (childIndex > 0) {
            parentIndex = (childIndex - 1) / 2
            // Stops once the parent is no larger than the child. For example, child index 5 has
            // parent 2.
            if (items!![parentIndex]!!.compareTo(items[childIndex]!!) <= 0) {
                break
            }
            swap(childIndex, parentIndex)
            childIndex = parentIndex
        }
    }

    fun swap(i: Int, j: Int) {
        val items = this.items
        val t1 = items!![j]!!
        val t2 = items!![i]!!
        items[i] = t1
        items[j] = t2
        t1.index = i
        t2.index = j
    }

}
