package reference

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.random.Random

/**
 * Makes the reference number of a parts list: the date and time, then four random digits.
 */
object ReferenceNumberGenerator {
    /**
     * Locale.US keeps digits ASCII; 14 date digits + 4 random (1000 to 9999) = 18 characters.
     */
    fun generate(): String =
        SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(Date()) + Random.nextInt(1000, 10000)
}
