package cn.evlarel.app.employee.util;

import java.util.LinkedHashMap;

/** 按插入顺序保存的文本缓存 */
public class TextCacheLinkedHashMap<K, V> extends LinkedHashMap<K, V> {
}
