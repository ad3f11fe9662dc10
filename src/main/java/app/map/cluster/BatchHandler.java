/*
 * Batches add and remove work onto the main thread. Any thread can queue items under the shared
 * lock, and handleMessage on the main looper drains up to ten per message, rescheduling itself
 * until all four queues are empty. Each kind of work has a high and a normal priority queue, and
 * subclasses choose the draining order in processOne. waitUntilEmpty blocks its caller until a
 * drain signals the drained condition, so it must not be called on the main thread, which would
 * then never get to drain.
 */
package app.map.cluster;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

abstract class BatchHandler<ADD_TYPE, REMOVE_TYPE> extends Handler implements MessageQueue.IdleHandler {

  Queue<ADD_TYPE> addNormal = new LinkedList<>();
  Queue<ADD_TYPE> addHighPriority = new LinkedList<>();
  Queue<REMOVE_TYPE> removeNormal = new LinkedList<>();
  Queue<REMOVE_TYPE> removeHighPriority = new LinkedList<>();
  /**
   * True while this is registered as an idle handler, so it is added only once per drain cycle.
   */
  private boolean queueScheduled;
  final Lock lock = new ReentrantLock();
  private final Condition drained = this.lock.newCondition();

  BatchHandler() {
    super(Looper.getMainLooper());
  }

  final void enqueueAdd(boolean highPriority, ADD_TYPE addType) {
    lock.lock();
    // The trigger goes out before the item is queued, but handleMessage takes the same lock, so it
    // cannot drain until this item is in.
    sendEmptyMessage(0);
    if (highPriority) {
      this.addHighPriority.add(addType);
    } else {
      this.addNormal.add(addType);
    }
    lock.unlock();
  }

  boolean hasPending() {
    try {
      lock.lock();
      return !this.addNormal.isEmpty() || !this.addHighPriority.isEmpty() || !this.removeHighPriority.isEmpty()
          || !this.removeNormal.isEmpty();
    } finally {
      lock.unlock();
    }
  }

  final void enqueueRemove(boolean highPriority, REMOVE_TYPE removeType) {
    lock.lock();
    sendEmptyMessage(0);
    if (highPriority) {
      removeHighPriority.add(removeType);
    } else {
      removeNormal.add(removeType);
    }
    lock.unlock();
  }

  /**
   * Rechecks hasPending under the lock before awaiting, so a drain that finished between the outer
   * check and locking cannot leave the caller waiting forever.
   */
  final void waitUntilEmpty() {
    while (this.hasPending()) {
      sendEmptyMessage(0);
      lock.lock();
      try {
        if (hasPending()) {
          drained.await();
        }
      } catch (InterruptedException e) {
        throw new RuntimeException(e);
      } finally {
        lock.unlock();
      }
    }
  }

  @Override
  public final void handleMessage(Message msg) {
    // Registering as an idle handler makes queueIdle resend the trigger whenever the main queue
    // goes idle, as a backup until the queues drain.
    if (!this.queueScheduled) {
      Looper.myQueue().addIdleHandler(this);
      queueScheduled = true;
    }
    // Drops duplicate triggers, since this one pass covers them.
    removeMessages(0);
    lock.lock();
    try {
      // At most ten processOne calls per message. For example, 25 queued batches take three
      // messages, handling 10, 10 and 5, about 10 ms apart.
      for (int i = 0; i < 10; i++) {
        processOne();
      }
      if (!hasPending()) {
        queueScheduled = false;
        Looper.myQueue().removeIdleHandler(this);
        // NB: drained must be notified while lock is held, to avoid race w/ lock holder
        // who could claim opportunity to drain before wait() is called.
        drained.signalAll();
      } else {
        //超过10个任务分批处理
        sendEmptyMessageDelayed(0, 10);
      }
    } finally {
      lock.unlock();
    }
  }

  @Override
  public final boolean queueIdle() {
    // When the queue goes idle, make sure all rendering has been processed.
    sendEmptyMessage(0);
    // Returning true keeps the idle handler registered; it is removed only when a drain empties
    // the queues.
    return true;
  }

  abstract void processOne();
}
