package app.discovery.nav

import java.util.TreeMap
import com.google.gson.reflect.TypeToken as TypeHolder

/**
 * Captures the generic list-of-TreeMap type for TypeHolder.
 */
class DraftMapListType : TypeHolder<List<TreeMap<String, List<String>>>>() {
}
