package com.prirozo.discovery.vo.login

import com.google.gson.annotations.SerializedName

/**
 * 一个数据结构用于登陆的时候作为请求参数传递。
 */
data class LoginRequest(val email: String, val password: String, @field:SerializedName("user_type") val type: Int = 1)
