package app.galrotix

import t3.a_2

/**
 * Type token describing a map of string keys to string values.
 */
class StringMapTypeToken : a_2<Map<String, String>>()
