/*
 * Map that numbers every put call from 0 upward and remembers the key for each number, so
 * getKeyAt(i) returns the key of the i-th put, or null for a position not yet used.
 */
package cn.evlarel.app.employee.util;

import java.util.HashMap;
import java.util.LinkedHashMap;

/** 按插入顺序记录键的位置，可按位置取键 */
public class IndexedLinkedHashMap<K,V> extends LinkedHashMap<K, V> {
	HashMap<Integer,K> index = new HashMap<Integer,K>();
	
	@Override
	public V put(K key,V val){
		index.put(curr++, key);
		return super.put(key, val);
	}
	
	int curr = 0;
	
	public K getKeyAt(int i){
		return index.get(i);
	}
}
