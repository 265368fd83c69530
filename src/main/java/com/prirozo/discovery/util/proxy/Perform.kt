package com.prirozo.discovery.util.proxy

/**
 * One action run by a click; ActionClickListener calls it through a proxy (PerformHandler).
 */
interface Perform {
    /**
     * Takes no arguments, so the proxy hands PerformHandler a null args array.
     */
    fun perform()
}
