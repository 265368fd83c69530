/*
 * Names a market by id and carries an ordered list of upload key maps.
 */
package com.prirozo.discovery.vo.machine

import java.util.TreeMap

data class Market(
        val name: String,
        val id: String,
        // TreeMap<String, List<String>> 保证了有序map和动态的key
        val uploadsKey: List<TreeMap<String, List<String>>>
)
