package cc.topop.oqishang.common.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date formatting and countdowns. Methods named ...BySecond take server times in seconds; the
 * others take milliseconds.
 */
object TimeUtils {

    /** 2024-01-05 09:30 */
    const val DEFAULT_DATE_FORMAT = "yyyy-MM-dd HH:mm"

    /** 2024.01.05 */
    const val DEFAULT_DATE_FORMAT2 = "yyyy.MM.dd"

    /** 2024-01-05 09:30:12 */
    const val DEFAULT_DATE_FORMAT3 = "yyyy-MM-dd HH:mm:ss"

    /** 2024.01.05 09:30 */
    const val DEFAULT_DATE_FORMAT5 = "yyyy.MM.dd HH:mm"

    /** 01月05日 09:30 */
    const val DEFAULT_DATE_FORMAT7 = "MM月dd日 HH:mm"

    /** The day key of agreement flags: 20240105. */
    private const val DAY_FORMAT = "yyyyMMdd"

    private const val MINUTE = 60 * 1000L
    private const val HOUR = 60 * MINUTE
    private const val DAY = 24 * HOUR

    /**
     * A countdown split into days, hours and minutes as display strings: 1 day 2 h 5 min gives
     * "1", "02", "05".
     */
    class DistanceTime(val day: Long, val hour: Long, val minute: Long) {
        val stringDay: String get() = day.toString()
        val stringHour: String get() = String.format(Locale.CHINA, "%02d", hour)
        val stringMinute: String get() = String.format(Locale.CHINA, "%02d", minute)
    }

    fun dtFormat(date: Date, format: String): String =
        SimpleDateFormat(format, Locale.CHINA).format(date)

    /**
     * Formats a time in milliseconds, by default as "2024-01-05 09:30".
     */
    fun getTime(timeMillis: Long, format: String = DEFAULT_DATE_FORMAT): String =
        dtFormat(Date(timeMillis), format)

    /**
     * Formats a time in seconds as getTime does.
     */
    fun getTimeBySecond(timeSecond: Long): String = getTime(timeSecond * 1000)

    /**
     * "01月05日 09:30" from a time in seconds.
     */
    fun getMonthDayHourMinTimeBySecond(timeSecond: Long): String =
        getTime(timeSecond * 1000, "MM月dd日 HH:mm")

    /**
     * A short time of a record, from seconds: "09:30" today, "01-05 09:30" earlier this year,
     * "2023-12-31 09:30" before that.
     */
    fun getShortTimeBySecond(timeSecond: Long): String {
        val date = Date(timeSecond * 1000)
        return when {
            isToday4Num(date, 0) -> dtFormat(date, "HH:mm")
            isThisYear(date.time) -> dtFormat(date, "MM-dd HH:mm")
            else -> dtFormat(date, DEFAULT_DATE_FORMAT)
        }
    }

    /**
     * Today as "20240105"; used as a prefix of flags that hold for one day.
     */
    fun getTodayTime(): String = dtFormat(Date(), DAY_FORMAT)

    /**
     * Yesterday as "20240104", to drop the flag that getTodayTime keyed the day before.
     */
    fun getBeforeDayTime(): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        return dtFormat(calendar.time, DAY_FORMAT)
    }

    fun isThisYear(timeMillis: Long): Boolean {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = timeMillis }
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
    }

    /**
     * Whether the date falls on the day dayOffset days from today: 0 is today, -1 yesterday,
     * 1 tomorrow.
     */
    fun isToday4Num(date: Date, dayOffset: Int): Boolean {
        val target = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, dayOffset) }
        val then = Calendar.getInstance().apply { time = date }
        return target.get(Calendar.YEAR) == then.get(Calendar.YEAR) &&
                target.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * The time left from startMillis to endMillis; a past end gives 0 days, 00 hours, 00 minutes.
     */
    fun getDistanceTime(startMillis: Long, endMillis: Long): DistanceTime {
        val diff = (endMillis - startMillis).coerceAtLeast(0)
        return DistanceTime(diff / DAY, diff % DAY / HOUR, diff % HOUR / MINUTE)
    }

    /**
     * The time left from startMillis to endMillis in the largest whole unit, e.g. "3天", "5小时",
     * "20分钟"; less than a minute, or a past end, gives "0分钟".
     */
    fun getDistanceDays(startMillis: Long, endMillis: Long): String {
        val diff = (endMillis - startMillis).coerceAtLeast(0)
        return when {
            diff >= DAY -> "${diff / DAY}天"
            diff >= HOUR -> "${diff / HOUR}小时"
            else -> "${diff / MINUTE}分钟"
        }
    }

    /**
     * The time left until expiresSecond (a time in seconds): "2天3小时", "3小时25分", "25分";
     * empty once it has passed, which callers show as timed out.
     */
    fun getGapTime(expiresSecond: Long): String {
        val diff = expiresSecond * 1000 - System.currentTimeMillis()
        if (diff <= 0) return ""
        val day = diff / DAY
        val hour = diff % DAY / HOUR
        val minute = diff % HOUR / MINUTE
        return when {
            day > 0 -> "${day}天${hour}小时"
            hour > 0 -> "${hour}小时${minute}分"
            else -> "${minute.coerceAtLeast(1)}分"
        }
    }
}
