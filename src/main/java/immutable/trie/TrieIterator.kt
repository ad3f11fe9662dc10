/*
 * Steps through a persistent vector's trie in both directions, keeping path as the chain of nodes
 * from the root to the leaf that holds the current index. Each level takes 5 bits of the index, so
 * the path is refilled only below the deepest level whose slot changed.
 */
package immutable.trie

import java.util.NoSuchElementException

internal class TrieIterator<out E>(
    root: Array<Any?>, index: Int, size: Int, height: Int
) : PersistentVectorIteratorBase<E>(index, size) {
    private var height = 0
    private var path: Array<Any?> = arrayOfNulls(0)

    /**
     * True when index == size. The path then still leads to the last element's leaf, so previous
     * can read it without refilling.
     */
    private var reachedEnd = false

    init {
        this.height = height
        this.path = Array<Any?>(height) { null }
        path[0] = root
        reachedEnd = index == size
        fillPath(index - (if (reachedEnd) 1 else 0), 1)
    }

    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()

        val result = currentElement()

        setIndex(index() + 1)
        if (index() == size()) {
            reachedEnd = true
            return result
        }

        // Counts the trailing zero 5-bit groups of the new index. Going from 31 to 32 gives one
        // such group, so only the leaf is fetched again.
        climbTo(0)

        return result
    }

    override fun previous(): E {
        if (!hasPrevious()) throw NoSuchElementException()

        setIndex(index() - 1)
        if (reachedEnd) {
            reachedEnd = false
            return currentElement()
        }

        // 31 is the last slot of a 32-wide trie node
        climbTo(31)

        return currentElement()
    }

    private fun currentElement(): E {
        @Suppress("UNCHECKED_CAST")
        val lastPath = path[height - 1] as Array<E>
        return lastPath[index() and 31]
    }

    // Each trie level consumes 5 bits of the index
    @Suppress("UNCHECKED_CAST")
    private fun fillPath(index: Int, startLevel: Int) {
        var shift = (height - startLevel) * 5
        for (level in startLevel until height) {
            path[level] = (path[level - 1] as Array<Any?>)[indexAtShift(index, shift)]
            shift -= 5
        }
    }

    private fun climbTo(indexPredicate: Int) {
        var levelUp = 0
        while (indexAtShift(index(), levelUp) == indexPredicate) {
            levelUp += 5
        }

        if (levelUp > 0) {
            // E.g. with height 2 and levelUp 5, level 0 is shared, so fillPath restarts at level 1
            // with shift 5.
            val lowestCommonLevel = height - 1 - levelUp / 5
            fillPath(index(), lowestCommonLevel + 1)
        }
    }

    fun reset(root: Array<Any?>, index: Int, size: Int, height: Int) {
        setIndex(index)
        setSize(size)
        this.height = height
        // A larger old path is kept; only its first height slots are read.
        if (path.size < height) this.path = Array<Any?>(height) { null }
        this.path[0] = root
        this.reachedEnd = index == size
        this.fillPath(index - (if (reachedEnd) 1 else 0), 1)
    }
}
