/*
 * Subclassing TypeToken keeps Map<String, String> past type erasure for Gson deserialization.
 */
package app.galrotix

import com.google.gson.reflect.TypeToken

class StringMapTypeToken : TypeToken<Map<String, String>>()
