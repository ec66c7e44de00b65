/*
 * Stand-in for the deposit framework's Countdown: counts down from ticks, one tick each
 * intervalMillis on the main thread, and tells its listener when it reaches 0 (unless cancelled).
 */
package capture

import android.os.Handler
import android.os.Looper
import com.alvetec.rdcframework.model.DepositModel

class Countdown(ticks: Int, private val intervalMillis: Long, private val listener: DepositModel.DepositListener) {
    private val handler = Handler(Looper.getMainLooper())
    @Volatile
    private var remaining = ticks
    @Volatile
    private var cancelled = false

    private val tick = object : Runnable {
        override fun run() {
            if (cancelled) return
            remaining -= 1
            if (remaining <= 0) listener.onFinished() else handler.postDelayed(this, intervalMillis)
        }
    }

    init {
        handler.postDelayed(tick, intervalMillis)
    }

    fun remainingTicks(): Int = remaining

    fun cancel() {
        cancelled = true
        handler.removeCallbacks(tick)
    }
}
