package com.prirozo.discovery.vo.inbox

/**
 * 最新消息的数量
 */
data class NewMessageCount(val count: Int)
