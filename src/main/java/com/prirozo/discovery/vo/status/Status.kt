package com.prirozo.discovery.vo.status

/**
 * The state of a request as the screens show it.
 */
enum class Status {
    /**
     * LOADING is the default; SUCCESS, ERROR and EMPTY are the final states.
     */
    LOADING,
    SUCCESS,
    ERROR,
    EMPTY
}
