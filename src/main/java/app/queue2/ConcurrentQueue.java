/*
 * Unbounded linked FIFO queue in which offer is lock-free for any number of threads, while poll
 * moves head with no compare-and-set, so calls to poll must not overlap. head always points at a
 * sentinel node whose item has been consumed. Each poll takes the item of the next node and makes
 * that node the new sentinel. The queue is empty when head and tail are the same node.
 */
package app.queue2;

import java.util.concurrent.atomic.AtomicReference;

import queue.Queue2;

public final class ConcurrentQueue<T> implements Queue2<T> {

    private final AtomicReference<QueueNode<T>> tail = new AtomicReference<>();
    private final AtomicReference<QueueNode<T>> head = new AtomicReference<>();

    /**
     * One empty node starts as both head and tail, so isEmpty is true and poll never reads a null
     * head.
     */
    public ConcurrentQueue() {
        final QueueNode<T> node = new QueueNode<>();
        setHead(node);
        swapTail(node);
    }


    QueueNode<T> peekHead() {
        return head.get();
    }


    QueueNode<T> getHead() {
        return head.get();
    }

    @Override
    public void clear() {
        final T entity = null;
        while (poll() != entity && !isEmpty()) {

        }
    }


    QueueNode<T> getTail() {
        return tail.get();
    }

    void setHead(final QueueNode<T> queueNode) {
        head.lazySet(queueNode);
    }

    QueueNode<T> swapTail(final QueueNode<T> node) {
        return tail.getAndSet(node);
    }

    @Override
    public boolean isEmpty() {
        return getHead() == getTail();
    }


    @Override
    public boolean offer(final T newElement) {
        if (null == newElement) {
            throw new NullPointerException("Null is not a valid element");
        }

        final QueueNode<T> n = new QueueNode<>(newElement);
        // getAndSet gives each producer a distinct old tail to link from. Between the swap and
        // setNext, tail is ahead of the last link.
        swapTail(n)
                .setNext(n);
        return true;
    }


    @Override
    public T poll() {
        QueueNode<T> node;
        final QueueNode<T> localHead = peekHead();
        final QueueNode<T> next = localHead.getNext();
        if (next != null) {
            final T result = next.take();
            setHead(next);
            return result;
        } else if (localHead != getTail()) {
            // possible delay should just spin instead.
            do {
                // A producer has swapped tail but has not yet linked its node, so the loop waits
                // for the link instead of reporting the queue as empty.
                node = localHead.getNext();
            } while (null == node);
            final T result = node.take();
            setHead(node);
            return result;
        } else {
            // QUEUE is EMPTY
            return null;
        }
    }


    /*package-Access*/ static final class QueueNode<E> extends AtomicReference<QueueNode<E>> {

        private E item;

        QueueNode() {
        }

        QueueNode(final E item) {
            this.setItem(item);
        }

        public E take() {
            final E result = this.getItem();
            // Clearing the item stops this node, which becomes the head sentinel, from holding on
            // to the element.
            this.setItem(null);
            return result;
        }

        public E getItem() {
            return item;
        }

        public QueueNode<E> getNext() {
            return get();
        }

        public void setNext(final QueueNode<E> next) {
            lazySet(next);
        }

        public void setItem(final E item) {
            this.item = item;
        }
    }

}
