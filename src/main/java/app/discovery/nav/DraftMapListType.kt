package app.discovery.nav

import java.util.TreeMap
import com.google.gson.reflect.TypeToken

/**
 * Captures the generic list-of-TreeMap type for TypeToken.
 */
class DraftMapListType : TypeToken<List<TreeMap<String, List<String>>>>() {
}
