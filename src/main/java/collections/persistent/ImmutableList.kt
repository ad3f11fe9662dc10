/*
 * Gives every ImmutableList a subList that reads its source through an index offset rather than
 * copying elements.
 */
package collections.persistent

import app.util.RangeChecks

interface ImmutableList<out E> : List<E> {
    override fun subList(fromIndex: Int, toIndex: Int): ImmutableList<E> {
        return SubList(this, fromIndex, toIndex)
    }

    private class SubList<out E>(
        private val source: ImmutableList<E>,
        fromIndex: Int,
        toIndex: Int
    ) : AbstractList<E>(), ImmutableList<E> {
        private val offset = fromIndex
        private val endIndex = toIndex
        override val size: Int

        /**
         * Bounds are checked against the source size before size is set.
         */
        init {
            RangeChecks.checkRangeIndexes(fromIndex, toIndex, source.size)
            size = toIndex - fromIndex
        }

        /**
         * Builds on the original source with offsets added, so nesting never stacks views:
         * subList(2, 8) then subList(1, 3) reads source indices 3 and 4.
         */
        override fun subList(fromIndex: Int, toIndex: Int): ImmutableList<E> {
            RangeChecks.checkRangeIndexes(fromIndex, toIndex, size)
            return SubList(source, fromIndex + offset, offset + toIndex)
        }

        override fun get(index: Int): E {
            RangeChecks.checkElementIndex(index, size)
            return source[offset + index]
        }
    }
}
