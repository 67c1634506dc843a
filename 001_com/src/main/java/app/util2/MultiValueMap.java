/*
 * Maps each key to a collection of values and implements Map by forwarding to a delegate map.
 * addValue and addAllValues create a key's collection on first use through createCollection, so
 * values for one key build up. The standard Map methods work on whole collections: put and putAll
 * replace a key's collection, while putAllValues appends to it. createMap and createCollection can
 * be overridden to choose other map or collection types. No method takes a lock.
 */
package app.util2;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MultiValueMap<K, V> implements Map<K, Collection<V>>
{
    /**
     * createMap runs during field initialization, before any subclass constructor body, so an
     * override must not read subclass fields.
     */
    public final Map<K, Collection<V>> delegate = createMap();

    public Map<K, Collection<V>> createMap()
    {
        return new HashMap<>();
    }

    public Collection<V> createCollection()
    {
        return new ArrayList<>();
    }

    /**
     * Example: addValue("a", 1) called twice gives a -> [1, 1] with the default ArrayList. The
     * result is whatever the collection's add returns.
     */
    public boolean addValue(K key, V value)
    {
        Collection<V> collection = delegate.get(key);

        if (collection == null)
        {
            collection = createCollection();

            delegate.put(key, collection);
        }

        return collection.add(value);
    }

    public boolean addAllValues(K key, Collection<? extends V> values)
    {
        Collection<V> collection = delegate.get(key);

        if (collection == null)
        {
            collection = createCollection();

            delegate.put(key, collection);
        }

        return collection.addAll(values);
    }

    /**
     * Appends instead of replacing: with a -> [1], putAllValues({a=[2]}) gives a -> [1, 2]. The
     * caller's collections are copied into new or existing ones and never stored themselves.
     */
    public void putAllValues(Map<? extends K, ? extends Collection<V>> map)
    {
        for (Map.Entry<? extends K, ? extends Collection<V>> e : map.entrySet())
            this.addAllValues(e.getKey(), e.getValue());
    }

    /**
     * Returns 0 both for an absent key and for a key mapped to null.
     */
    public int valueCount(K key)
    {
        Collection<V> values = null;

        if (delegate.containsKey(key))
            values = delegate.get(key);

        return ((values != null) ? values.size() : 0);
    }

    /**
     * Tests individual elements. containsValue, by contrast, compares whole collections against
     * its argument.
     */
    public boolean containsValueInAny(V value)
    {
        for (Collection<V> values : delegate.values())
            if (values.contains(value))
                return true;

        return false;
    }

    /**
     * Flattens every collection into one new collection in the delegate's key order. For example,
     * a -> [1] and b -> [2, 3] yields 1, 2, 3 when a is iterated first.
     */
    public Collection<V> getAllValues()
    {
        Collection<V> result = createCollection();

        for (Collection<V> values : this.values())
            result.addAll(values);

        return result;
    }

    @Override
    public int size()
    {
        return delegate.size();
    }

    @Override
    public boolean isEmpty()
    {
        return delegate.isEmpty();
    }

    @Override
    public boolean containsKey(Object key)
    {
        return delegate.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value)
    {
        return delegate.containsValue(value);
    }

    @Override
    public Collection<V> get(Object key)
    {
        return delegate.get(key);
    }

    @Override
    public Collection<V> put(K key, Collection<V> value)
    {
        return delegate.put(key, value);
    }

    @Override
    public Collection<V> remove(Object key)
    {
        return delegate.remove(key);
    }

    @Override
    public void putAll(@NonNull Map<? extends K, ? extends Collection<V>> map)
    {
        delegate.putAll(map);
    }

    @Override
    public void clear()
    {
        delegate.clear();
    }

    @NonNull
    @Override
    public Set<K> keySet()
    {
        return delegate.keySet();
    }

    @NonNull
    @Override
    public Collection<Collection<V>> values()
    {
        return delegate.values();
    }

    @NonNull
    @Override
    public Set<Entry<K, Collection<V>>> entrySet()
    {
        return delegate.entrySet();
    }

    // # removes a single value from the key's collection, not the whole entry
    @Override
    public boolean remove(Object key, Object value)
    {
        // Returns false for an absent key. A collection emptied this way stays mapped to its key.
        Collection<V> values = delegate.get(key);

        return (values != null && values.remove(value));
    }
}
