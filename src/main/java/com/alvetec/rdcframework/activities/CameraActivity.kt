/*
 * Captures one side of a check for a deposit item, runs the photo through VIPLibrary image
 * processing and either previews it, reports its errors, or saves and uploads it. Once the view
 * model's deposit data arrives, the item is picked from the intent and setupOverlay builds the
 * CameraOverlay; it then shows the alignment guide directly or opens the instruction screen, whose
 * return shows the guide. A capture reaches onPictureTaken, and startProcessing then hands
 * captureBitmap to a disk thread, where parseResult fills the black-and-white and colour outputs.
 * finishProcessing then runs on the main thread and ends in the accept/reject preview, an error
 * dialog or completeCapture. captureBitmap and the output fields are shared between the main
 * thread and executor threads, with processLock serialising contrast reprocessing against the
 * release of the capture.
 */
package com.alvetec.rdcframework.activities

import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.ToggleButton
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.slider.Slider
import com.alvetec.rdcframework.R
import com.alvetec.rdcframework.model.DepositDataModel
import com.alvetec.rdcframework.model.DepositItem
import com.alvetec.rdcframework.model.DepositModel
import com.alvetec.rdcframework.model.ErrorMessages
import com.alvetec.rdcframework.network.DepositItemUpdateOperation
import com.alvetec.rdcframework.network.NetworkManager
import com.alvetec.rdcframework.utility.EventManager
import com.alvetec.rdcframework.viewmodel.DepositViewModel
import com.alvetec.rdcframework.views.CameraOverlay
import com.alvetec.rdcframework.views.CameraPreview
import com.alvetec.rdcframework.views.FocusRectView
import com.alvetec.rdcframework.views.FrontCheckView
import com.alvetec.rdcframework.views.RearCheckView
import com.alvetec.rdcframework.views.Schema
import com.alvetec.rdcframework.views.ViewUtils
import com.alvetec.viplibrary.RearEndorsementTest
import com.alvetec.viplibrary.VIPLibrary
import executors.AppExecutors
import org.json.JSONObject
import popups.ProcessingDialog
import popups.Tooltip
import kotlin.math.max
import kotlin.math.min

/**
 * Handles Check Image Capture
 *
 */
class CameraActivity : AppCompatActivity(), CameraCallback {
    /**
     * Holds the deposit LiveData read once in onCreate and again from the upload tasks in
     * completeCapture, which take its current value when they run.
     */
    private lateinit var mCameraViewModel: DepositViewModel
    private lateinit var mDepositModel: DepositModel
    private lateinit var mSchema: Schema
    private lateinit var sharedPrefs: SharedPreferences
    private lateinit var mVIP: VIPLibrary
    /**
     * Full decoded capture set by decodeCapturedImage and read by both processing paths;
     * completeCapture recycles and nulls it under processLock, after which contrast reprocessing
     * returns without work.
     */
    private var captureBitmap: Bitmap? = null
    private var depositItem: DepositItem? = null
    /**
     * The two byte arrays and two bitmaps below are VIPLibrary outputs written by parseResult; the
     * arrays are what saveItemImages persists, and clearCapturedImages nulls all four afterwards.
     */
    private var bwImageData: ByteArray? = null
    private var colorImageData:ByteArray? = null
    private var bwBitmap: Bitmap? = null
    private var colorBitmap:Bitmap? = null
    /**
     * Side being captured, read from the intent in onCreate (FRONT unless the intent says
     * otherwise); in auto mode completeCapture switches it to BACK after the front is accepted.
     */
    private var imageSide: DepositModel.RDCImageSide? = null

    var previewRect = Rect()
    var previewBounds = Rect()
    /**
     * cropBounds is passed to every processImage call, while cropRatio holds fractions of
     * previewBounds that showAlignmentGuide scales into pixels.
     */
    val cropBounds = RectF()
    val cropRatio = RectF()

    private lateinit var mLayoutView: RelativeLayout
    private lateinit var mLayoutAlignment: ConstraintLayout
    private lateinit var mToolbarCameraTop: LinearLayout
    private lateinit var mToolbarCameraBottom: LinearLayout
    private lateinit var mToolbarPreview: LinearLayout
    private lateinit var mCameraPreview: CameraPreview
    private var cameraOverlay: CameraOverlay? = null
    private lateinit var mButtonFlash: ImageButton
    private lateinit var mButtonAccept: Button
    private lateinit var mButtonReject: ImageButton
    private lateinit var mButtonInfo: ImageButton
    private lateinit var mButtonInfoPreview:ImageButton
    private lateinit var mCameraMode: ToggleButton
    private lateinit var mFocusRectView: FocusRectView
    private lateinit var mTitle: TextView
    private lateinit var mSliderBrightness: Slider

    private lateinit var mPhotoPreviewView: ImageView

    /**
     * When true, accepting the front moves straight on to the back inside this activity instead of
     * finishing; it is cleared at that point so the back's acceptance finishes.
     */
    private var autoMode = false
    /**
     * Current flash mode as toggleFlash records it: 0 off, 1 auto, 2 on.
     */
    private var flashModeIndex = 0

    private var tooltipPopup: Tooltip? = null
    /**
     * Launches the instruction screen for the front or back; its callback always shows the
     * alignment guide, whatever result comes back.
     */
    lateinit var cameraInstructionActivityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Everything runs inside one try, so any failure during setup only shows a toast and leaves
     * the activity open.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // Must precede setContentView, since window features cannot be requested once content
            // is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // The singletons are fetched before super.onCreate so the schema's theme can be
            // applied before the layout is inflated.
            mDepositModel = DepositModel.getInstance()
            mSchema = Schema.getInstance()
            super.onCreate(savedInstanceState)
            // A theme id of zero or less means the manifest theme stays in effect.
            if (mSchema.themeId() > 0) setTheme(mSchema.themeId())
            setContentView(R.layout.rdc_activity_camera)

            // Full screen
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // API 30 and later hide the status bar through the insets controller; older
                // releases use the fullscreen window flag instead.
                window.insetsController?.hide(WindowInsets.Type.statusBars())
            } else {
                @Suppress("DEPRECATION")
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }
            // Keeps the display awake while the user frames the check.
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

            mCameraViewModel = ViewModelProvider(this).get(DepositViewModel::class.java)

            // The observer unregisters itself on the first non-null value, so item selection and
            // overlay setup run once even if the deposit data changes later; null values are
            // ignored and leave it registered.
            mCameraViewModel.getDepositData()?.observe(this, object : Observer<DepositDataModel?> {
                override fun onChanged(value: DepositDataModel?) {
                    val res = value ?: return
                    mCameraViewModel.getDepositData()?.removeObserver(this)
                    val extras = intent.extras
                    if (extras != null) {
                        // getInt returns 0 when the key is absent, so a missing index selects the
                        // first item.
                        val itemIndex = extras.getInt("com.alvetec.deposit.selectedItemIndex")
                        depositItem = res.items?.get(itemIndex)
                        if (mDepositModel.isDebug) {
                            String.format("CameraActivity: selected=%d depositItem=%d hasFront=%s",
                                intent.extras!!.getInt("com.alvetec.deposit.selectedItemIndex"),
                                depositItem!!.itemId,
                                if (depositItem!!.hasFrontImage()) "YES" else "NO")
                        }
                    } else {
                        finish()
                    }
                    // The first overlay setup passes false, so the instruction screen may be shown
                    // before the guide.
                    setupOverlay(false)
                }
            })

            // Both flags come from the launching intent; isFront defaults to true, so the front is
            // captured unless the caller asks otherwise.
            autoMode = intent.getBooleanExtra("com.alvetec.deposit.autoMode", false)
            imageSide = if (intent.extras!!.getBoolean("com.alvetec.deposit.isFront",true))
                DepositModel.RDCImageSide.FRONT else DepositModel.RDCImageSide.BACK

            mVIP = VIPLibrary()
            // This private preferences file holds the camera mode and the per-side instruction
            // flags read by setupOverlay.
            sharedPrefs = getSharedPreferences("RDCSettings", MODE_PRIVATE)

            mLayoutView = findViewById(R.id.layoutView)
            mLayoutAlignment = mLayoutView.findViewById(R.id.layoutAlignment)
            mToolbarCameraTop = findViewById(R.id.layoutToolbarTop)
            mToolbarCameraBottom = findViewById(R.id.layoutToolbarCamera)
            mToolbarPreview = findViewById(R.id.layoutToolbarPreview)
            mTitle = findViewById(R.id.textLabel)
            mButtonFlash = findViewById(R.id.buttonFlash)
            mCameraMode = findViewById(R.id.switchCameraMode)
            mButtonInfo = findViewById(R.id.buttonInfo)
            mCameraPreview = findViewById(R.id.cameraPreview)
            mPhotoPreviewView = findViewById(R.id.imageZoom)
            mButtonAccept = findViewById(R.id.buttonAcceptPreview)
            mButtonReject = findViewById(R.id.buttonDeletePreview)
            mButtonInfoPreview = findViewById(R.id.buttonInfoPreview)
            mSliderBrightness = findViewById(R.id.contrastSlider)

            val sliderMoonImg = findViewById<ImageView>(R.id.sliderLeftImage)
            val sliderSunImg  = findViewById<ImageView>(R.id.sliderRightImage)

            mToolbarCameraTop.setBackgroundColor(mSchema.toolbarColor(this))
            mToolbarCameraBottom.setBackgroundColor(mSchema.toolbarColor(this))
            mToolbarPreview.setBackgroundColor(mSchema.toolbarColor(this))
            mCameraMode.setTextColor(mSchema.tintColor(this))
            
            mTitle.setTextColor(mSchema.textColor(this))
            val labelInfo = findViewById<TextView>(R.id.textLabelInfo)
            labelInfo.setTextColor(mSchema.textColor(this))
            mButtonFlash.setImageDrawable(ViewUtils.tintedDrawable(this,R.drawable.rdc_flash_off,
                mSchema.tintColor(this)))
            mButtonInfo.setImageDrawable(ViewUtils.tintedDrawable(this,R.drawable. rdc_info,
                mSchema.tintColor(this)))
            mButtonInfoPreview.setImageDrawable(ViewUtils.tintedDrawable(this,R.drawable. rdc_info,
                mSchema.tintColor( this)))
            mButtonReject.setImageDrawable(ViewUtils.tintedDrawable(this, R.drawable.rdc_delete,
                mSchema.tintColor(this)))
            mButtonAccept.setTextColor(mSchema.tintColor(this))

            // Tint the slider icons
            sliderMoonImg.setImageDrawable(ViewUtils.tintedDrawable(this,R.drawable. rdc_darkness,
                mSchema.textColor(this)))
            sliderSunImg.setImageDrawable(ViewUtils.tintedDrawable(this,R.drawable. rdc_brightness,
                mSchema.textColor(this)))

            // Theme the Slider colors
            val thumbTint  = ColorStateList(
                arrayOf(IntArray(0)), intArrayOf( mSchema.tintColor(this)))
            val activeTint = ColorStateList(
                arrayOf(IntArray(0)),
                intArrayOf(ContextCompat.getColor(this,R.color.rdcSliderTrackActive)))
            val inactiveTint = ColorStateList(
                arrayOf(IntArray(0)), intArrayOf(  ContextCompat.getColor(this, R.color.rdcSliderTrackInactive)))
            mSliderBrightness.trackActiveTintList=activeTint
            mSliderBrightness.trackInactiveTintList=inactiveTint
            mSliderBrightness.thumbTintList=thumbTint
            // Apply themed typeface to UI labels
            ViewUtils.applyTypeface(mTitle,mSchema.titleTypeface())
            ViewUtils.applyTypeface(labelInfo,mSchema.labelTypeface())
            mSchema.labelTypeface()?.let { mCameraMode.setTypeface(it) }
            mSchema.buttonTypeface()?.let { mButtonAccept.setTypeface(it) }
            // Only drags by the user reprocess the image; setting the value in code, as
            // showPhotoPreview does when it resets it to 0.5, does not trigger reprocessing.
            mSliderBrightness.addOnChangeListener { _, newVal, fromUser ->
                if (fromUser) processWithContrast(newVal)
            }

            mButtonFlash.setOnClickListener {
                toggleFlash() }

            // Stored mode 0 is automatic and 1 is manual, with manual as the default; the toggle
            // is checked only for automatic.
            val cameraModeId = sharedPrefs.getInt("settings.deposit.cameraMode", 1)
            mCameraMode.isChecked = (cameraModeId == 0)
            // Each toggle persists the new mode and pushes it to the overlay, if one exists, so
            // the change takes effect at once.
            mCameraMode.setOnCheckedChangeListener { _, isChecked ->
                val ed = sharedPrefs.edit()
                if (isChecked) {
                    EventManager.logEvent(EventManager.RDCUserEvents.setCameraModeAutomatic)
                    ed.putInt("settings.deposit.cameraMode", 0)
                    cameraOverlay?.setCameraMode(0)
                } else {
                    EventManager.logEvent(EventManager.RDCUserEvents.setCameraModeManual)
                    ed.putInt("settings.deposit.cameraMode", 1)
                    cameraOverlay?.setCameraMode(1)
                }
                ed.apply()
            }

            sharedPrefs.getInt("settings.deposit.cameraMode", 1)

            // The focus marker is a 72 by 72 pixel square, hidden until showFocusRect positions it
            // over a tapped point.
            mFocusRectView = FocusRectView(this)
            val px72 = 72
            val focusParams = RelativeLayout.LayoutParams(px72, px72)
            focusParams.leftMargin = 0
            focusParams.topMargin  = 0
            mFocusRectView.layoutParams = focusParams
            mFocusRectView.visibility   = View.INVISIBLE
            mLayoutView.addView(mFocusRectView)

            // Tapping info marks the tooltip for the current side as seen and opens that side's
            // instructions; their return then replays the alignment guide.
            mButtonInfo.setOnClickListener {
                Tooltip.markSeen(this, if (imageSide == DepositModel.RDCImageSide.FRONT)
                                      "settings.deposit.showFrontTooltip"
                                  else
                                      "settings.deposit.showBackTooltip")
                launchInstructions(if (imageSide == DepositModel.RDCImageSide.FRONT)
                                       RDCInstructionKind.FRONT
                                   else
                                       RDCInstructionKind.BACK)
            }

            // Show the alignment guide once the instruction screen returns
            cameraInstructionActivityResultLauncher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
                    showAlignmentGuide()
                }

        } catch (e: Exception) {
            Toast.makeText(this, "Error Loading Camera Window: " + e.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The overlay exists only after setupOverlay has run, so an early resume does nothing here.
     */
    override fun onResume() {
        super.onResume()
        cameraOverlay?.ensureSteadyWatcher()
    }

    override fun onPause() {
        super.onPause()

        // Stops the camera and the overlay's watcher so neither keeps running while the activity
        // is hidden.
        mCameraPreview.stopPreview()
        cameraOverlay?.stopWatching()
    }

    override fun onDestroy() {
        // Dismissing the popup here keeps it from outliving the activity's window.
        tooltipPopup?.dismiss()
        super.onDestroy()
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        EventManager.logEvent(EventManager.RDCUserEvents.takePhotosCancel)
        super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Switches the overlay to mode 2 and freezes the preview before processing starts; processing
     * needs captureBitmap to have been filled by decodeCapturedImage, or it abandons and resets.
     */
    override fun onPictureTaken() {
        try {
            cameraOverlay?.setCameraMode(2)
            mCameraPreview.stopPreview()
            startProcessing()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * After a focus failure the user sees a toast, and touch input plus the saved camera mode come
     * back two seconds later.
     */
    override fun onFocusFailed() {
        val context = this
        Toast.makeText(context, resources.getString(R.string.rdc_focus_failed), Toast.LENGTH_SHORT).show()
        Handler(Looper.getMainLooper()).postDelayed({ restoreTouch() }, 2000)
    }

    private fun restoreTouch() {
        // Always re-enable touch — do not gate on overlay mode.
        cameraOverlay?.setEnableTouch()
        // The overlay mode is taken from the toggle: 0 when automatic is checked, 1 otherwise.
        cameraOverlay?.setCameraMode(if (mCameraMode.isChecked) 0 else 1)
    }

    /**
     * The dialog is shown on the main thread, while the error list is created here, filled on the
     * disk thread and handed back to finishProcessing.
     */
    fun startProcessing() {
        ProcessingDialog.show(this, resources.getString(R.string.rdc_processing))
        val errorList = ArrayList<String>()
        AppExecutors.getInstance().diskIO().execute { processCapturedImage(errorList) }
    }

    // Runs on a background thread
    private fun processCapturedImage(errorList: ArrayList<String>) {
        try {
            // If no bitmap was decoded, processing stops here and the capture is reset.
            var bmp = captureBitmap ?: run {
                abandonProcessing()
                return
            }
            errorList.clear()
            // Only the back passes the item's stored imageBounds to VIPLibrary; the front is
            // processed without a region.
            val rect = if (imageSide == DepositModel.RDCImageSide.FRONT) null
                       else depositItem!!.imageBounds
            // The contrast factor 0.5 matches the slider value that showPhotoPreview sets, so the
            // first preview corresponds to the slider's starting position.
            val result = mVIP.processImage(bmp, rect, cropBounds, 0.5f)
            val errors = if (result.has("errors")) result.getJSONArray("errors") else null
            if (errors != null) for (i in 0 until errors.length()) errorList.add(errors.getString(i))
            if (errorList.isEmpty()) parseResult(result)
            // The colour output is preferred for display; if parseResult produced none, the raw
            // capture is used instead.
            bmp = colorBitmap ?: bmp
            val finalBmpColor = bmp
            // finishProcessing touches views, so it is posted to the main thread.
            AppExecutors.getInstance().mainThread().execute { finishProcessing(errorList, finalBmpColor) }
        } catch (e: Exception) {
            e.printStackTrace()
            abandonProcessing()
        }
    }

    /**
     * Used whenever processing cannot produce a result; it closes the dialog and returns to a live
     * camera, skipping instructions because isUserRejected is true.
     */
    private fun abandonProcessing() {
        AppExecutors.getInstance().mainThread().execute {
            ProcessingDialog.dismiss()
            resetCapture(true)
        }
    }

    // Runs on the main thread once processCapturedImage finishes.
    // Dismisses the ProcessingDialog, shows the photo preview for the front image or when
    // VIP returned errors, shows a localized error dialog for those errors, and completes
    // the capture of a back image that had none.
    private fun finishProcessing(errorList: ArrayList<String>, finalBmpColor: Bitmap) {
        ProcessingDialog.dismiss()
        // The front is always previewed for user approval; the back is previewed only when
        // VIPLibrary reported errors and otherwise goes straight to completeCapture below.
        if (imageSide == DepositModel.RDCImageSide.FRONT || errorList.size > 0) {
            try {
                // The black-and-white output is shown when present; otherwise the colour image is
                // scaled down to the schema's preview width.
                val bmpBW = bwBitmap
                if (bmpBW != null ) showPhotoPreview(bmpBW)
                else {
                    // The ratio is target pixels over image width, so a 300 preview width at
                    // density 3 against an 1800 px image gives 0.5 and a 900 px wide preview; a
                    // ratio above 1 is clamped so images are never enlarged.
                    val iScale = mSchema.previewImageWidth(this) * ViewUtils.density(this) / (finalBmpColor.width)
                    val scale = if (iScale > 1) 1f else iScale
                    val bmpColor = finalBmpColor
                    val resizedBmp = Bitmap.createScaledBitmap(
                        bmpColor,
                        (finalBmpColor.width * scale).toInt(),
                        (finalBmpColor.height * scale).toInt(),
                        false
                    )
                    showPhotoPreview(resizedBmp)
                }

                // The listeners are reassigned on every preview, replacing the ones from earlier
                // captures.
                mButtonInfoPreview.setOnClickListener {
                    launchInstructions(RDCInstructionKind.PREVIEW)
                }
                mButtonReject.setOnClickListener {
                    EventManager.logEvent(EventManager.RDCUserEvents.takePhotosDelete)
                    resetCapture(true)
                }
                mButtonAccept.setOnClickListener {
                    EventManager.logEvent(EventManager.RDCUserEvents.takePhotosAccept)
                    completeCapture()
                }
            } catch (e: Exception) {
            }
        }
        // Each error code is looked up in the current side's map to get a string resource name,
        // falling back to SystemError; getIdentifier returns 0 for an unknown name, and such codes
        // add no line.
        if (errorList.size > 0) {
            val pkgName = packageName
            val errorBuilder = StringBuilder()
            for (error in errorList) {
                val b = ErrorMessages
                val id =
                    if (imageSide == DepositModel.RDCImageSide.FRONT) resources.getIdentifier(
                        (b.frontErrors()[error] as String?) ?: "SystemError", "string", pkgName
                    )
                    else resources.getIdentifier(
                        (b.backErrors()[error] as String?) ?: "SystemError", "string", pkgName
                    )
                if (id > 0) errorBuilder.append(String.format("%s<br />", resources.getString(id)))
            }
            // The messages are joined with HTML line breaks and followed by a blank line and the
            // prompt to take a new photo, then parsed with flags 0.
            val errMsg = HtmlCompat.fromHtml(
                errorBuilder.append("<br />").append(resources.getString(R.string.rdc_take_new_photo)).toString(), 0)
            // The dialog cannot be dismissed by back or an outside tap, so its OK button is the
            // only way out and always resets to a fresh capture.
            AlertDialog.Builder(this)
                .setTitle(resources.getString(R.string.rdc_error))
                .setMessage(errMsg)
                .setIcon(ViewUtils.tintedDrawable(this, R.drawable.rdc_caution, mSchema.cautionColor(this)))
                .setCancelable(false)
                .setPositiveButton(resources.getString(R.string.rdc_ok)) { di, _ -> di.cancel()
                    resetCapture(true) }
                .create().show()
        } else if (imageSide == DepositModel.RDCImageSide.BACK) completeCapture()
    }


    /**
     * Serialises contrast reprocessing runs with each other and with completeCapture's release of
     * captureBitmap.
     */
    private val processLock = Any()
    /**
     * Generation counter for slider changes, volatile so disk threads see the newest value written
     * on the main thread.
     */
    @Volatile private var contrastRun = 0

    /**
     * Each change takes a new generation number, and a queued task processes only if its number is
     * still the newest when it gets the lock. For example, if changes 5, 6 and 7 arrive quickly,
     * tasks 5 and 6 find 7 current and do nothing.
     */
    fun processWithContrast(factor: Float) {
        val errorList = ArrayList<String>()
        val run = ++contrastRun
        AppExecutors.getInstance().diskIO().execute {
            synchronized(processLock) {
                if (run == contrastRun) processFrontImage(errorList, factor)
            }
        }
    }

    /**
     * Repeats the main processing with a chosen contrast factor but without the dialog or preview
     * controls; it returns silently once captureBitmap has been released.
     */
    private fun processFrontImage(errorList: ArrayList<String>, factor: Float) {
        try {
            val bmp = captureBitmap ?: return
            errorList.clear()
            val rect = if (imageSide == DepositModel.RDCImageSide.FRONT) null
                       else depositItem!!.imageBounds
            val result = mVIP.processImage(bmp, rect, cropBounds, factor)
            val errors = if (result.has("errors")) result.getJSONArray("errors") else null
            if (errors != null) for (i in 0 until errors.length()) errorList.add(errors.getString(i))
            if (errorList.isEmpty()) parseResult(result)
            // showPreviewImage replaces the preview only when a black-and-white output exists, so
            // a run yielding only colour leaves the previous image on screen.
            AppExecutors.getInstance().mainThread().execute { showPreviewImage() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showPreviewImage() {
        if (bwBitmap != null) {
            try {
                mPhotoPreviewView.setImageBitmap(bwBitmap)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * All four output fields are cleared first so nothing from an earlier run survives; a key with
     * an unexpected type throws, and the fields after it stay null.
     */
    fun parseResult(result: JSONObject){
        try {

            bwBitmap=null
            colorBitmap=null
            bwImageData=null
            colorImageData=null
            if (result.has("imageColor")) colorBitmap = result.get("imageColor") as Bitmap
            if (result.has("imageBW")) bwBitmap = result.get("imageBW") as Bitmap
            if (result.has("imageColorData")) colorImageData = result.get("imageColorData") as ByteArray
            if (result.has("imageBWData")) bwImageData = result.get("imageBWData") as ByteArray
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Releases the capture, saves the outputs, starts the upload for this side in the background,
     * then either moves on to the back in auto mode or finishes with a result.
     */
    fun completeCapture(){
        try {
            // The image view is cleared before any recycling so it never draws a recycled bitmap.
            mPhotoPreviewView.setImageBitmap(null)
            synchronized(processLock) {
                if (captureBitmap != null) { // Capture bitmap no longer needed once processed
                    // VIP may return the capture itself as the colour image, which the back's
                    // endorsement test still reads.
                    if (captureBitmap !== colorBitmap) captureBitmap!!.recycle()
                    captureBitmap = null
                    System.gc()
                }
            }
            // Taken before saveItemImages, because clearCapturedImages nulls colorBitmap while the
            // back's upload task still needs the image.
            val rearImage = colorBitmap
            saveItemImages()
            // The front upload runs on the network executor and does nothing if the deposit data
            // or its value is null when the task runs.
            if (imageSide == DepositModel.RDCImageSide.FRONT) {
                // Upload the front image off the main thread.
                AppExecutors.getInstance().networkIO().execute {
                    val data = mCameraViewModel.getDepositData()
                    if (data != null) {
                        val model = data.value
                        if (model != null) {
                            NetworkManager.getInstance().updateDepositItem(model,
                                depositItem!!, DepositItemUpdateOperation.RDCDepositItemUpdateOperationType.FRONTIMAGEONLY, null)
                        }
                    }
                }
                // Auto mode reuses this activity for the back: the side flips, the camera resets
                // with instructions allowed, and the method returns before setResult and finish.
                if (autoMode) {
                    imageSide = DepositModel.RDCImageSide.BACK
                    autoMode = false
                    resetCapture(false)
                    return
                }
            } else {
                // Upload back image off the main thread.
                AppExecutors.getInstance().networkIO().execute {
                    val rearData = rearImage
                    if (rearData != null && mDepositModel.endorsement != null &&
                        (mDepositModel.endorsement?.length ?: 0) != 0
                    ) {
                        mDepositModel.endorsementResult = testRearEndorsement(rearData)
                    } else {
                        mDepositModel.endorsementResult = RearEndorsementTest.IURearEndorsement.VIP_ENDORSEMENT_TEST_PASSED
                    }
                    val data = mCameraViewModel.getDepositData()
                    if (data != null) {
                        val model = data.value ?: return@execute
                        NetworkManager.getInstance().updateDepositItem(model,
                            depositItem!!, DepositItemUpdateOperation.RDCDepositItemUpdateOperationType.BACKIMAGEONLY, null)
                    }
                }
            }
            // The result code 1 and the action intent tell the caller an image was captured; the
            // upload tasks keep running on their executors after finish.
            setResult(1, android.content.Intent("com.alvetec.deposit.image"))
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Marks the item for the current side and saves both byte arrays through the model; with no
     * selected item it returns early and leaves the outputs uncleared.
     */
    fun saveItemImages(){
        try {
            val item = depositItem ?: return
            if (imageSide == DepositModel.RDCImageSide.FRONT){
                item.markFront()
                mDepositModel.saveFrontItem(item,bwImageData,colorImageData)
            } else {
                item.markBack()
                mDepositModel.saveBackItem(item,bwImageData,colorImageData)
            }
            clearCapturedImages()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clearCapturedImages(){
        bwBitmap=null
        colorBitmap=null
        bwImageData=null
        colorImageData = null
    }

    @Suppress("DEPRECATION")
    fun decodeCapturedImage(rawImageBytes: ByteArray) {
        val options = BitmapFactory.Options()
        options.inPurgeable = true
        options.inInputShareable = true
        captureBitmap = BitmapFactory.decodeByteArray(rawImageBytes, 0, rawImageBytes.size, options)
    }


    /**
     * Returns the screen to live capture: the preview photo fades out if shown, the camera and
     * toolbars fade in, and the overlay's delayed fade brings back the camera controls and then
     * runs setupOverlay.
     */
    private fun resetCapture(isUserRejected: Boolean) {
        // Fade the photo preview out and clear it
        if (mPhotoPreviewView.visibility != View.INVISIBLE) {
            val fadeOut = AlphaAnimation(1.0f, 0.0f).apply {
                duration = 400
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationRepeat(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        mPhotoPreviewView.setImageBitmap(null)
                        mPhotoPreviewView.visibility = View.INVISIBLE
                    }
                })
            }
            mPhotoPreviewView.startAnimation(fadeOut)
        }

        mCameraPreview.setPreviewEnabled(true)

        // One animation instance drives both views, so the toolbar and preview fade in together
        // over 600 ms.
        val fadeIn = AlphaAnimation(0.0f, 1.0f).apply { duration = 600 }
        mToolbarCameraTop.startAnimation(fadeIn)
        mCameraPreview.startAnimation(fadeIn)

        // Because setupOverlay runs at the end of the overlay's animation, no guide or
        // instructions follow when cameraOverlay is null.
        val fadeInDelayed = AlphaAnimation(0.0f, 1.0f).apply {
            duration = 800
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    cameraOverlay?.visibility = View.VISIBLE
                    mToolbarCameraTop.visibility = View.VISIBLE
                    cameraOverlay?.setEnableTouch()
                    mToolbarCameraBottom.visibility = View.VISIBLE
                    mToolbarPreview.visibility = View.INVISIBLE
                }
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    setupOverlay(isUserRejected)
                }
            })
        }
        cameraOverlay?.startAnimation(fadeInDelayed)
    }


    /**
     * Without a touch event the focus point falls at 80% of the width and half the height; on a
     * 1000 by 600 preview that is (800, 300).
     */
    fun onTouchFocus(location: android.view.MotionEvent?, action: Int) {
        val focusPoint = if (location != null) {
            Point(location.x.toInt(), location.y.toInt())
        } else {
            // No touch event: fall back to a fixed point on the preview
            Point((mCameraPreview.width * 0.8).toInt(), mCameraPreview.height / 2)
        }

        dismissTooltip()
        val focusArea = computeFocusArea(focusPoint.x, focusPoint.y)
        showFocusRect(focusPoint, true)
        mCameraPreview.focusAt(focusArea, action)
    }

    fun dismissTooltip() {
        if (tooltipPopup?.isShowing == true) {
            tooltipPopup?.dismiss()
        }
        tooltipPopup = null
    }


    /**
     * FRONT and BACK go through the result launcher so their return replays the alignment guide;
     * PREVIEW opens with a scene transition and gets no callback.
     */
    fun launchInstructions(kind: RDCInstructionKind) {
        val intent = Intent(this, CameraInstructionActivity::class.java).apply {
            putExtra("com.alvetec.deposit.instructionKind", kind.toString())
        }
        when (kind) {
            RDCInstructionKind.FRONT -> {
                EventManager.logEvent(EventManager.RDCUserEvents.viewCameraInstructionFront)
                cameraInstructionActivityResultLauncher.launch(intent)
            }
            RDCInstructionKind.BACK -> {
                EventManager.logEvent(EventManager.RDCUserEvents.viewCameraInstructionBack)
                cameraInstructionActivityResultLauncher.launch(intent)
            }
            RDCInstructionKind.PREVIEW -> {
                startActivity(intent, android.app.ActivityOptions.makeSceneTransitionAnimation(this).toBundle())
            }
            else -> {}
        }
    }

    /**
     * The marker is centred on the point by offsetting the preview's position in the parent by
     * half the marker's size. It fades in over 1000 ms and then out over 400 ms before it is
     * hidden.
     */
    private fun showFocusRect(innerPoint: Point, tap: Boolean) {
        try {
            val params = mFocusRectView.layoutParams as RelativeLayout.LayoutParams
            params.leftMargin = mCameraPreview.left + innerPoint.x - mFocusRectView.width / 2
            params.topMargin  = mCameraPreview.top  + innerPoint.y - mFocusRectView.height / 2
            mFocusRectView.layoutParams = params
            mFocusRectView.bringToFront()

            val fadeIn = AlphaAnimation(0f, 1f).apply {
                duration = 1000
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        // With tap false in manual mode, the overlay's touch input is turned back
                        // on as the marker appears.
                        if (!tap && !mCameraMode.isChecked) cameraOverlay!!.setEnableTouch()
                        mFocusRectView.visibility = View.VISIBLE
                    }
                    override fun onAnimationRepeat(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        val fadeOut = AlphaAnimation(1f, 0f).apply {
                            duration = 400
                            setAnimationListener(object : Animation.AnimationListener {
                                override fun onAnimationStart(animation: Animation) {}
                                override fun onAnimationRepeat(animation: Animation) {}
                                override fun onAnimationEnd(animation: Animation) {
                                    mFocusRectView.visibility = View.INVISIBLE
                                }
                            })
                        }
                        mFocusRectView.startAnimation(fadeOut)
                    }
                })
            }
            mFocusRectView.startAnimation(fadeIn)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resets the slider to 0.5 to match the factor of the first processing run, then cross-fades
     * from the camera controls to the photo and its accept/reject toolbar.
     */
    fun showPhotoPreview(bitmap: Bitmap) {
        EventManager.logEvent(EventManager.RDCUserEvents.viewCameraPreview)
        try {
            mSliderBrightness.value = 0.5f
            // Fade in the preview photo
            val fadeIn = AlphaAnimation(0f, 1f).apply {
                duration = 400
            }
            // Fade out the camera toolbars and overlay
            val fadeOut = AlphaAnimation(1f, 0f).apply {
                duration = 400
            }
            mToolbarCameraTop.startAnimation(fadeOut)
            mToolbarCameraBottom.startAnimation(fadeOut)
            // The listener is attached to the shared fade-out after it has started on the
            // toolbars, and it also drives the overlay fade, so its end hides all camera controls
            // and shows the preview toolbar.
            fadeOut.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    cameraOverlay?.visibility = View.INVISIBLE
                    mToolbarCameraTop.visibility = View.INVISIBLE
                    mToolbarCameraBottom.visibility = View.INVISIBLE
                    mToolbarPreview.visibility = View.VISIBLE
                }
            })
            mPhotoPreviewView.scaleType = ImageView.ScaleType.FIT_CENTER
            mPhotoPreviewView.setImageBitmap(bitmap)
            mPhotoPreviewView.startAnimation(fadeIn)
            mPhotoPreviewView.visibility = View.VISIBLE
            mPhotoPreviewView.bringToFront()
            cameraOverlay?.startAnimation(fadeOut)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each side has its own preference key and message, and the popup is anchored to the info
     * button; any failure while building it is ignored and leaves tooltipPopup unchanged.
     */
    fun setupTooltip() {
        try {
            val popup = Tooltip.Builder(this)
                .prefKey(if (imageSide == DepositModel.RDCImageSide.FRONT) "settings.deposit.showFrontTooltip" else "settings.deposit.showBackTooltip")
                .icon(R.drawable.rdc_info)
                .message(getString(if (imageSide == DepositModel.RDCImageSide.FRONT) R.string.rdc_front_instructions_tooltip_message else R.string.rdc_back_instructions_tooltip_message))
                .widthRatio(if (imageSide == DepositModel.RDCImageSide.FRONT) 0.9f else 0.92f)
                .anchor(mButtonInfo)
                .show()
            tooltipPopup = popup
        } catch (e: Exception) {
        }
    }

    /**
     * Shows the alignment drawing for the current side and animates it in and out; it does nothing
     * until setupOverlay has created the overlay.
     */
    private fun showAlignmentGuide() {
        val overlay = cameraOverlay ?: return
        overlay.setCameraMode(2)
        if (!mCameraMode.isChecked) cameraOverlay?.setEnableTouch()

        // The crop ratios are turned into pixels of previewBounds; with a 1000 px width and ratios
        // 0.1 and 0.9, adjWidth is 800 and the scale pivot x is 400.
        val adjLeft   = (previewBounds.width() * cropRatio.left).toInt()
        val adjRight  = (previewBounds.width() * cropRatio.right).toInt()
        val adjTop    = (previewBounds.height() * cropRatio.top).toInt()
        val adjBottom = (previewBounds.height() * cropRatio.bottom).toInt()
        val adjWidth  = adjRight - adjLeft
        val adjHeight = adjBottom - adjTop

        val textAlign = mLayoutView.findViewById<TextView>(R.id.textAlign)
        ViewUtils.applyTypeface(
            textAlign,mSchema.titleTypeface())

        if (imageSide == DepositModel.RDCImageSide.FRONT) {
            textAlign.setText(R.string.rdc_align_fit)
            // Each call clears the container first, so front and back drawings never stack; both
            // are drawn at half opacity over the preview.
            val checkOverlay = mLayoutView.findViewById<FrameLayout>(R.id.checkOverlay)
            val frontCheckView = FrontCheckView(this, false).apply { alpha = 0.5f }
            checkOverlay.removeAllViews()
            checkOverlay.addView(frontCheckView)
        } else {
            textAlign.setText(R.string.rdc_sign_align)
            val checkOverlay = mLayoutView.findViewById<FrameLayout>(R.id.checkOverlay)
            val rearCheckView = RearCheckView(this).apply { alpha = 0.5f }
            checkOverlay.removeAllViews()
            checkOverlay.addView(rearCheckView)
        }

        // The guide scales up from 60% while fading in over 400 ms, holds for 1200 ms, fades out
        // over 1400 ms and is then hidden.
        val animGroup = AnimationSet(true)
        val scaleUp = ScaleAnimation(0.6f, 1.0f, 0.6f, 1.0f, adjWidth / 2.0f, adjHeight / 2.0f)
        val opacity0to1 = AlphaAnimation(0.0f, 1.0f)
        animGroup.addAnimation(scaleUp)
        animGroup.addAnimation(opacity0to1)
        animGroup.duration = 400
        animGroup.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                mLayoutAlignment.visibility = View.VISIBLE
            }
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                val fadeOut = AlphaAnimation(1f, 0f).apply {
                    setDuration(1400)
                    setStartOffset(1200)
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {}
                        override fun onAnimationRepeat(animation: Animation) {}
                        override fun onAnimationEnd(animation: Animation) {
                            mLayoutAlignment.visibility = View.INVISIBLE
                        }
                    })
                }
                mLayoutAlignment.startAnimation(fadeOut)
            }
        })
        mLayoutAlignment.startAnimation(animGroup)
    }


    fun getCameraOverlay(): CameraOverlay? = cameraOverlay

    /**
     * Forwards the four detected corners and the frame size to the overlay and invalidates it so
     * the new outline is redrawn.
     */
    fun updateOverlayCorners(tl: Point, tr: Point, bl: Point, br: Point, width: Float, height: Float) {
        try {
            cameraOverlay?.updateCorners(tl, tr, bl, br, width, height)
            cameraOverlay?.invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Creates the overlay once, giving it the preview's layout params so it covers the preview
     * and, added last, draws above it. Then it chooses between showing the guide directly and
     * opening the instruction screen.
     */
    private fun setupOverlay(isUserRejected: Boolean) {
        if (cameraOverlay == null) {
            cameraOverlay = CameraOverlay(this)
            cameraOverlay!!.setLayoutParams(mCameraPreview.layoutParams)
            mLayoutView.addView(cameraOverlay)
        }
        // Auto-only deposits always get the instruction screen unless the user rejected a photo;
        // otherwise the per-side preference decides, and it defaults to showing the instructions.
        val showGuide = if (mDepositModel.isAutoOnly) true
            else sharedPrefs.getBoolean(
                if (imageSide == DepositModel.RDCImageSide.FRONT)
                    "settings.deposit.showFrontInstruction"
                else
                    "settings.deposit.showBackInstruction", true)
        if (isUserRejected || !showGuide) {
            showAlignmentGuide()
        } else {
            // The instruction launcher's callback shows the alignment guide on return.
            launchInstructions(if (imageSide == DepositModel.RDCImageSide.FRONT)
                                    RDCInstructionKind.FRONT 
                               else 
                                    RDCInstructionKind.BACK)
        }
        mTitle.text = resources.getString(if (imageSide == DepositModel.RDCImageSide.FRONT) 
                                           R.string.rdc_front_label 
                                         else 
                                           R.string.rdc_back_label)
    }

    /**
     * Advances the flash mode cycle: off -> auto -> on -> off.
     * Tries each mode in order and keeps the first one the camera accepts,
     * then updates the toolbar button icon and content description.
     */
    private fun toggleFlash() {
        val modes: Array<String>
        val icons: IntArray
        val accessibilityLabels: Array<String>
        val events: Array<EventManager.RDCUserEvents>
        
        // Each branch lists the candidates starting with the next mode in the cycle and ending
        // with the current one, so unsupported modes are skipped. For example, from off, if "auto"
        // is refused, "on" is tried next.
        when (flashModeIndex) {
            0 -> { // Off -> try Auto, On, Off
                modes = arrayOf("auto", "on", "off")
                icons = intArrayOf(R.drawable.rdc_flash_auto, R.drawable.rdc_flash_on, R.drawable.rdc_flash_off)
                accessibilityLabels = arrayOf(
                    resources.getString(R.string.rdc_flash_mode_auto),
                    resources.getString(R.string.rdc_flash_mode_on),
                    resources.getString(R.string.rdc_flash_mode_off)
                )
                events = arrayOf(
                    EventManager.RDCUserEvents.setCameraFlashAuto,
                    EventManager.RDCUserEvents.setCameraFlashOn,
                    EventManager.RDCUserEvents.setCameraFlashOff
                )
            }
            1 -> { // Auto -> try On, Off, Auto
                modes = arrayOf("on", "off", "auto")
                icons = intArrayOf(R.drawable.rdc_flash_on, R.drawable.rdc_flash_off, R.drawable.rdc_flash_auto)
                accessibilityLabels = arrayOf(
                    resources.getString(R.string.rdc_flash_mode_on),
                    resources.getString(R.string.rdc_flash_mode_off),
                    resources.getString(R.string.rdc_flash_mode_auto)
                )
                events = arrayOf(
                    EventManager.RDCUserEvents.setCameraFlashOn,
                    EventManager.RDCUserEvents.setCameraFlashOff,
                    EventManager.RDCUserEvents.setCameraFlashAuto
                )
            }
            2 -> { // On -> try Off, Auto, On
                modes = arrayOf("off", "auto", "on")
                icons = intArrayOf(R.drawable.rdc_flash_off, R.drawable.rdc_flash_auto, R.drawable.rdc_flash_on)
                accessibilityLabels = arrayOf(
                    resources.getString(R.string.rdc_flash_mode_off),
                    resources.getString(R.string.rdc_flash_mode_auto),
                    resources.getString(R.string.rdc_flash_mode_on)
                )
                events = arrayOf(
                    EventManager.RDCUserEvents.setCameraFlashOff,
                    EventManager.RDCUserEvents.setCameraFlashAuto,
                    EventManager.RDCUserEvents.setCameraFlashOn
                )
            }
            else -> return
        }
        // Only the first mode the camera accepts is logged and shown; if none is accepted, icon,
        // label and flashModeIndex stay as they were.
        for (i in modes.indices) {
            if (mCameraPreview.setFlashMode(modes[i])) {
                EventManager.logEvent(events[i])
                mButtonFlash.setImageDrawable(ViewUtils.tintedDrawable(this, icons[i], mSchema.tintColor(this)))
                mButtonFlash.contentDescription = accessibilityLabels[i]
                flashModeIndex = when (modes[i]) {
                    "auto" -> 1
                    "on" -> 2
                    else -> 0
                }
                return
            }
        }
    }

    /**
     * Maps a preview point to a 200-unit focus area in the camera's
     * -1000..1000 coordinate space, clamped to stay inside it.
     */
    fun computeFocusArea(x: Int, y: Int): Rect {
        val FOCUS_AREA_SIZE = 200
        val MAX_VALUE = 1000
        // Preview pixels map linearly onto -1000..1000. On a 1000 px wide preview, x 500 gives 0,
        // and x 1000 gives 1000, which clamps to 800, so the area spans 800..1000.
        val focusLeft   = ((x.toFloat() / mCameraPreview.width)  *  2000 - 1000).toInt()
        val focusTop    = ((y.toFloat() / mCameraPreview.height) * 2000 - 1000).toInt()
        val left = min(max(focusLeft.toDouble(), (-MAX_VALUE).toDouble()), (MAX_VALUE - FOCUS_AREA_SIZE).toDouble()).toInt()
        val top  = min(max(focusTop.toDouble(),  (-MAX_VALUE).toDouble()), (MAX_VALUE - FOCUS_AREA_SIZE).toDouble()).toInt()
        return Rect(left, top, left + FOCUS_AREA_SIZE, top + FOCUS_AREA_SIZE)
    }

    /**
     * Runs on the network thread from completeCapture, checking the back image against the model's
     * account data and endorsement text; any exception yields NOT_TESTED instead of failing the
     * upload.
     */
    fun testRearEndorsement(image: Bitmap): RearEndorsementTest.IURearEndorsement {
        return try {
            val result = VIPLibrary.testRearEndorsement(
                image, mDepositModel.characteristics, mDepositModel.documentCode, mDepositModel.accountNumber, mDepositModel.endorsement
            )
            if (mDepositModel.isDebug) {
                String.format("CameraActivity: testRearEndorsement %s", result)
            }
            result
        }catch (e: Exception) {
            e.printStackTrace()
            RearEndorsementTest.IURearEndorsement.VIP_ENDORSEMENT_TEST_NOT_TESTED
        }
    }
}
