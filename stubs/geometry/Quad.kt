/*
 * Stand-in for the deposit framework's Quad: the four corners of a detected cheque, and the angle
 * at a corner.
 */
package geometry

import android.graphics.Point
import kotlin.math.acos
import kotlin.math.sqrt

class Quad {
    private val topLeft = Point()
    private val topRight = Point()
    private val bottomLeft = Point()
    private val bottomRight = Point()

    fun topLeft(): Point = topLeft
    fun topRight(): Point = topRight
    fun bottomLeft(): Point = bottomLeft
    fun bottomRight(): Point = bottomRight

    companion object {
        /** The angle at corner between the sides to a and to b, in degrees (0 for a zero side). */
        @JvmStatic
        fun angleAt(corner: Point, a: Point, b: Point): Double {
            val ax = (a.x - corner.x).toDouble()
            val ay = (a.y - corner.y).toDouble()
            val bx = (b.x - corner.x).toDouble()
            val by = (b.y - corner.y).toDouble()
            val lengths = sqrt(ax * ax + ay * ay) * sqrt(bx * bx + by * by)
            if (lengths == 0.0) return 0.0
            return Math.toDegrees(acos(((ax * bx + ay * by) / lengths).coerceIn(-1.0, 1.0)))
        }
    }
}
