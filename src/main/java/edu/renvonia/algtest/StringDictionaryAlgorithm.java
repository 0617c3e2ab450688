/*
 * Declares a set of string keys with insert, delete, membership lookup, clearing and sorted-array
 * export.
 */
package edu.renvonia.algtest;

public interface StringDictionaryAlgorithm extends Algorithm {

	public abstract void clear();

	public abstract boolean insert(String key);

	public abstract boolean delete(String key);

	public abstract boolean contains(String key);

	public abstract String[] toSortedArray();

}
