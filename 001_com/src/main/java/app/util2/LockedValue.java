/*
 * Holds one value behind a read-write lock. Reads share the read lock, and each replacement swaps
 * the value under the write lock and returns the old one. take, set, copyFrom and every
 * constructor go through getAndSet or getAndSetWeak. The public field and lock methods let callers
 * keep the lock across several steps. A thread holding lockRead must release it before any setter,
 * because the read lock cannot be upgraded.
 */
package app.util2;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class LockedValue<T>
{
    public T value;

    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final Lock readLock = lock.readLock(), writeLock = lock.writeLock();

    public LockedValue() { }

    public LockedValue(@Nullable T value)
    {
        getAndSet(value);
    }

    public LockedValue(@Nullable WeakReference<T> value)
    {
        getAndSetWeak(value);
    }

    /**
     * The source is read under its own lock and then stored here. A null source leaves the value
     * null.
     */
    public LockedValue(@Nullable LockedValue<T> value)
    {
        if (value != null)
            getAndSet(value.get());
    }

    @Nullable
    public T take()
    {
        return getAndSet(null);
    }

    @Nullable
    public T get()
    {
        readLock.lock();

        try
        {
            return value;
        }
        finally
        {
            readLock.unlock();
        }
    }

    /**
     * Also true when a writer holds the lock, because tryGet returns null then.
     */
    public boolean isEmpty()
    {
        return tryGet() == null;
    }

    public void lockRead()
    {
        readLock.lock();
    }

    public void unlockRead()
    {
        readLock.unlock();
    }

    /**
     * The source read and the target write take two separate locks, so together they are not one
     * atomic step. copyFrom(this) does not deadlock, because the read lock is released before the
     * write lock is taken.
     */
    @Nullable
    public T copyFrom(@Nullable LockedValue<T> from)
    {
        return getAndSet(((from != null) ? from.get() : null));
    }

    @Nullable
    public T getAndSet(@Nullable T value)
    {
        writeLock.lock();

        try
        {
            T result = this.value;

            this.value = value;

            return result;
        }
        finally
        {
            writeLock.unlock();
        }
    }

    @Nullable
    public T getAndSetWeak(@Nullable WeakReference<T> value)
    {
        // The referent is resolved once, outside the lock, and kept as a strong reference. A null
        // or already cleared reference stores null.
        T newValue = ((value != null) ? value.get() : null);

        writeLock.lock();

        try
        {
            T result = this.value;

            this.value = newValue;

            return result;
        }
        finally
        {
            writeLock.unlock();
        }
    }

    @Nullable
    public T set(@Nullable T value)
    {
        return getAndSet(value);
    }

    @Nullable
    public T tryGet()
    {
        if (readLock.tryLock())
        {
            try
            {
                return value;
            }
            finally
            {
                readLock.unlock();
            }
        }

        return null;
    }

    public void lockWrite()
    {
        writeLock.lock();
    }

    public void unlockWrite()
    {
        writeLock.unlock();
    }
}
