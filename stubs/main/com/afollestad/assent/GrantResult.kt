// Stand-in for assent (com.afollestad.assent): the outcome of one permission in a request.
package com.afollestad.assent

enum class GrantResult {
    GRANTED,
    DENIED,
    PERMANENTLY_DENIED
}
