/*
 * Draws the capture guidance layer over the camera preview: status icons for light, focus and
 * steadiness, an alignment check of the detected document quad against a guide area, hint text and
 * images, and a countdown number. Data flows in through updateCorners, which smooths the detected
 * corners and stores the light and focus levels; onDraw reads that state, lays out its guide
 * geometry on the first draw, and in auto mode starts or cancels a Countdown whose depositListener
 * triggers capture. In manual mode a tap inside the guide area triggers capture through onTouch
 * instead. setCameraMode switches between these flows, starting or stopping the SteadyWatcher and
 * cancelling any countdown. countdown and steadyWatcher are shared between these paths and are
 * guarded by synchronized(this) in several of them.
 */
package com.alvetec.rdcframework.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import capture.BitmapLoader
import capture.Countdown
import capture.SteadyWatcher
import com.alvetec.rdcframework.R
import com.alvetec.rdcframework.activities.CameraActivity
import com.alvetec.rdcframework.model.DepositModel
import executors.AppExecutors
import geometry.Quad
import java.util.Locale

/**
 * Overlay view drawn on top of the camera preview.
 */

@Suppress("DEPRECATION")
class CameraOverlay : View, View.OnTouchListener {
    /**
     * initialize casts the constructor's context to this type, so inflating the view under any
     * other Context throws ClassCastException.
     */
    private lateinit var cameraActivity : CameraActivity
    private lateinit var schema : Schema
    /**
     * Copied from cameraActivity.previewBounds once in initialize; onMeasure reports exactly this
     * size, so the view does not follow later preview size changes.
     */
    private var viewHeight = 0

    private var viewWidth = 0
    private var typeface: Typeface? = null
    private var density = 0f
    private var touchEnabled = false
    /**
     * Holds the ACTION_DOWN position so ACTION_UP can tell a tap from a drag; reset to (0, 0) on
     * ACTION_CANCEL.
     */
    private var touchPoint: Point? = null
    /**
     * Stays null until the first onDraw, which uses that null check to compute the guide geometry,
     * paths, typeface and text baseline only once.
     */
    private var paint: Paint? = null
    private var message = ""
    // 0 = auto capture, 1 = manual capture
    private var cameraMode = 0

    /**
     * Hint image drawn above the view centre: the hold-steady image in auto mode and after
     * showTakingPicture, the touch image in manual mode.
     */
    private var holdSteadyBitmap: Bitmap? = null
    /**
     * Set by showTakingPicture and cleared by setCameraMode; while true, the message and hint
     * image are drawn even when schema.alwaysShowHints() is false.
     */
    private var holdSteadyFlag = false
    /**
     * Each status icon has an on and an off variant, both loaded at 18 * density pixels square;
     * onDraw picks the on variant when its threshold is met.
     */
    private var lightbulbBitmap: Bitmap? = null
    private var lightbulbOffBitmap: Bitmap? = null
    private var focusBitmap: Bitmap? = null
    private var focusOffBitmap: Bitmap? = null
    private var gyroscopeBitmap: Bitmap? = null
    private var gyroscopeOffBitmap: Bitmap? = null

    /**
     * Guide bounds in view pixels, derived on first draw from cameraActivity.cropRatio; they also
     * bound the accepted tap area, so while they are still 0 no tap can start a capture.
     */
    private var guideLeft = 0
    private var guideRight = 0
    private var guideTop = 0
    private var guideBottom = 0
    /**
     * Top of the status icons, computed by the layout listener set up in initialize; it is 0 until
     * the first layout change.
     */
    private var previewOffsetY = 0
    /**
     * Rectangle covering the guide bounds; it is filled outside the detected quad to shade the
     * area around the document.
     */
    private var outlinePath: Path? = null
    private var cornerPath: Path? = null
    private var strokeWidth = 0f
    /**
     * Inner target rectangle, inset 20% horizontally and 30% vertically from the guide bounds;
     * every detected corner must lie on or beyond its matching corner of this rectangle.
     */
    private var guideRect: Rect? = null

    private var textGap = 0
    private var textColor = 0
    private var cornerFillColor = 0
    private var cornerStrokeColor = 0
    private var shadowColor = 0

    private var manualMode = false
    /**
     * Text line below the view centre: with viewHeight 1000, actionFontSize 40 and textGap 16 it
     * is 500 + 40 + 16 = 556.
     */
    private var textBaseline = 0

    private var autoCancelText = ""
    private var manualMessage = ""
    private var autoMessage = ""
    private var alignCheckText = ""

    private var actionFontSize = 0
    private var cancelFontSize = 0
    private var countdownFontSize = 0

    /**
     * Smoothed document corners in view pixels; a coordinate of 0 is treated as not detected by
     * onDraw's checks.
     */
    private val corners = Quad()
    /**
     * Counts consecutive updateCorners calls without a full set of positive corners; more than 5
     * in a row clears the quad.
     */
    private var missedFrames = 0

    /**
     * Latest light and focus readings from updateCorners; onDraw compares them with 64 and 46 for
     * the icons, the countdown and the guidance gate.
     */
    private var lightLevel = 0.0f
    private var focusLevel = 0.0f

    /**
     * Exists only while auto mode is active; when it is null, onDraw treats the device as steady.
     */
    private var steadyWatcher: SteadyWatcher? = null
    private var countdown: Countdown? = null

    /**
     * Every constructor delegates to initialize, so the view always loads its resources and sizes
     * at construction time.
     */
    constructor(context: Context) : super(context) {
        initialize(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initialize(context)
    }

    private fun initialize(context: Context?) {
        cameraActivity = context as CameraActivity
        schema = Schema.getInstance()
        setOnTouchListener(this)
        message = ""
        manualMode = false
        // The view starts in manual mode with touch enabled, even though the field default is auto
        // (0).
        cameraMode = 1
        touchPoint = Point(0, 0)
        touchEnabled = true
        autoCancelText = cameraActivity.resources.getString(R.string.rdc_auto_cancel)
        // getDimension returns pixels for the current density; the fractional part is dropped by
        // toInt.
        actionFontSize = context.resources.getDimension(R.dimen.rdcFontAction).toInt()
        cancelFontSize = context.resources.getDimension(R.dimen.rdcFontCancel).toInt()
        countdownFontSize = context.resources.getDimension(R.dimen.rdcFontCountdown).toInt()
        density = schema.getDensity(context)
        strokeWidth = density * 2.0f;
        lightbulbBitmap = BitmapLoader.loadScaled(cameraActivity, R.drawable.rdc_lightbulb, (density * 18).toInt(), (density * 18).toInt())
        lightbulbOffBitmap = BitmapLoader.loadScaled(cameraActivity, R.drawable.rdc_lightbulb_off, (density * 18).toInt(), (density * 18).toInt())
        focusBitmap = BitmapLoader.loadScaled(cameraActivity, R.drawable.rdc_focus, (density * 18).toInt(), (density * 18).toInt())
        focusOffBitmap = BitmapLoader.loadScaled(cameraActivity, R.drawable.rdc_focus_off, (density * 18).toInt(), (density * 18).toInt())
        gyroscopeBitmap = BitmapLoader.loadScaled(cameraActivity, R.drawable.rdc_gyroscope, (density * 18).toInt(), (density * 18).toInt())
        gyroscopeOffBitmap = BitmapLoader.loadScaled(cameraActivity, R.drawable.rdc_gyroscope_off,(density * 18).toInt(), (18 * density).toInt());
        // The size is fixed here, so cameraActivity.previewBounds must already hold the preview
        // size when this view is constructed.
        viewWidth = cameraActivity.previewBounds.width()
        viewHeight = cameraActivity.previewBounds.height()
        textColor = ContextCompat.getColor(cameraActivity, R.color.rdcCameraOverlayText)
        cornerFillColor = ContextCompat.getColor(cameraActivity, R.color.rdcCameraOverlayCornerFill)
        cornerStrokeColor = ContextCompat.getColor(cameraActivity, R.color.rdcCameraOverlayCornerStroke)
        shadowColor = ContextCompat.getColor(cameraActivity, R.color.rdcCameraOverlayShadow)
        alignCheckText = context.resources.getString(R.string.rdc_align_check)
        manualMessage = context.resources.getString(R.string.rdc_camera_manual_message)
        autoMessage = context.resources.getString(R.string.rdc_camera_auto_message)
        // Updated later in onDraw to the auto or manual message once the quad is aligned, and set
        // back to this text whenever it is not.
        contentDescription = alignCheckText
        addOnLayoutChangeListener { _: View?, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int -> // Align the status icons with the toolbar, relative to this view's position on screen.
            val toolbarHeight = resources.getDimension(R.dimen.rdcToolbarHeight).toInt()
            val location = IntArray(2)
            getLocationOnScreen(location)
            // Icons are placed half an icon height below the toolbar in screen terms, converted to
            // this view's coordinates: toolbar 112, icon 36 and a view top of 0 give 112 + 18 - 0
            // = 130.
            lightbulbBitmap?.let { bitmap -> previewOffsetY = toolbarHeight + bitmap.height / 2 - location[1] }
        }
    }

    /**
     * setCameraMode sets this true for modes 0 and 1; it is false before any mode is set and after
     * mode 2 is entered from a mode other than 0, and onDraw draws no alignment guidance while it
     * is false.
     */
    val isManualMode: Boolean
        get() = manualMode

    fun stopWatching() {
        stopSteadyWatcher()
    }

    /**
     * Restarts an existing watcher that has stopped; does nothing when no watcher exists, which is
     * the case after stopSteadyWatcher.
     */
    fun ensureSteadyWatcher() {
        if (steadyWatcher != null) {
            if (!steadyWatcher!!.isRunning()) {
                startSteadyWatcher()
            }
        }
    }

    /**
     * Text style for the hint message: centred at the x passed to drawText, with a density-scaled
     * shadow. All apply* methods change the single shared paint.
     */
    private fun applyActionPaint() {
        paint?.let { paint ->
            paint.alpha = 224
            paint.style = Paint.Style.FILL
            paint.color = textColor
            paint.isAntiAlias = true
            paint.typeface = typeface
            paint.textAlign = Paint.Align.CENTER
            paint.textSize = actionFontSize.toFloat()
            paint.setShadowLayer(4.0f * density, 1.0f, -1.0f, shadowColor)
        }
    }

    /**
     * Same style as the action paint, but with the smaller cancel font size for the auto-cancel
     * text.
     */
    private fun applyCancelPaint() {
        paint?.let { paint ->
            paint.alpha = 224
            paint.style = Paint.Style.FILL
            paint.color = textColor
            paint.isAntiAlias = true
            paint.typeface = typeface
            paint.textAlign = Paint.Align.CENTER
            paint.textSize = cancelFontSize.toFloat()
            paint.setShadowLayer(4.0f * density, 1.0f, -1.0f, shadowColor)
        }
    }

    /**
     * Sets only the listed properties on the shared paint, so any shadow layer set by an earlier
     * apply* call is still in effect.
     */
    private fun applyCountdownPaint() {
        paint?.let { paint ->
            paint.isAntiAlias = true
            paint.typeface = typeface
            paint.textAlign = Paint.Align.CENTER
            paint.style = Paint.Style.FILL
            paint.color = Color.YELLOW
            paint.textSize = countdownFontSize.toFloat()
        }
    }

    /**
     * Passed to every Countdown created in onDraw; when it finishes, the countdown is cleared, the
     * taking-picture hint is shown, steadiness watching stops and capture is requested.
     */
    private val depositListener: DepositModel.DepositListener = object : DepositModel.DepositListener {
        override fun onFinished() {

            // Uses the same lock as onDraw and setCameraMode, so onDraw does not cancel or read a
            // countdown that has just finished.
            synchronized(this@CameraOverlay) {
                countdown = null
            }
            showTakingPicture()
            stopSteadyWatcher()
            // onTouchFocus is called on an executor thread with a null event because this capture
            // comes from the countdown, not from a touch.
            AppExecutors.getInstance().executor().execute {
                val cameraActivity = cameraActivity
                cameraActivity.onTouchFocus(null, cameraMode)
            }
        }
    }

    /**
     * Draws the status icons on every frame, then, only when the steadiness and quality gate and
     * the manual flag allow it, the alignment feedback: the cancel text, the countdown number,
     * hints and the shaded frame around the detected quad. In auto mode it also drives the
     * countdown, so every redraw rechecks the capture conditions.
     */
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        try {
            if (paint == null) {
                paint = Paint()
                // Guide bounds are fractions of the view size: with viewWidth 1000 and a left
                // ratio of 0.1, guideLeft is 100.
                guideLeft = (viewWidth * cameraActivity.cropRatio.left).toInt()
                guideRight = (viewWidth * cameraActivity.cropRatio.right).toInt()
                guideTop = (viewHeight * cameraActivity.cropRatio.top).toInt()
                guideBottom = (viewHeight * cameraActivity.cropRatio.bottom).toInt()
                guideRect = Rect()
                // With guide bounds 100..900 wide, the 20% inset is 160, which gives a target left
                // of 260 and a target right of 740.
                guideRect!!.left = guideLeft + ((guideRight - guideLeft) * 0.2).toInt()
                guideRect!!.top = guideTop + ((guideBottom - guideTop) * 0.3).toInt()
                guideRect!!.bottom = guideBottom - ((guideBottom - guideTop) * 0.3).toInt()
                guideRect!!.right = guideRight - ((guideRight - guideLeft) * 0.2).toInt()
                cornerPath = Path()
                outlinePath = Path()
                outlinePath!!.addRect(RectF( guideLeft.toFloat(),  guideTop.toFloat(),
                        guideRight.toFloat(), guideBottom.toFloat()), Path.Direction.CW)
                typeface = Typeface.create("Helvetica", Typeface.NORMAL)
                textGap = (8.0 * density).toInt()
                textBaseline = viewHeight / 2 + actionFontSize + textGap
            }
            // Holds the lock for the whole draw so the countdown cannot be replaced by
            // depositListener or setCameraMode halfway through.
            synchronized(this) {
                // Starts true so that, without a watcher, the gyroscope icon shows as on and the
                // later gate depends only on light and focus.
                var gyroscopeStable = true
                if (cameraMode == 0) {
                    if (steadyWatcher != null) {
                        gyroscopeStable = steadyWatcher!!.isSteady()
                        // Steady, light at least 64 and focus at least 46 together keep a single
                        // countdown running; when any of them fails, the running countdown is
                        // cancelled and cleared.
                        if (gyroscopeStable && lightLevel >= 64.0f && focusLevel >= 46.0f) {
                            if (countdown == null) {
                                countdown = Countdown(3, 750, depositListener)
                            }
                        } else {
                            if (countdown != null) {
                                countdown!!.cancel()
                                countdown = null
                            }
                        }
                    }
                }
                // Icons are laid out right to left: with density 2, 36-pixel icons and viewWidth
                // 1080, the lightbulb sits at 1036, focus at 992 and the gyroscope at 948. If the
                // lightbulb bitmap is null, iconLeft and iconTop stay 0.
                var iconTop = 0
                // Draw lighting icons
                var iconLeft = 0
                if (lightbulbBitmap != null) {
                    iconLeft = viewWidth - lightbulbBitmap!!.width
                    iconLeft -= (4.0f * density).toInt()
                    iconTop = previewOffsetY
                    if (lightLevel >= 64.0f) {
                        canvas.drawBitmap(lightbulbBitmap!!,  iconLeft.toFloat(),  iconTop.toFloat(), paint)
                    } else {
                        canvas.drawBitmap(lightbulbOffBitmap!!,  iconLeft.toFloat(),  iconTop.toFloat(), paint)
                    }
                    iconLeft -= lightbulbBitmap!!.width + (4.0f * density).toInt()
                }
                // Draw focus icons
                if (focusBitmap != null) {
                    if (focusLevel >= 46.0f) {
                        canvas.drawBitmap(focusBitmap!!,  iconLeft.toFloat(),  iconTop.toFloat(), paint)
                    } else {
                        canvas.drawBitmap(focusOffBitmap!!,  iconLeft.toFloat(),  iconTop.toFloat(), paint)
                    }
                    iconLeft -= focusBitmap!!.width + (4 * density).toInt()
                }
                // Draw gyroscope icons
                if (gyroscopeBitmap != null) {
                    if (gyroscopeStable) {
                        canvas.drawBitmap(gyroscopeBitmap!!,  iconLeft.toFloat(),  iconTop.toFloat(), paint)
                    } else {
                        canvas.drawBitmap(gyroscopeOffBitmap!!,  iconLeft.toFloat(),  iconTop.toFloat(), paint)
                    }
                }
                // Guidance is drawn when the device is not steady, or when light and focus are
                // both good; a steady device with poor light or focus returns with only the icons
                // drawn.
                if (!gyroscopeStable || focusLevel >= 46.0f && lightLevel >= 64.0f) {
                    if (manualMode) {
                        // Counts corners that are detected and lie outside the target rectangle
                        // toward their own corner: a top-left at (200, 150) counts against a
                        // target rectangle with left 260 and top 300.
                        var goodSum = 0
                        if (corners.topLeft().x > 0 && corners.topLeft().y > 0) {
                            if (corners.topLeft().x <= guideRect!!.left) {
                                if (corners.topLeft().y <= guideRect!!.top) {
                                    goodSum += 1
                                }
                            }
                        }
                        if (corners.bottomLeft().x > 0 && corners.bottomLeft().y > 0) {
                            if (corners.bottomLeft().x <= guideRect!!.left) {
                                if (corners.bottomLeft().y >= guideRect!!.bottom) {
                                    goodSum += 1
                                }
                            }
                        }
                        if (corners.topRight().x > 0 && corners.topRight().y > 0) {
                            if (corners.topRight().x >= guideRect!!.right) {
                                if (corners.topRight().y <= guideRect!!.top) {
                                    goodSum += 1
                                }
                            }
                        }
                        if (corners.bottomRight().x > 0 && corners.bottomRight().y > 0) {
                            if (corners.bottomRight().x >= guideRect!!.right) {
                                if (corners.bottomRight().y >= guideRect!!.bottom) {
                                    goodSum += 1
                                }
                            }
                        }

                        // Check that all corners are close to 90 degrees.
                        val angleCorner0 = Quad.angleAt(corners.topLeft(), corners.topRight(), corners.bottomLeft())
                        // Each angle is measured at one corner between its two neighbouring
                        // corners, and all four must be between 85 and 95 degrees for the quad to
                        // count as aligned.
                        val angleCorner1 = Quad.angleAt(corners.topRight(), corners.topLeft(), corners.bottomRight())
                        val angleCorner2 = Quad.angleAt(corners.bottomLeft(), corners.topLeft(), corners.bottomRight())
                        val angleCorner3 = Quad.angleAt(corners.bottomRight(), corners.topRight(), corners.bottomLeft())
                        // Misaligned: in manual mode, or in auto mode with no countdown, the draw
                        // ends here with no hint or frame; in auto mode with a running countdown,
                        // the cancel text is drawn and the countdown number follows.
                        if (!(goodSum == 4 && angleCorner0 >= 85.0 && angleCorner0 <= 95.0 &&
                                        angleCorner1 >= 85.0 && angleCorner1 <= 95.0 &&
                                        angleCorner3 >= 85.0 && angleCorner3 <= 95.0 &&
                                        angleCorner2 >= 85.0 && angleCorner2 <= 95.0)) {
                            contentDescription = alignCheckText
                            if (cameraMode == 1 || cameraMode == 0 && countdown == null) {
                                return
                            }
                            if (cameraMode == 0) {
                                applyCancelPaint()
                                canvas.drawText(autoCancelText, viewWidth / 2f, textBaseline.toFloat(), paint!!)
                            }
                        }
                        // The remaining count is drawn centred, with its baseline textGap above
                        // the view centre.
                        if (cameraMode == 0) {
                            if (countdown != null) {
                                applyCountdownPaint()
                                canvas.drawText(String.format(Locale.US, "%d", countdown!!.remainingTicks()), viewWidth / 2f, viewHeight / 2f - textGap, paint!!)
                            }
                        }
                        // Aligned: the accessibility text switches to the current mode's message
                        // before the hint and frame are drawn.
                        if (goodSum == 4 && angleCorner0 >= 85.0 && angleCorner0 <= 95.0 &&
                                angleCorner1 >= 85.0 && angleCorner1 <= 95.0 &&
                                angleCorner3 >= 85.0 && angleCorner3 <= 95.0 &&
                                angleCorner2 >= 85.0 && angleCorner2 <= 95.0) {
                            contentDescription = if (cameraMode == 0) {
                                autoMessage
                            } else {
                                manualMessage
                            }
                            if (message.isNotEmpty()) {
                                // The message is drawn only during a countdown, after
                                // showTakingPicture, or when the schema always shows hints.
                                if (countdown != null || schema.alwaysShowHints() || holdSteadyFlag) {
                                    applyActionPaint()
                                    canvas.drawText(message, viewWidth / 2f, textBaseline.toFloat(), paint!!)
                                }
                            }
                            // The hint image is centred horizontally with its bottom edge textGap
                            // above the centre, and it is hidden while a countdown is shown.
                            if (holdSteadyBitmap != null && countdown == null) {
                                if (schema.alwaysShowHints() || holdSteadyFlag) {
                                     canvas.drawBitmap(holdSteadyBitmap!!, viewWidth / 2f - holdSteadyBitmap!!.width / 2f, viewHeight / 2f - holdSteadyBitmap!!.height - textGap, paint)
                                }
                            }

                            // Fill in the area around the corners with cornerFillColor
                            if (paint != null) {
                                paint!!.color = cornerFillColor
                                paint!!.style = Paint.Style.FILL
                            }
                            // The quad is traced clockwise from the top-left, matching the order
                            // in which updateCorners stores the four corners.
                            if (cornerPath != null) {
                                cornerPath!!.reset()
                                cornerPath!!.moveTo(corners.topLeft().x.toFloat(), corners.topLeft().y.toFloat())
                                cornerPath!!.lineTo(corners.topRight().x.toFloat(), corners.topRight().y.toFloat())
                                cornerPath!!.lineTo(corners.bottomRight().x.toFloat(), corners.bottomRight().y.toFloat())
                                cornerPath!!.lineTo(corners.bottomLeft().x.toFloat(), corners.bottomLeft().y.toFloat())
                                cornerPath!!.lineTo(corners.topLeft().x.toFloat(), corners.topLeft().y.toFloat())
                                cornerPath!!.close()
                            }
                            // The DIFFERENCE clip removes the quad, so filling outlinePath shades
                            // only the guide area outside the document; the clip stays in effect
                            // for the stroke drawn next.
                            canvas.clipPath(cornerPath!!, Region.Op.DIFFERENCE)
                            canvas.drawPath(outlinePath!!,  paint!!)

                            // Draw an outline around the corners with cornerStrokeColor
                            if (paint != null) {
                                paint!!.color = cornerStrokeColor
                                paint!!.style = Paint.Style.STROKE
                                paint!!.strokeWidth = strokeWidth
                            }
                            // The stroke path is pushed outward by half the stroke width, so the
                            // stroke lies outside the clipped-out quad instead of being cut in
                            // half by the clip.
                            val drawOffset = strokeWidth / 2

                            if (cornerPath != null) {
                                cornerPath!!.reset()
                                cornerPath!!.moveTo(corners.topLeft().x - drawOffset, corners.topLeft().y - drawOffset)
                                cornerPath!!.lineTo(corners.topRight().x + drawOffset, corners.topRight().y - drawOffset)
                                cornerPath!!.lineTo(corners.bottomRight().x + drawOffset, corners.bottomRight().y + drawOffset)
                                cornerPath!!.lineTo(corners.bottomLeft().x - drawOffset, corners.bottomLeft().y + drawOffset)
                                cornerPath!!.lineTo(corners.topLeft().x - drawOffset, corners.topLeft().y - drawOffset)
                                cornerPath!!.close()
                            }
                            canvas.drawPath(cornerPath!!,  paint!!)
                        } else if (cameraMode == 0) {
                            if (countdown != null) {
                                paint!!.color = Color.YELLOW
                                paint!!.textSize = countdownFontSize.toFloat()
                                canvas.drawText(String.format(Locale.US, "%d", countdown!!.remainingTicks()), viewWidth / 2f, viewHeight / 2f - textGap, paint!!)
                            }
                        }
                    }
                } else {
                    return
                }
            }
        } catch (ex: Exception) {
            // Any exception thrown while drawing is printed and not passed on, and drawing
            // continues with super.onDraw.
            ex.printStackTrace()
        }
        super.onDraw(canvas)
    }

    /**
     * Ignores the parent's measure specs and always reports the preview size captured in
     * initialize.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(viewWidth, viewHeight)
    }

    /**
     * Returns true for every event, including while touch is disabled, so this view consumes all
     * touches it receives.
     */
    override fun onTouch( view: View, event: MotionEvent): Boolean {
        if (!touchEnabled) {
            return true
        }
        when (event.action) {
            MotionEvent.ACTION_CANCEL -> {
                if (touchPoint != null) {
                    touchPoint!!.x = 0
                    touchPoint!!.y = 0
                }
            }
            MotionEvent.ACTION_UP -> {
                // A capture needs the press to start inside the guide bounds and to be released
                // within 12 * density pixels of where it started on both axes, which is 36 pixels
                // at density 3.
                if (touchPoint!!.x > guideLeft && touchPoint!!.x < guideRight && touchPoint!!.y > guideTop && touchPoint!!.y < guideBottom) {
                    if (Math.abs(touchPoint!!.x - event.x.toInt()) <= 12 * density && Math.abs(touchPoint!!.y - event.y.toInt()) <= 12 * density) {
                        // Touch is disabled before capture so a second tap cannot start another
                        // capture until setEnableTouch or setCameraMode(1) enables it again.
                        touchEnabled = false
                        showTakingPicture()
                        performClick()
                        cameraActivity.onTouchFocus(event, cameraMode)
                    }
                }
            }
            MotionEvent.ACTION_DOWN -> {
                if (touchPoint != null) {
                    touchPoint!!.x = event.x.toInt()
                    touchPoint!!.y = event.y.toInt()
                }
            }
        }
        return true
    }

    /**
     * After a reset, onDraw's positive-coordinate checks fail, and updateCorners smooths the next
     * corners up from zero: a steady corner at 400 becomes 200, then 300, then 350.
     */
    fun resetCorners() {
        missedFrames = 0
        corners.topLeft().x = 0
        corners.topLeft().y = 0
        corners.topRight().x = 0
        corners.topRight().y = 0
        corners.bottomLeft().x = 0
        corners.bottomLeft().y = 0
        corners.bottomRight().x = 0
        corners.bottomRight().y = 0
    }

    /**
     * Reports the click as handled whatever the base implementation returns.
     */
    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    /**
     * Shows the taking-picture message and the hold-steady image and sets holdSteadyFlag, so both
     * are drawn while the quad stays aligned; the image is loaded again on each call.
     */
    private fun showTakingPicture() {
        message = cameraActivity.resources.getString(R.string.rdc_camera_taking_picture)
        holdSteadyBitmap = BitmapLoader.loadScaled(cameraActivity, R.drawable.rdc_hold_steady,  (density * 64).toInt(),  (density * 64).toInt())
        holdSteadyFlag = true
    }

    /**
     * The watcher is created under the lock and started 500 ms later on the main looper; if
     * stopSteadyWatcher runs in between, the field is null and the delayed start does nothing.
     */
    private fun startSteadyWatcher() {
        synchronized(this) {
            if (steadyWatcher == null) {
                steadyWatcher = SteadyWatcher(cameraActivity)
            }
        }

        // Start watching after a short delay.
        val handler = Handler(Looper.getMainLooper());
        handler.postDelayed({
            steadyWatcher?.start()
        }, 500)
    }

    /**
     * Mode 0 turns on auto capture with steadiness watching and touch disabled, mode 1 turns on
     * tap capture with touch enabled, and mode 2 disables touch and stops watching; any other
     * value runs only the shared steps at the end. Each call clears holdSteadyFlag, cancels any
     * countdown and requests a redraw.
     */
    fun setCameraMode(mode: Int) {
        if (mode == 0) {
            manualMode = true
            // Both auto and manual modes set manualMode, because onDraw draws alignment guidance
            // only while it is true.
            message = cameraActivity.resources.getString(R.string.rdc_camera_auto_message)
            holdSteadyBitmap = BitmapLoader.loadScaled(cameraActivity, R.drawable.rdc_hold_steady, (density * 64).toInt(), (density * 64).toInt())
            touchEnabled = false
            startSteadyWatcher()
        } else if (mode == 1) {
            manualMode = true
            message = cameraActivity.resources.getString(R.string.rdc_camera_manual_message)
            holdSteadyBitmap = BitmapLoader.loadScaled(cameraActivity, R.drawable.rdc_touch_app, (density * 64).toInt(), (density * 64).toInt())
            touchEnabled = true
            stopSteadyWatcher()
        } else if (mode == 2) {
            // The check reads the previous mode, since cameraMode is assigned only after these
            // branches; leaving auto mode for mode 2 keeps the flag and the message.
            if (cameraMode != 0) {
                manualMode = false
                message = ""
            }
            touchEnabled = false
            stopSteadyWatcher()
        }
        cameraMode = mode
        holdSteadyFlag = false
        synchronized(this) {
            if (countdown != null) {
                countdown!!.cancel()
                countdown = null
            }
        }
        invalidate()
    }

    /**
     * Enables tap capture again after onTouch disabled it for a capture.
     */
    fun setEnableTouch() {
        touchEnabled = true
    }

    /**
     * The watcher is also cleared, so the next startSteadyWatcher creates a new one and
     * ensureSteadyWatcher does nothing until then.
     */
    private fun stopSteadyWatcher() {
        synchronized(this) {
            steadyWatcher?.stop()
            steadyWatcher = null
        }
    }

    /**
     * Only a frame in which all eight coordinates are positive updates the quad, and each
     * coordinate moves halfway from its old value to the new one: an old value of 200 and a
     * detected value of 300 give 250. Light and focus are stored on every call, and this method
     * does not call invalidate.
     */
    fun updateCorners(pointTL: Point, pointTR: Point, pointBL: Point, pointBR: Point, lightLevel: Float, focusLevel: Float) {
        var detectedCorners = false
        val percentFiltering = 0.5f
        if (pointTL.x > 0 && pointBL.x > 0 && pointTR.x > 0 && pointBR.x > 0 && pointTL.y > 0 && pointBL.y > 0 && pointTR.y > 0 && pointBR.y > 0) {
            corners.topLeft().x = (corners.topLeft().x * (1f - percentFiltering) + pointTL.x * percentFiltering).toInt()
            corners.topLeft().y = (corners.topLeft().y * (1f - percentFiltering) + pointTL.y * percentFiltering).toInt()
            corners.topRight().x = (corners.topRight().x * (1f - percentFiltering) + pointTR.x * percentFiltering).toInt()
            corners.topRight().y = (corners.topRight().y * (1f - percentFiltering) + pointTR.y * percentFiltering).toInt()
            corners.bottomLeft().x = (corners.bottomLeft().x * (1f - percentFiltering) + pointBL.x * percentFiltering).toInt()
            corners.bottomLeft().y = (corners.bottomLeft().y * (1f - percentFiltering) + pointBL.y * percentFiltering).toInt()
            corners.bottomRight().x = (corners.bottomRight().x * (1f - percentFiltering) + pointBR.x * percentFiltering).toInt()
            corners.bottomRight().y = (corners.bottomRight().y * (1f - percentFiltering) + pointBR.y * percentFiltering).toInt()
            detectedCorners = true
            missedFrames = 0
        }
        if (!detectedCorners) {
            missedFrames = missedFrames + 1
            // Up to five missed frames keep the last smoothed quad; the sixth consecutive miss
            // clears it through resetCorners.
            if (missedFrames > 5) {
                resetCorners()
            }
        }
        this.lightLevel = lightLevel
        this.focusLevel = focusLevel
    }

    companion object
}
