package com.prirozo.discovery.util

import com.prirozo.discovery.vo.status.StatusData

object StatusFactory {

    @JvmStatic
    fun loading() = StatusData<Nothing>()

    @JvmStatic
    fun empty() = StatusData<Nothing>().empty()
}
