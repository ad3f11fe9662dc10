/*
 * A List backed by an ArrayList whose size is also kept in the AtomicInteger value the class
 * extends. Each method here that can change the length updates items first and then calls lazySet
 * with the new size. size() and isEmpty() therefore read the counter instead of touching items.
 * Reads such as get, contains and indexOf go straight to items. Mutations of items use no locking.
 */
package drain;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.concurrent.atomic.AtomicInteger;

public final class QueueList<T> extends AtomicInteger implements List<T>, RandomAccess {

    /**
     * Holds the elements; it is package-private, so code in drain can reach the list directly,
     * which bypasses the counter.
     */
    final ArrayList<T> items = new ArrayList<>();

    @Override
    public boolean add(T item) {
        boolean b = items.add(item);
        // lazySet publishes the new length without a full volatile write, so a reader may briefly
        // see the old size.
        lazySet(items.size());
        return b;
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        boolean b = items.addAll(collection);
        lazySet(items.size());
        return b;
    }

    @Override
    public void clear() {
        items.clear();
        lazySet(0);
    }

    @Override
    public boolean contains(Object item) {
        return items.contains(item);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        return items.containsAll(collection);
    }

    @Override
    public boolean equals(Object object) {
        // Two QueueLists compare by their items. Any other object is compared against items
        // directly, so a QueueList can equal a plain List with the same elements in the same
        // order.
        if ((object instanceof QueueList)) {
            return items.equals(((QueueList<?>) object).items);
        }
        return items.equals(object);
    }

    @Override
    public T get(int location) {
        return items.get(location);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public int indexOf(Object item) {
        return items.indexOf(item);
    }

    @Override
    public boolean isEmpty() {
        // Reads the counter, not items, so emptiness reflects the last lazySet.
        return get() == 0;
    }

    @Override
    public Iterator<T> iterator() {
        final Iterator<T> it = items.iterator();
        return new Iterator<T>() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public T next() {
                return it.next();
            }

            @Override
            public void remove() {
                // Removing through the iterator would otherwise leave the counter at the old
                // length, so it is refreshed right after.
                it.remove();
                lazySet(items.size());
            }
        };
    }

    @Override
    public int lastIndexOf(Object item) {
        return items.lastIndexOf(item);
    }

    @Override
    public ListIterator<T> listIterator() {
        return items.listIterator();
    }

    @Override
    public boolean remove(Object item) {
        boolean b = items.remove(item);
        lazySet(items.size());
        return b;
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        boolean b = items.removeAll(collection);
        lazySet(items.size());
        return b;
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        boolean b = items.retainAll(collection);
        lazySet(items.size());
        return b;
    }

    @Override
    public T set(int location, T object) {
        // Replacing an element keeps the length, so the counter is left alone.
        return items.set(location, object);
    }

    @Override
    public int size() {
        // Returns the counter value: after adding three items it reads 3, and after clear() it
        // reads 0.
        return get();
    }

    @Override
    public List<T> subList(int start, int end) {
        return items.subList(start, end);
    }

    @Override
    public Object[] toArray() {
        return items.toArray();
    }

    @Override
    public String toString() {
        return items.toString();
    }

    @Override
    public ListIterator<T> listIterator(int location) {
        return items.listIterator(location);
    }

    @Override
    public <E> E[] toArray(E[] array) {
        return items.toArray(array);
    }

    @Override
    public void add(int location, T object) {
        items.add(location, object);
        lazySet(items.size());
    }

    @Override
    public boolean addAll(int location, Collection<? extends T> collection) {
        boolean b = items.addAll(location, collection);
        lazySet(items.size());
        return b;
    }

    @Override
    public T remove(int location) {
        // A bad index throws IndexOutOfBoundsException from items before lazySet runs, so the
        // counter stays unchanged.
        T t = items.remove(location);
        lazySet(items.size());
        return t;
    }
}
