/*
 * Shows a bottom sheet listing a retail and a business user name, and reports which one is tapped
 * through onUserNameClicked. onCreateView picks the modern or legacy layout from
 * Utils.isModernLoginUIEnabled(). onViewCreated finds the shared view IDs, sets the labels, and
 * gives each button a listener that reports and dismisses. The delete button toggles both user
 * buttons between selecting and removing, through the update method that matches the layout. In
 * remove mode a tap opens the confirmation built by createRemoveUserDialog, whose positive button
 * calls removeSavedUser(isRetail) and closes both windows.
 */
package com.banking.bankinglibrary.activities.fragment.dialogFragments

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.banking.bankinglibrary.R
import com.banking.bankinglibrary.branding.BrandingColors
import com.banking.bankinglibrary.utils.ContextUtils
import com.banking.bankinglibrary.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet for picking the saved retail or business user, logging in as someone else, or
 * toggling a mode that removes a saved user. The defaults give the no-argument constructor the
 * system uses to recreate the sheet; a recreated sheet has lost its callbacks and closes.
 */
class ChooseUserDialog(
    private val retailUserName: String? = null,
    private val businessUserName: String? = null,
    private val onUserNameClicked: (String) -> Unit = {},
    private val removeSavedUser: (Boolean) -> Unit = {}
) : BottomSheetDialogFragment() {

    // Despite its name, true means the sheet is in normal select mode and the next delete tap
    // enters remove mode. Both update methods read this flag and then flip it, so the first tap
    // always enters remove mode and the second leaves it.
    private var removeMode = true

    // Blank counts as unset: retail "anna" with business "  " gives false, because isNullOrBlank
    // treats whitespace-only text like null.
    fun areBothUserNamesSet() : Boolean {
        return !retailUserName.isNullOrBlank() && !businessUserName.isNullOrBlank()
    }


    // Each call switches mode and swaps the text, icons and click listeners of all the given
    // views. Because listeners are replaced rather than added, exactly one behaviour is active per
    // button at a time.
    fun updateLegacyUserButtons(loginAnotherUser: Button,
                          selectUser: TextView,
                          deleteSavedUser : Button,
                          retailButton: Button,
                          businessButton: Button) {

        if (removeMode) {
            // Updating buttons for 'Remove saved user' mode
            loginAnotherUser.visibility = View.INVISIBLE
            selectUser.text = Utils.getString( R.string.select_a_user_to_remove)
            deleteSavedUser.text = Utils.getString( R.string.cancel_select_saved_user)

            // Set custom compound drawables
            retailButton.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_retail_user,
                0,
                R.drawable.ic_remove,
                0
            )
            businessButton.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_business_user,
                0,
                R.drawable.ic_remove,
                0
            )

            // Replaces the select-and-dismiss listener set in onViewCreated, so in remove mode a
            // tap only asks for confirmation and never calls onUserNameClicked.
            retailButton.setOnClickListener {
                val popupMessage = Utils.getStringForId(R.string.remove_saved_user_popup_message,retailUserName)
                val alertDialog = createRemoveUserDialog(popupMessage, isRetail = true)
                alertDialog?.show()
            }
            businessButton.setOnClickListener {
                val popupMessage = Utils.getStringForId(R.string.remove_saved_user_popup_message, businessUserName)
                val alertDialog = createRemoveUserDialog(popupMessage, isRetail = false)
                alertDialog?.show()
            }

            // Flipping the flag last means the next tap on deleteSavedUser takes the else branch
            // and restores normal mode.
            removeMode = false
        } else {
            loginAnotherUser.visibility = View.VISIBLE
            selectUser.text = Utils.getString( R.string.select_a_user)
            deleteSavedUser.text = Utils.getString( R.string.remove_a_saved_user)

            // A resource id of 0 means no drawable, so this clears the end-side remove icon added
            // in remove mode.
            retailButton.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_retail_user,
                0,
                0,
                0
            )
            businessButton.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_business_user,
                0,
                0,
                0
            )

            // Restores the same select-and-dismiss behaviour that onViewCreated installed.
            retailButton.setOnClickListener {
                onUserNameClicked(retailUserName.orEmpty())
                dismiss()
            }
            businessButton.setOnClickListener {
                onUserNameClicked(businessUserName.orEmpty())
                dismiss()
            }

            removeMode = true
        }

    }

    // The fragment's view sits inside the bottom sheet container, so its parent is the view that
    // carries BottomSheetBehavior. requireView() throws if there is no view yet, which is why this
    // is called from onViewCreated. STATE_EXPANDED opens the sheet fully instead of at its peek
    // height.
    fun expandBottomSheet() {
        val bottomSheet = requireView().parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (e.g. rotation): the login screen shows a new sheet on resume.
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both layouts must define retail_user, business_user, login_another_user, delete_user and
        // select_user, because onViewCreated looks them up unconditionally; only the modern one
        // needs close_icon.
        return if (Utils.isModernLoginUIEnabled()) {
            inflater.inflate(R.layout.modern_choose_user, container, false)
        } else {
            inflater.inflate(R.layout.choose_user, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        expandBottomSheet()

        val retailButton: Button = view.findViewById(R.id.retail_user)
        val businessButton: Button = view.findViewById(R.id.business_user)
        val loginAnotherUser: Button = view.findViewById(R.id.login_another_user)
        val deleteSavedUser: Button = view.findViewById(R.id.delete_user)
        val selectUser: TextView = view.findViewById(R.id.select_user)

        // Only the modern layout gets the layered, brand-tinted user icons and a close button; the
        // legacy layout keeps the icons declared in its XML until the remove mode is toggled.
        if(Utils.isModernLoginUIEnabled()) {
            // Retrieve layer drawable
            retailButton.setCompoundDrawablesWithIntrinsicBounds(
                createUserIconDrawable(R.drawable.choose_user_retail, R.drawable.ic_retail, R.id.retail_user_image), null, null, null
            )
            businessButton.setCompoundDrawablesWithIntrinsicBounds(
                createUserIconDrawable(R.drawable.choose_user_business, R.drawable.ic_business, R.id.business_user_image), null, null, null
            )
            val closeButton: ImageView = view.findViewById(R.id.close_icon)
            closeButton.setColorFilter(Utils.getColor(R.color.grey))
            closeButton.setOnClickListener { dismiss() }
        }
        loginAnotherUser.setTextColor(BrandingColors.getPrimaryColor())

        retailButton.text = retailUserName.orEmpty()
        businessButton.text = businessUserName.orEmpty()

        // A null name is sent as "", the same value as "log in as another user" below, so the
        // receiver cannot tell the two apart.
        retailButton.setOnClickListener {
            onUserNameClicked(retailUserName.orEmpty())
            dismiss()
        }

        businessButton.setOnClickListener {
            onUserNameClicked(businessUserName.orEmpty())
            dismiss()
        }

        // The empty string is the signal for logging in as a different user rather than a saved
        // one.
        loginAnotherUser.setOnClickListener {
            onUserNameClicked("")
            dismiss()
        }

        // The toggle method is chosen with the same check as the layout, so the modern update only
        // runs on views from the modern layout.
        deleteSavedUser.setOnClickListener {
            if (Utils.isModernLoginUIEnabled()) {
                updateModernUserButtons(loginAnotherUser, selectUser, deleteSavedUser, retailButton,businessButton)
            }
            else {
                updateLegacyUserButtons(loginAnotherUser, selectUser, deleteSavedUser, retailButton, businessButton)
            }

        }
    }

    // Same toggle as updateLegacyUserButtons, but with layered tinted icons. It also recolours the
    // delete button: primary colour while removing, error_color in normal mode.
    fun updateModernUserButtons(
        loginAnotherUser: Button,
        selectUser: TextView,
        deleteSavedUser: Button,
        retailButton: Button,
        businessButton: Button,
    ) {
        if (removeMode) {
            // Updating buttons for 'Remove saved user' mode
            loginAnotherUser.visibility = View.INVISIBLE
            selectUser.text = Utils.getString(R.string.remove_saved_users)
            deleteSavedUser.text = Utils.getString(R.string.cancel_select_saved_user)
            deleteSavedUser.setTextColor(BrandingColors.getPrimaryColor())

            // If createUserIconDrawable returns null, the start slot is left empty, and only the
            // remove icon shows at the end.
            retailButton.setCompoundDrawablesWithIntrinsicBounds(
                createUserIconDrawable(R.drawable.choose_user_retail, R.drawable.ic_retail, R.id.retail_user_image), null,
                Utils.getDrawable(
                    R.drawable.ic_remove
                ),
                null
            )
            businessButton.setCompoundDrawablesWithIntrinsicBounds(
                createUserIconDrawable(R.drawable.choose_user_business, R.drawable.ic_business, R.id.business_user_image), null,
                Utils.getDrawable(
                    R.drawable.ic_remove
                ),
                null
            )

            retailButton.setOnClickListener {
                val popupMessage = Utils.getStringForId(R.string.remove_saved_user_popup_message,retailUserName)
                val alertDialog = createRemoveUserDialog(popupMessage, isRetail = true)
                alertDialog?.show()
            }
            businessButton.setOnClickListener {
                val popupMessage = Utils.getStringForId(R.string.remove_saved_user_popup_message,businessUserName)
                val alertDialog = createRemoveUserDialog(popupMessage, isRetail = false)
                alertDialog?.show()
            }

            removeMode = false
        }
        else {
            loginAnotherUser.visibility = View.VISIBLE
            selectUser.text = Utils.getString(R.string.select_a_user)
            deleteSavedUser.text = Utils.getString(R.string.modern_remove_a_saved_user)
            deleteSavedUser.setTextColor(Utils.getColor(R.color.error_color))

            retailButton.setCompoundDrawablesWithIntrinsicBounds(
                createUserIconDrawable(R.drawable.choose_user_retail, R.drawable.ic_retail, R.id.retail_user_image), null, null, null
            )
            businessButton.setCompoundDrawablesWithIntrinsicBounds(
                createUserIconDrawable(R.drawable.choose_user_business, R.drawable.ic_business, R.id.business_user_image), null, null, null
            )

            retailButton.setOnClickListener {
                onUserNameClicked(retailUserName.orEmpty())
                dismiss()
            }
            businessButton.setOnClickListener {
                onUserNameClicked(businessUserName.orEmpty())
                dismiss()
            }

            removeMode = true
        }
    }

    // The positive button runs removeSavedUser(isRetail), then closes the alert and the sheet
    // itself. The negative button closes only the alert, so the sheet stays in remove mode. Back
    // presses and outside taps are disabled, so one of the two buttons must be chosen.
    fun createRemoveUserDialog(popupMessage: String, isRetail: Boolean): Dialog? {

        val builder = AlertDialog.Builder(ContextUtils.getThemedContext(context)).apply {
            setTitle(R.string.remove_saved_user_popup_title)
            setMessage(popupMessage)
            // The Fragment's getString needs the fragment attached, which holds while its own
            // buttons can be tapped.
            setPositiveButton(getString( R.string.remove_saved_user_positive_button)) { dialog, _ ->
                removeSavedUser(isRetail)
                dialog.dismiss()
                dismiss()
            }
            setNegativeButton(getString( R.string.cancel_select_saved_user)) { dialog, _ ->
                dialog.dismiss()
            }
        }
        return builder.create().apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    // Loads layerBackgroundId as a layer list and puts the icon, tinted with the brand's primary
    // colour, into the layer whose ID is layerIndex. layerIndex is a layer ID such as
    // R.id.retail_user_image, not a position. The result is null when the background is not a
    // LayerDrawable or the icon cannot be loaded.
    fun createUserIconDrawable(layerBackgroundId : Int, layerDrawableId : Int, layerIndex : Int) : LayerDrawable? {
        val layerDrawable = Utils.getDrawable(layerBackgroundId) as? LayerDrawable
        val drawable = Utils.getDrawable(layerDrawableId)
        if (layerDrawable != null && drawable != null) {
            drawable.setTint(BrandingColors.getPrimaryColor())
            layerDrawable.setDrawableByLayerId(layerIndex, drawable)
            return layerDrawable
        }
        return null
    }

    companion object

}
