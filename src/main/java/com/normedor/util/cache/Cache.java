package com.normedor.util.cache;

/**
 * Interface of Cache implementations
 * 
 */
public interface Cache<K extends Comparable, V> {

	/**
	 * Gets the value keyed by the named key
	 * 
	 * @param key
	 *            the key
	 * @return whatever is stored in the cache
	 */
	public V getValue(K key);

	/**
	 * Puts a "new" value into the cache
	 * 
	 * @param key
	 *            the key to access the object
	 * @param value
	 *            the value to cache
	 * @param cacheMinutes
	 *            the time to store the object in the cache
	 */
	public void putValue(K key, V value, long cacheMinutes);

}
