package app.machine.nav

/**
 * The state of one uploaded resource. CREATED to CERTIFY_FAILED are the server's status codes of an
 * upload (the same 1-4 as a machine's); NORMAL, UPLOADING and FAILED exist only on the device.
 */
enum class ResourceStatus(val code: Int) {
    /**
     * The device-only states use zero and negatives so they never clash with the server's 1-4.
     */
    NORMAL(0),
    UPLOADING(-1),
    FAILED(-2),
    CREATED(1),
    CERTIFYING(2),
    CERTIFIED(3),
    CERTIFY_FAILED(4),
}
