/*
 * Wraps a HashMap with a read-write lock, so many threads can read at once while each writer gets
 * sole access. Most methods take the matching lock, run one map operation and release the lock in
 * finally, so it is released even if the map throws. The copy methods and drainValues fill new
 * collections under the lock, and callers can walk those without holding it. The map field,
 * getMap, keySet and values hand out the backing map or its views with no lock taken, so callers
 * must wrap their use in lockRead or lockWrite.
 */
package app.util2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class LockedMap<K, V>
{
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final Lock readLock = lock.readLock(), writeLock = lock.writeLock();

    public final Map<K, V> map = new HashMap<>();

    /**
     * Null-safe equality: two nulls match, and a null never matches a non-null. Otherwise
     * a.equals(b) decides.
     */
    public static final boolean objectsEqual(Object a, Object b)
    {
        return a == b || (a != null && a.equals(b));
    }

    public LockedMap() { }

    public void clear()
    {
        writeLock.lock();

        try
        {
            map.clear();
        }
        finally
        {
            writeLock.unlock();
        }
    }

    public boolean containsKey(K key)
    {
        readLock.lock();

        try
        {
            return map.containsKey(key);
        }
        finally
        {
            readLock.unlock();
        }
    }

    public boolean containsValue(Object value)
    {
        readLock.lock();

        try
        {
            return map.containsValue(value);
        }
        finally
        {
            readLock.unlock();
        }
    }

    /**
     * Entries are gathered into a new HashSet while the read lock is held. Later puts or removes
     * on the map do not add entries to the returned set or take entries out of it.
     */
    @NonNull
    public Set<Map.Entry<K, V>> copyEntries()
    {
        Set<Map.Entry<K, V>> entries = new HashSet<>();

        readLock.lock();

        try
        {
            entries.addAll(map.entrySet());
        }
        finally
        {
            readLock.unlock();
        }

        return entries;
    }

    @Nullable
    public V get(@NonNull K key)
    {
        readLock.lock();

        try
        {
            if (map.containsKey(key))
                return map.get(key);
            else
                return null;
        }
        finally
        {
            readLock.unlock();
        }
    }

    public V getOrDefault(K key, @Nullable V defaultValue)
    {
        readLock.lock();

        try
        {
            // For a present key the stored value is returned even when it is null. defaultValue
            // comes back only for an absent key, so a key mapped to null yields null, not the
            // default.
            if (map.containsKey(key))
                return map.get(key);
            else
                return defaultValue;
        }
        finally
        {
            readLock.unlock();
        }
    }

    public boolean isEmpty()
    {
        readLock.lock();

        try
        {
            return map.isEmpty();
        }
        finally
        {
            readLock.unlock();
        }
    }

    @NonNull
    public Collection<K> copyKeys()
    {
        Collection<K> keys = new ArrayList<>();

        readLock.lock();

        try
        {
            keys.addAll(map.keySet());
        }
        finally
        {
            readLock.unlock();
        }

        return keys;
    }

    /**
     * This is the live key view, returned without locking, so iterating it while another thread
     * writes needs lockRead held around the loop.
     */
    public Set<K> keySet()
    {
        return map.keySet();
    }

    public Map<K, V> getMap()
    {
        return map;
    }

    /**
     * Unlike Map.replace, this always stores the value, even for an absent key. It returns the
     * prior value or null. The remove and the put share one write-lock hold, so readers never see
     * the key missing.
     */
    public V replace(@NonNull K key, @NonNull V value)
    {
        writeLock.lock();

        try
        {
            V result = map.remove(key);

            map.put(key, value);

            return result;
        }
        finally
        {
            writeLock.unlock();
        }
    }

    public void putAll(@NonNull Map<? extends K, ? extends V> map)
    {
        writeLock.lock();

        try
        {
            this.map.putAll(map);
        }
        finally
        {
            writeLock.unlock();
        }
    }

    /**
     * A key mapped to null counts as absent. The new value is then stored, and put's result, the
     * old null, is returned. Otherwise the existing value comes back and the map is left
     * unchanged.
     */
    public V putIfAbsent(K key, V value)
    {
        writeLock.lock();

        try
        {
            V existing = map.get(key);

            return (existing == null)
                   ? map.put(key, value)
                   : existing;
        }
        finally
        {
            writeLock.unlock();
        }
    }

    // # -----------------------------------------------------------------------------------------------
    // # Locking methods
    // # USE WITH CAUTION!!!

    public void lockRead() { readLock.lock(); }
    /**
     * Each lockRead must be paired with one unlockRead on the same thread. ReentrantReadWriteLock
     * cannot upgrade a read hold, so calling a writing method while holding the read lock blocks
     * forever.
     */
    public void unlockRead() { readLock.unlock(); }

    /**
     * The lock is reentrant and a write holder may also take the read lock, so the other methods
     * here still work on the thread that holds lockWrite.
     */
    public void lockWrite() { writeLock.lock(); }
    public void unlockWrite() { writeLock.unlock(); }

    // # -----------------------------------------------------------------------------------------------
    // # Extra methods

    public V remove(@NonNull K key)
    {
        writeLock.lock();

        try
        {
            return map.remove(key);
        }
        finally
        {
            writeLock.unlock();
        }
    }

    /**
     * Removes only when the key is present and its value matches by objectsEqual, so a null value
     * argument matches a key mapped to null. A null result can mean either nothing was removed or
     * a null value was removed.
     */
    public V removeIfValue(@NonNull K key, V value)
    {
        writeLock.lock();

        try
        {
            return map.containsKey(key) && objectsEqual(map.get(key), value)
                   ? map.remove(key)
                   : null;
        }
        finally
        {
            writeLock.unlock();
        }
    }

    /**
     * The copy and the clear share one write-lock hold, so no put can land between them and be
     * lost. For example, {a=1, b=2} yields [1, 2] in HashMap order and leaves the map empty.
     */
    public Collection<V> drainValues()
    {
        Collection<V> result = new ArrayList<>();

        writeLock.lock();

        try
        {
            result.addAll(map.values());

            map.clear();
        }
        finally
        {
            writeLock.unlock();
        }

        return result;
    }

    public int size()
    {
        readLock.lock();

        try
        {
            return map.size();
        }
        finally
        {
            readLock.unlock();
        }
    }

    // # returns null without waiting when the read lock is not available

    @Nullable
    public V tryGet(@NonNull K key)
    {
        // A null result can mean the lock was busy, the key is absent or the key maps to null, and
        // callers cannot tell these apart.
        if (readLock.tryLock())
        {
            try
            {
                if (map.containsKey(key))
                    return map.get(key);
                else
                    return null;
            }
            finally
            {
                readLock.unlock();
            }
        }

        return null;
    }

    @NonNull
    public Collection<V> copyValues()
    {
        Collection<V> values = new ArrayList<>();

        readLock.lock();

        try
        {
            // Skipping addAll for an empty map does not change the result: an empty list comes
            // back either way.
            if (!map.isEmpty())
                values.addAll(map.values());
        }
        finally
        {
            readLock.unlock();
        }

        return values;
    }

    public Collection<V> values()
    {
        return map.values();
    }
}
