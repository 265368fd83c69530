/*
 * Contract for elements that track their owning heap and array slot.
 */
package app.heap

interface HeapNode {

    var heap: MinHeap<*>?
    var index: Int
}
