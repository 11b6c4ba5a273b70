/*
 * Shows the signed-in user's profile as a list of editable fields and sends each field tap to a
 * dialog, another screen or an external app. ProfileViewModel drives everything: the fragment asks
 * it to load data when the view is created, then subscribes to its streams and one-shot events to
 * fill the PersonalInfoAdapter, show errors and dialogs, and navigate. Values picked in the
 * dropdown and date dialogs go back through viewModel.edit. Leaving the screen first clears focus
 * from the visible fields and lets updateUserInfo save before closing, and each resume re-checks
 * the passcode status, which can end in a forced return to the splash route.
 */
package com.p97.uiuserprofile.profile

import android.app.DatePickerDialog
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.Launcher
import com.p97.common.utils.hide
import com.p97.common.utils.navigateSafe
import com.p97.common.utils.show
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.passcode.LaunchMode
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.uiuserprofile.BR
import com.p97.uiuserprofile.R
import com.p97.uiuserprofile.databinding.FragmentProfileBinding
import com.p97.uiuserprofile.personalinfo.PersonalInfoAdapter
import com.p97.userprofile.data.responses.UserInputItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileFragment :
    MvvmFragment<ProfileViewModel, FragmentProfileBinding>() {

    companion object {
        /**
         * One month/day/year pattern both parses a field's stored date and writes the picked date
         * back, so stored and edited values share a text form such as 03/07/2021; Locale.ENGLISH
         * keeps the digits ASCII whatever the device locale.
         */
        val format = "MM/dd/yyyy"
        val formatter = SimpleDateFormat(format, Locale.ENGLISH)
    }

    override val viewModel: ProfileViewModel by viewModel()

    override val viewModelBR: Int
        get() = BR.viewModel
    override val viewBR: Int
        get() = BR.view

    val sessionManager: AuthSessionManager by inject()

    override val layoutRes: Int
        get() = R.layout.fragment_profile

    private lateinit var adapter: PersonalInfoAdapter
    /**
     * Created in onViewCreated; the handlers that walk the visible rows dereference it with !!, so
     * they assume the view has been set up.
     */
    private var layoutManager: LinearLayoutManager? = null

    override fun onCreate() {
        super.onCreate()

        // Loading state goes to onLoadingChange, which shows the progress bar and blocks
        // pull-to-refresh while a request runs.
        receive(viewModel.loading, ::onLoadingChange)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.toolbar.setNavigationOnClickListener {
            viewModel.backPressed()
        }
        // Runs on every view creation, so returning to this screen from an edit screen reloads the
        // profile.
        viewModel.loadProfileData()

        receive(viewModel.navigateBackEvent) {
            it.getContentIfNotHandled()?.let {
                KeyboardUtils.hideSoftKeyboard(requireActivity())

                // Only rows currently on screen have view holders, so focus is cleared just from
                // those text fields before the save starts.
                for (i in layoutManager!!.findFirstVisibleItemPosition()..layoutManager!!.findLastVisibleItemPosition()) {
                    val editText =
                        (viewBinding.itemsList.findViewHolderForAdapterPosition(i) as? PersonalInfoAdapter.TextHolder)?.binding?.textviewName
                    editText?.clearFocus()
                }

                // The screen closes from the callback given to updateUserInfo, not straight away,
                // so when it closes is up to the view model.
                viewModel.updateUserInfo {
                    closeFragment()
                }
            }
        }

        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        viewBinding.itemsList.layoutManager = layoutManager

        adapter = PersonalInfoAdapter(viewModel)
        viewBinding.itemsList.adapter = adapter

        receive(viewModel.fieldsInputError) { errorList ->
            // Flags visible fields whose current text still equals a rejected value
            for (i in layoutManager!!.findFirstVisibleItemPosition()..layoutManager!!.findLastVisibleItemPosition()) {
                (viewBinding.itemsList.findViewHolderForAdapterPosition(i) as? PersonalInfoAdapter.TextHolder)?.let { holder ->
                    holder.binding.textviewName.clearFocus()
                    val valueString = holder.binding.textviewName.text.toString()
                    // Rows are matched to errors by the Int tag on the text field; a row without
                    // such a tag, or with no entry in the list, finds null, and since its text
                    // never equals null its error is hidden.
                    val item = errorList.find { it.userInputId == (holder.binding.textviewName.tag as? Int) }
                    // Example: the list holds id 7 with value "abc"; a row tagged 7 still showing
                    // "abc" gets the error, but if the user has changed it to "abcd" the error is
                    // hidden.
                    if (valueString == item?.value) {
                        holder.binding.textviewError.text = "Something went wrong"
                        holder.binding.textviewError.show()
                    } else {
                        holder.binding.textviewError.hide()
                    }
                }
            }
        }

        receive(viewModel.emailInfoClickEvent) {
            onConsumerServicesClicked()
        }

        receive(viewModel.editProfileErrorEvent) {
            viewBinding.swipeRefresh.isRefreshing = false
            viewBinding.progress.hide()
            showInfoDialog(it)
        }

        receive(viewModel.openGdprEvent) {
            // The event is dropped unless the user is authorized and the view model already holds
            // a userInputResponse to pass to the GDPR screen.
            if (viewModel.isAuthorized()) {
                viewModel.userInputResponse?.let {
                    navController.navigate(
                        ProfileFragmentDirections.actionProfileFragmentToGdprFragment(it)
                    )
                }
            }
        }

        receive(viewModel.showOptionalSuccessScreen) {
            navController.navigateSafe(Uri.parse("p97://passcodechangedsuccessfully"))
        }

        receive(viewModel.changePasscodeEvent) {
            // Opens the passcode screen through a deep link whose path carries LaunchMode.CHANGE,
            // with slide animations from the auth UI module.
            findNavController().navigate(
                Uri.parse("p97://passcode/${LaunchMode.CHANGE}"),
                NavOptions.Builder()
                    .setEnterAnim(com.p97.authui.R.anim.slide_in_right)
                    .setExitAnim(com.p97.authui.R.anim.slide_out_left)
                    .setPopEnterAnim(com.p97.authui.R.anim.slide_in_left)
                    .setPopExitAnim(com.p97.authui.R.anim.slide_out_right)
                    .build()
            )
        }

        receive(viewModel.passcodeLockedEvent) {
            // Not cancelable, so the only way out is Continue, which leaves for the splash route.
            showAlertDialog(
                title = R.string.pzv5_passcode_locked_title,
                message = R.string.pzv5_passcode_locked_message,
                positiveButtonText = R.string.pzv5_continue,
                isCancelable = false,
                actionFunction = {
                    goToSplashScreen()
                }
            )
        }

        receive(viewModel.profile) {
            // Each new list is submitted and the adapter reattached, and any pull-to-refresh
            // spinner is stopped.
            adapter.run {
                hasStableIds()
                submitList(it)
            }
            viewBinding.itemsList.adapter = adapter
            viewBinding.swipeRefresh.isRefreshing = false
        }

        receive(viewModel.actionEdit) {
            it.getContentIfNotHandled()?.let { value ->
                when (value.inputType) {
                    UserInputItem.InputType.Numeric -> {
                        if (value.nameKey == "phone_number") {
                            onEditPhoneNumber()
                        }
                    }
                    UserInputItem.InputType.Dropdown -> showChooserDialog(value)
                    UserInputItem.InputType.Date -> showDateDialog(value)
                    else -> {
                        if (value.nameKey == "email") {
                            // An email the user may change opens the change-email screen;
                            // otherwise the view model handles it as a request for the
                            // description.
                            if (value.isUserUpdatable) {
                                onChangeEmail()
                            } else {
                                viewModel.onEmailDescriptionClick()
                            }
                        } else if (value.nameKey == "first_name") {
                            // Navigates only when both first and last name are non-null; if either
                            // is missing the tap does nothing.
                            viewModel.firstName?.let { firstName ->
                                viewModel.lastName?.let { lastName ->
                                    findNavController().navigateSafe(
                                        ProfileFragmentDirections
                                            .actionProfileFragmentToPersonalInfoFragment(
                                                firstName,
                                                lastName
                                            )
                                    )
                                }
                            }
                        } else if (value.nameKey == "birthdate") {
                            showDateDialog(value)
                        } else if (value.nameKey == "postal_code") {
                            viewModel.zipCode?.let { zipCode ->
                                findNavController().navigateSafe(
                                    ProfileFragmentDirections
                                        .actionProfileFragmentToEditZipCodeFragment(zipCode)
                                )
                            }
                        } else if (value.nameKey == "address_line_1") {
                            // Unlike the other branches, the address values go to the next screen
                            // as they are, without a null check first.
                            findNavController().navigateSafe(
                                ProfileFragmentDirections
                                    .actionProfileFragmentToHomeAddressFragment(
                                        addressLine1 = viewModel.addressLine1,
                                        addressLine2 = viewModel.addressLine2,
                                        city = viewModel.city,
                                        state = viewModel.state,
                                        postalCode = viewModel.postalCode
                                    )
                            )
                        }
                    }
                }
            }
        }

        receive(viewModel.callEvent) {
            it.getContentIfNotHandled()?.let {
                Launcher.makeCall(it, requireActivity())
            }
        }

        receive(viewModel.mailEvent) {
            it.getContentIfNotHandled()?.let {
                Launcher.openUrl(it, requireActivity())
            }
        }

        receive(viewModel.changePasswordEvent) { event ->
            event.getContentIfNotHandled()?.let {
                // The event carries email in first and phone number in second. With
                // P97IdentityManager they preset P97IdentityFlow's fields before the reset flow
                // starts; any other session manager shows its own reset screen while the view
                // model submits the email.
                if (sessionManager is P97IdentityManager) {
                    P97IdentityFlow.predefinedEmail = it.first
                    P97IdentityFlow.predefinedPhoneNumber = it.second
                    P97IdentityFlow.startFlow(AuthOperationType.RESET_PASSWORD, navController)
                } else {
                    sessionManager.showPasswordResetScreen(requireActivity())
                    viewModel.submitEmail(navController, it.first)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Also runs when coming back from the passcode screen, so a lock or success caused there
        // is picked up here.
        viewModel.checkPasscodeStatus()
    }

    private fun onEditPhoneNumber() {
        // Without a stored phone number there is nothing to pass, so the tap is ignored.
        viewModel.phoneNumber?.let {
            findNavController().navigateSafe(
                ProfileFragmentDirections
                    .actionProfileFragmentToEditPhoneFragment(it)
            )
        }
    }

    private fun onChangeEmail() {
        findNavController().navigateSafe(
            ProfileFragmentDirections
                .actionProfileFragmentToChangeEmailFragment()
        )
    }

    private fun onConsumerServicesClicked() {
        // Only informs the user; the button just dismisses the dialog.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(localized(R.string.pzv5_profile_email_address_title))
            .setMessage(localized(R.string.pzv5_email_update_not_allowed_alert))
            .setPositiveButton(getLocalizedString(R.string.pzv5_profile_email_continue)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    override fun onLoadingChange(isLoading: Boolean) {
        viewBinding.progress.visibility = if (isLoading) View.VISIBLE else View.GONE
        viewBinding.swipeRefresh.isEnabled = !isLoading
    }

    private fun showChooserDialog(value: UserInputItem) {
        context?.let {
            // The dialog lists display labels (the map's values), while the field stores a key.
            val listItems = value.dropDownValues.values.toTypedArray()
            // The stored key is mapped to its label to find the preselected row; an unknown or
            // missing key gives -1, so nothing is preselected.
            val index = listItems.indexOf(value.dropDownValues[value.value])
            var itemIndex = index
            val builder = AlertDialog.Builder(it).apply {
                setSingleChoiceItems(listItems, index) { _, i ->
                    itemIndex = i
                }
                setTitle(value.displayName)
                setPositiveButton(localized(R.string.pzv5_ok_bttn)) { _, _ ->
                    if (itemIndex < 0) return@setPositiveButton
                    val selectedDisplay = listItems[itemIndex]
                    // The picked label is mapped back to its key; if two keys share a label, the
                    // first is used. Example: {"M" to "Male", "F" to "Female"} with value "F"
                    // preselects row 1, and choosing "Male" sends "M".
                    val key = value.dropDownValues.entries.first { it.value == selectedDisplay }.key
                    viewModel.edit(value, key)
                }
                setNegativeButton(localized(R.string.pzv5_common_cancel), null)
            }
            builder.create().show()
        }
    }

    private fun showDateDialog(value: UserInputItem) {
        val calendar = Calendar.getInstance()
        // A missing or unparseable value falls back to today's date.
        calendar.time = kotlin.runCatching { formatter.parse(value.value) }.getOrNull() ?: Date()

        val year = calendar.get(Calendar.YEAR)
        // Calendar months are zero-based, as DatePickerDialog expects, so they pass straight
        // through without an offset.
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val listener =
            DatePickerDialog.OnDateSetListener { _, setYear, setMonth, setDay ->
                val date = Calendar.getInstance().apply {
                    set(Calendar.YEAR, setYear)
                    set(Calendar.MONTH, setMonth)
                    set(Calendar.DAY_OF_MONTH, setDay)
                }
                val dateValue = formatter.format(date.time)
                viewModel.edit(value, dateValue)
            }

        // If the fragment is no longer attached there is no context and no picker is shown.
        context?.let {
            val picker = DatePickerDialog(it, listener, year, month, day)
            // Dates after today cannot be picked.
            picker.datePicker.maxDate = Calendar.getInstance().timeInMillis
            picker.show()
        }
    }

    private fun goToSplashScreen() {
        val options = NavOptions.Builder()
            .setEnterAnim(R.anim.splash_default_enter_anim)
            .setExitAnim(R.anim.splash_default_exit_anim)
            .setPopEnterAnim(R.anim.splash_default_pop_enter_anim)
            .setPopExitAnim(R.anim.splash_default_pop_exit_anim)
            .build()
        // The tutorial route gets SIGN_OUT in its path; the same path serves both sign-out and a
        // locked passcode.
        findNavController().navigate(Uri.parse("p97://TutorialFragment/SIGN_OUT"), options)
    }

    /**
     * Public, unlike the other dialogs; confirming signs out in the view model before going to the
     * splash route.
     */
    fun showSignOutDialog() {
        showAlertDialog(
            title = R.string.pzv5_sign_out,
            message = R.string.pzv5_sign_out_alert_message,
            positiveButtonText = R.string.pzv5_sign_out,
            actionFunction = {
                viewModel.signOut()
                goToSplashScreen()
            }
        )
    }

    private fun showAlertDialog(
        title: Int,
        message: Int,
        positiveButtonText: Int,
        isCancelable: Boolean = true,
        actionFunction: () -> Unit
    ) {
        // Shared builder for the confirm dialogs: the positive button runs the action and then
        // dismisses.
        val builder = MaterialAlertDialogBuilder(requireContext())
            .setTitle(localized(title))
            .setMessage(localized(message))
            .setPositiveButton(localized(positiveButtonText)) { dialog, _ ->
                actionFunction()
                dialog.dismiss()
            }
        // Cancel button, back press and outside taps all depend on isCancelable, so a
        // non-cancelable dialog can be left only through its action.
        if (isCancelable) {
            builder.setNegativeButton(getLocalizedString(R.string.pzv5_cancel)) { dialog, _ ->
                dialog.dismiss()
            }
        }
        builder.setCancelable(isCancelable)
        builder.show()
    }
}
