/*
 * A list walked with the position of each item (Kotlin's withIndex, as the code spells it):
 * IndexedSequence(start, factory) hands out an IndexingIterator over the iterator that the factory
 * gives, and each step yields an IndexedItem of the value and its index, counting from start.
 * IteratorFactory(kind, source) gives the iterator of the list it holds; kind only tells the
 * compiled factories apart.
 */
package unnamed

class IndexedSequence(private val start: Int, private val factory: () -> Iterator<Any?>) : Iterable<IndexedItem> {
    override fun iterator(): Iterator<IndexedItem> = IndexingIterator(factory(), start)
}

class IteratorFactory(@JvmField val kind: Int, private val source: Iterable<Any?>) : () -> Iterator<Any?> {
    override fun invoke(): Iterator<Any?> = source.iterator()
}

class IndexingIterator(@JvmField val source: Iterator<Any?>, private var index: Int = 0) : Iterator<IndexedItem> {
    override fun hasNext(): Boolean = source.hasNext()

    override fun next(): IndexedItem = IndexedItem(source.next(), index++)
}

class IndexedItem(@JvmField val value: Any?, @JvmField val index: Int)
