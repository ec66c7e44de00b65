/*
 * Stand-in for the deposit framework's SteadyWatcher: watches the gyroscope while started; the
 * phone is steady while its latest rotation speed is under STEADY_RAD_PER_S (and, on a device
 * without a gyroscope, always).
 */
package capture

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

class SteadyWatcher(context: Context) : SensorEventListener {
    private val sensors = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val gyroscope: Sensor? = sensors.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
    @Volatile
    private var running = false
    @Volatile
    private var speed = 0f

    fun start() {
        if (running) return
        running = true
        gyroscope?.let { sensors.registerListener(this, it, SensorManager.SENSOR_DELAY_UI) }
    }

    fun stop() {
        running = false
        sensors.unregisterListener(this)
    }

    fun isRunning(): Boolean = running

    fun isSteady(): Boolean = gyroscope == null || speed < STEADY_RAD_PER_S

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = Triple(event.values[0], event.values[1], event.values[2])
        speed = sqrt(x * x + y * y + z * z)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    companion object {
        const val STEADY_RAD_PER_S = 0.1f
    }
}
