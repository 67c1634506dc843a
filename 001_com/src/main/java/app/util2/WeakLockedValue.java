/*
 * Holds a weak reference to one value behind a read-write lock, so the value can be garbage
 * collected while held here, after which reads return null. Each setter replaces the WeakReference
 * under the write lock and returns the referent of the old one, which may already be gone. A null
 * input stores a null reference rather than wrapping null. take, copyFrom, replaceFrom and the
 * constructors all go through getAndSet or getAndSetWeak.
 */
package app.util2;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class WeakLockedValue<T>
{
    public WeakReference<T> reference;

    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final Lock readLock = lock.readLock(), writeLock = lock.writeLock();

    public WeakLockedValue() { }

    /**
     * The caller must keep its own strong reference. Otherwise the value may be collected right
     * after construction, and get then returns null.
     */
    public WeakLockedValue(@Nullable T value)
    {
        getAndSet(value);
    }

    public WeakLockedValue(@Nullable WeakReference<T> value)
    {
        getAndSetWeak(value);
    }

    public WeakLockedValue(@Nullable WeakLockedValue<T> value)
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
            return (reference != null)
                   ? reference.get()
                   : null;
        }
        finally
        {
            readLock.unlock();
        }
    }

    /**
     * True when the value was cleared or collected, and also when a writer holds the lock and
     * tryGet gives null.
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
     * Reads the source's current referent under the source's lock, then wraps it in a new
     * WeakReference here. A collected source, or a null one, stores null.
     */
    @Nullable
    public T copyFrom(WeakLockedValue<T> value)
    {
        return getAndSet(((value != null) ? value.get() : null));
    }

    @Nullable
    public T getAndSet(@Nullable T value)
    {
        writeLock.lock();

        try
        {
            // The old referent is read before the replacement. It can be null even though a value
            // was set earlier, once the garbage collector has cleared it.
            T result = (reference != null)
                       ? reference.get()
                       : null;

            if (value != null)
                reference = new WeakReference<>(value);
            else
                reference = null;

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
        // The caller's WeakReference is dereferenced once and its referent re-wrapped. The
        // reference object that was passed in is never kept.
        T newValue = ((value != null) ? value.get() : null);

        writeLock.lock();

        try
        {
            T result = (reference != null)
                       ? reference.get()
                       : null;

            if (newValue != null)
                reference = new WeakReference<>(newValue);
            else
                reference = null;

            return result;
        }
        finally
        {
            writeLock.unlock();
        }
    }

    @Nullable
    public T replaceFrom(WeakLockedValue<T> value)
    {
        return copyFrom(value);
    }

    @Nullable
    public T tryGet()
    {
        if (readLock.tryLock())
        {
            try
            {
                return ((reference != null) ? reference.get() : null);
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
