/*
 * Listens to the magnetometer and the accelerometer, keeps the latest reading of each, and
 * combines them on demand through a rotation matrix into azimuth, pitch and roll. It also keeps
 * running statistics of the magnetic field strength: the largest, smallest, sum and count of
 * magnitudes, from which a mean can be derived. Readings arrive only between start and stop.
 */
package com.torrator.android.dyscan;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class OrientationSensor implements SensorEventListener {

  public final SensorManager sensorManager;

  /**
   * Each flag is set on the first reading of its type and never cleared, so the last values stay
   * usable after stop.
   */
  public boolean hasAcceleration = false;
  public boolean hasMagnetic = false;

  public final float[] gravity = new float[3];
  public final float[] geomagnetic = new float[3];

  public final float[] rotationMatrix = new float[9];
  public final float[] orientation = new float[3];

  /**
   * Null until the first magnetic reading, so that first reading sets both bounds.
   */
  public Float maxMagnitude = null;
  public Float minMagnitude = null;
  public float magnitudeSum = 0.0f;
  public int magnitudeCount = 0;

  public OrientationSensor(SensorManager sensorManager) {
    this.sensorManager = sensorManager;
  }

  public final float[] getOrientation() {
    // Returns null until both accelerometer and magnetometer readings arrive, or when the
    // rotation matrix cannot be computed. The returned array is reused and
    // overwritten by every call.
    if (!hasAcceleration || !hasMagnetic
        || !SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic)) {
      return null;
    }
    SensorManager.getOrientation(rotationMatrix, orientation);
    return orientation;
  }

  /**
   * A missing sensor is skipped silently; without either sensor, getOrientation keeps returning
   * null.
   */
  public final void start() {
    Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    if (sensor != null) {
      sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }
    sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    if (sensor != null) {
      sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }
  }

  public final void stop() {
    sensorManager.unregisterListener(this);
  }

  @Override
  public final void onSensorChanged(SensorEvent sensorEvent) {
    if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
      System.arraycopy(sensorEvent.values, 0, gravity, 0, gravity.length);
      hasAcceleration = true;
    } else if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
      float[] values = sensorEvent.values;
      // Example: the values 3, 4 and 0 give a magnitude of 5.
      float magnitude = (float)Math.sqrt(
          (values[0] * values[0])
              + (values[1] * values[1])
              + (values[2] * values[2]));
      if (maxMagnitude == null || magnitude > maxMagnitude) {
        maxMagnitude = magnitude;
      }
      if (minMagnitude == null || magnitude < minMagnitude) {
        minMagnitude = magnitude;
      }
      // magnitudeSum divided by magnitudeCount gives the mean field strength over every reading
      // since construction, because neither is ever reset.
      magnitudeSum += magnitude;
      magnitudeCount++;
      System.arraycopy(sensorEvent.values, 0, geomagnetic, 0, geomagnetic.length);
      hasMagnetic = true;
    }
  }

  @Override
  public final void onAccuracyChanged(Sensor sensor, int accuracy) {
  }
}
