/*
 * Builds and shows the app's modal and bottom-sheet dialogs, sends the server requests those
 * dialogs start, and handles the replies through the JsonResponce callbacks. Each secondary
 * constructor sets up only the bindings and listener that its own group of dialogs needs, so a
 * caller must pick the constructor that matches the show method it will call. Button handlers call
 * the API methods, which give VollyApiActivity a numeric service id. getSuccessResponce switches
 * on that id to update stored settings, refresh the open dialog or notify the stored listener.
 * Some methods reuse the shared dialog field and others replace it.
 */
package com.evrevio.Utils

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evrevio.Activity.invitelist.Detail
import com.evrevio.ApiCalling.VollyApiActivity
import com.evrevio.Interface.JsonResponce
import com.evrevio.R
import com.evrevio.databinding.DialogEmailBinding
import com.evrevio.databinding.DialogWatchVideo1Binding
import com.evrevio.databinding.DialogWatchVideoBinding
import com.evrevio.databinding.MsgDialogBinding
import com.evrevio.databinding.PopupGroupDeleteLeaveBinding
import com.evrevio.network.SuperActivity
import javax.inject.Inject
import org.json.JSONObject

/**
 * The primary constructor only creates the shared Dialog and BottomSheetDialog through the
 * property initializers. The bindings and listeners are lateinit, so a show or API method whose
 * binding or listener was never set by the chosen constructor throws
 * UninitializedPropertyAccessException when it reaches that property.
 */
class DialogCommon @Inject constructor(actContext: Context) : JsonResponce {
    var actContext: Context = actContext
    /**
     * Index handed back through onDialogDismissFlag when a confirmation succeeds. It stays -1
     * unless the position constructor set it.
     */
    var itemPosition = -1
    /**
     * Chooses the e-mail template branch in onEmailAPI. It is -1 unless the page constructor set
     * it, and -1 falls through to the friend-invite branch.
     */
    var flagTypeFeatureSentPage = -1


    /**
     * Holds only the most recent request object. Each API method overwrites it.
     */
    lateinit var vollyApiActivity: VollyApiActivity
    lateinit var onDialogDismissCustomListener: onDialogDismissCustom

    /**
     * Constructor for the e-mail invite dialog. It inflates only dialogEmailBinding, so of the
     * show methods only showEmailDialog works with an instance built this way.
     */
    constructor(
        setPage: Int,
        onDialogDismissCustomListener: onDialogDismissCustom,
        actContext: Context
    ) : this(actContext) {
        this.onDialogDismissCustomListener = onDialogDismissCustomListener
        flagTypeFeatureSentPage = setPage
        dialogEmailBinding = DialogEmailBinding.inflate(LayoutInflater.from(actContext))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    lateinit var dialogEmailBinding: DialogEmailBinding
    /**
     * Created during primary construction, before any secondary constructor body runs, so those
     * bodies can already configure it.
     */
    var dialog = Dialog(actContext)
    var bottomDialog: BottomSheetDialog = BottomSheetDialog(actContext, R.style.BottomSheetDialog)

    /**
     * Constructor for the confirmation, contact and option dialogs. It inflates the message, both
     * watch-video and bottom-sheet bindings, and attaches the message layout to the initial
     * dialog, which showContactDialog later relies on.
     */
    constructor(
        onDialogDismissCustomListener: onDialogDismissCustom,
        position: Int,
        actContext: Context
    ) : this(actContext) {
        this.onDialogDismissCustomListener = onDialogDismissCustomListener
        itemPosition = position
        msgDialogBinding = MsgDialogBinding.inflate(LayoutInflater.from(actContext))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(msgDialogBinding.root)

        dialogWatchVideoBinding = DialogWatchVideoBinding.inflate(LayoutInflater.from(actContext))
        dialogWatchVideoBinding1 = DialogWatchVideo1Binding.inflate(LayoutInflater.from(actContext))
        bottomDialogBinding = PopupGroupDeleteLeaveBinding.inflate(LayoutInflater.from(actContext))
        bottomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        bottomDialog.setContentView(bottomDialogBinding.root)

    }

    lateinit var msgDialogBinding: MsgDialogBinding
    lateinit var dialogWatchVideoBinding: DialogWatchVideoBinding
    lateinit var dialogWatchVideoBinding1: DialogWatchVideo1Binding
    lateinit var bottomDialogBinding: PopupGroupDeleteLeaveBinding
    lateinit var onContactListener: onContactListener

    /**
     * Constructor for getFriendList. It sets only onContactListener, which the friends-list reply
     * (service 170) calls.
     */
    constructor(onContactListener: onContactListener, actContext: Context) : this(actContext) {
        this.onContactListener = onContactListener
    }


    /**
     * A fresh Dialog is built on each call, so the dismiss listener and cross button always act on
     * the dialog on screen. The reused binding root is detached from any earlier dialog before
     * setContentView; the catch only logs other failures.
     */
    fun showConfirmationDialog(msgStr: String, btnStr: String, flagTypeFeature: Int) {
        try {
            dialog = Dialog(actContext)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            (dialogWatchVideoBinding.root.parent as? ViewGroup)?.removeView(dialogWatchVideoBinding.root)
            dialog.setContentView(dialogWatchVideoBinding.root)
            dialog.setCanceledOnTouchOutside(false)
            dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
            dialogWatchVideoBinding.msgTv.text = msgStr

            dialogWatchVideoBinding.okBtn.text = btnStr

            dialogWatchVideoBinding.okBtn.setOnClickListener {

                // Flag 2 sends the consent request, and its success reply calls the dismiss
                // listener. Any other flag calls the listener at once with true and itemPosition.
                // Neither branch dismisses the dialog itself.
                when {
                    flagTypeFeature == 2 -> {
                        onApplyConsentAPI(false)
                    }
                    else -> {
                        onDialogDismissCustomListener.onDialogDismissFlag(true, itemPosition)
                    }
                }

            }

            dialogWatchVideoBinding.crossImg.setOnClickListener {
                dialog.dismiss()

            }

            dialog.show()

        } catch (e: Exception) {
            showCustomLog("error error----", "------" + e.toString(), 'e')
        }
    }


    /**
     * Yes/cancel variant that also shows a profile-visibility switch. Like showConfirmationDialog,
     * it builds a fresh Dialog and detaches the reused root before attaching it again.
     */
    fun showConfirmationDialog1(msgStr: String, btnCancelStr: String, btnStr: String, flagTypeFeature: Int) {
        try {
            dialog = Dialog(actContext)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            (dialogWatchVideoBinding1.root.parent as? ViewGroup)?.removeView(dialogWatchVideoBinding1.root)
            dialog.setContentView(dialogWatchVideoBinding1.root)
            dialog.setCanceledOnTouchOutside(false)
            dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
            dialogWatchVideoBinding1.msgTv.text = msgStr
            dialogWatchVideoBinding1.yesBtn.text = btnStr
            dialogWatchVideoBinding1.btnCancel.text = btnCancelStr
            dialogWatchVideoBinding1.privateMsgTv.text = "* " + "In order for recruiters to see your profile you must be on public"
            // The switch starts from the locally stored "is_visible" value. Only "1" counts as
            // visible, and any other value, including an empty one, shows it off.
            if (CommonUtility.getGlobalString(actContext, "is_visible").equals("1")) {
                dialogWatchVideoBinding1.profileVisibleBtn.isChecked = true
                dialogWatchVideoBinding1.privateTv.text = "Your profile is visible to other users "
            } else {
                dialogWatchVideoBinding1.profileVisibleBtn.isChecked = false
                dialogWatchVideoBinding1.privateTv.text = "Your profile is not visible to other users "
            }

            dialogWatchVideoBinding1.profileVisibleBtn.setOnTouchListener(object : View.OnTouchListener {

                // Asks the server for the opposite of the stored value and updates the label right
                // away. The stored value and the switch state change only when the 174 reply
                // arrives. Returning false leaves the touch for the switch to handle as usual.
                override fun onTouch(view: View, event: MotionEvent): Boolean {
                    if (CommonUtility.getGlobalString(actContext, "is_visible").equals("0")) {
                        dialogWatchVideoBinding1.privateTv.text = "Your profile is visible to other users "
                        visibleSettingAPI(true, "1")
                    } else if (CommonUtility.getGlobalString(actContext, "is_visible").equals("1")) {
                        dialogWatchVideoBinding1.privateTv.text = "Your profile is not visible to other users "
                        visibleSettingAPI(true, "0")
                    }
                    return false
                }
            })

            dialogWatchVideoBinding1.privateTv.setOnClickListener(object : View.OnClickListener {

                override fun onClick(v: View) {
                    // The cast assumes the dialog was created with an Activity context, because
                    // both hideKeyboard and showCommomPopup need one.
                    Utils.hideKeyboard(actContext as Activity)
                    showCommomPopup(
                        actContext as Activity,
                        actContext,
                        "When you make your profile visible, any Acmeworks users, including recruiters, employers and value adding service providers will be able to view your profile. If you make your profile \"Not Visible\", only your connections will be able to see your it."
                    )
                }
            })

            dialogWatchVideoBinding1.yesBtn.setOnClickListener {

                when {
                    flagTypeFeature == 2 -> {
                        onApplyConsentAPI(false)
                    }
                    else -> {
                        onDialogDismissCustomListener.onDialogDismissFlag(true, itemPosition)
                    }
                }


            }

            dialogWatchVideoBinding1.btnCancel.setOnClickListener {
                // Cancelling clears the stored "post_work_apply" value before closing.
                CommonUtility.setGlobalString(actContext, "post_work_apply", "")
                dialog.dismiss()
            }

            dialog.show()

        } catch (e: Exception) {
            showCustomLog("error error----", "------" + e.toString(), 'e')
        }
    }


    /**
     * Shows whatever the shared dialog currently holds. Only the position constructor attaches
     * msgDialogBinding to it, and showConfirmationDialog or showConfirmationDialog1 replace the
     * dialog, so this must be called before either of them on the same instance. flagTypeFeature
     * is not read here.
     */
    fun showContactDialog(msgStr: String, headStr: String, btnStr: String, flagTypeFeature: Int) {

        dialog.setCanceledOnTouchOutside(false)
        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        msgDialogBinding.msgHeadTv.text = headStr
        msgDialogBinding.msgTv.text = msgStr
        msgDialogBinding.okBtn.text = btnStr

        msgDialogBinding.okBtn.setOnClickListener {
            dialog.dismiss()

        }

        dialog.show()

    }

    /**
     * Filled by the friends-list reply and passed to onContactListener.
     */
    lateinit var friendEmailArrayList: ArrayList<Detail>
    var emailStr = ""
    /**
     * Reuses the shared dialog and sets its content again on each call. The binding comes from the
     * page constructor.
     */
    fun showEmailDialog(msgStr: String, flagTypeFeature: Int) {
        try {
            dialog.setContentView(dialogEmailBinding.root)
            dialog.setCanceledOnTouchOutside(false)
            dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));

            dialogEmailBinding.sendinviteTv.setOnClickListener {
                emailStr = dialogEmailBinding.emailInviteEt.text.toString()
                // An empty value and an address that fails Utils.emailValidator show the same
                // toast, and the field keeps its text so it can be corrected.
                if (emailStr.trim().isEmpty()) {
                    Toast.makeText(
                        actContext,
                        actContext!!.getResources().getString(R.string.email_valid_msg),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (!Utils.emailValidator(emailStr)) {

                    Toast.makeText(
                        actContext,
                        actContext!!.getResources().getString(R.string.email_valid_msg),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // The field is cleared before the flag is checked, so a flag outside 1–5
                    // clears the input and sends nothing.
                    dialogEmailBinding.emailInviteEt.setText("")
                    when (flagTypeFeature) {
                        1, 2 -> {
                            onEmailAPI(false, emailStr, flagTypeFeatureSentPage)
                        }
                        3, 4, 5 -> {
                            onEmailAPI(false, emailStr + "_" + msgStr, flagTypeFeatureSentPage)
                        }
                    }
                }
            }
            dialogEmailBinding.crossImg.setOnClickListener {
                dialog.dismiss()
            }
            dialogEmailBinding.cancelTv.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        } catch (e: Exception) {
            showCustomLog("email dialog", "e " + e.toString(), 'e')
        }
    }

    /**
     * Relabels the bottom sheet as a three-option menu. Only the cross button gets a listener
     * here.
     */
    fun optionPopup() {
        bottomDialogBinding.popupTv3.visibility = View.VISIBLE
        bottomDialogBinding.leaveTv.text = "All"
        bottomDialogBinding.deleteTv.text = actContext.getString(R.string.shortlist)
        bottomDialogBinding.popupTv3.text = actContext.getString(R.string.reject)
        bottomDialogBinding.crossImg.setOnClickListener {
            bottomDialog.dismiss()
        }
        bottomDialog.setCancelable(true)
        bottomDialog.show()
        bottomDialog.setCanceledOnTouchOutside(false)
        // Clearing these two flags lets the sheet's window take focus and use the soft keyboard.
        bottomDialog.window!!.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        // Copies the window's current attributes and changes only the size, so the sheet spans the
        // full width and wraps its height. This runs after show because the window attributes are
        // applied to the window on screen.
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(bottomDialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        bottomDialog.window!!.attributes = layoutParams
    }


    fun confirmDialogDismiss() {
        dialog.dismiss()
    }

    /**
     * True when the shared dialog is not on screen, for callers that must avoid opening a second
     * one.
     */
    fun isNotShowing(): Boolean {
        if (dialog == null)
            return true
        return !dialog.isShowing()
    }


    /**
     * Records consent for the current company page (Constant.page_id) with a fixed message id. The
     * reply arrives as service 168.
     */
    fun onApplyConsentAPI(showLoader: Boolean) {

        if (CommonUtility.isNetworkAvailable(actContext)) {
            var map = HashMap<String, String>()
            map.set("user_id", CommonUtility.getGlobalString(actContext, "user_id"))
            map.set("mobile_auth_token", CommonUtility.getGlobalString(actContext, "mobile_auth_token"))
            map.set("company_page_id", Constant.page_id)
            map.set("message_id", "1")
            vollyApiActivity = VollyApiActivity(
                actContext,
                this, map,
                "add-consent",
                168,
                showLoader
            )

        } else
            Toast.makeText(actContext, "Internet connection is not available.", Toast.LENGTH_LONG).show()

    }


    /**
     * Sends the requested visibility, "1" or "0". The reply arrives as service 174, which stores
     * the server's value and updates the switch.
     */
    fun visibleSettingAPI(showLoader: Boolean, type: String) {
        if (CommonUtility.isNetworkAvailable(actContext)) {
            var map = HashMap<String, String>()
            map.set("user_id", CommonUtility.getGlobalString(actContext, "user_id"))
            map.set("mobile_auth_token", CommonUtility.getGlobalString(actContext, "mobile_auth_token"))
            map.set("is_visible", "" + type)
            vollyApiActivity = VollyApiActivity(
                actContext,
                this, map,
                "visible-setting",
                174,
                showLoader
            )

        } else
            Toast.makeText(actContext, "Internet connection is not available.", Toast.LENGTH_LONG).show()

    }

    /**
     * Sends an external invite or request e-mail as service 167. It does nothing at all when no
     * user id is stored, but it still shows a toast when there is no network.
     */
    fun onEmailAPI(showLoader: Boolean, emailStr: String, flagTypeFeatureSentPage: Int) {
        if (CommonUtility.isNetworkAvailable(actContext)) {
            if (!CommonUtility.getGlobalString(actContext, "user_id").equals("", true)) {
                showCustomLog("EMail external sent", "=================EMAIL EMAIL--------------", 'e')
                var map = HashMap<String, String>()

                map["user_id"] = CommonUtility.getGlobalString(actContext, "user_id")
                map["mobile_auth_token"] = CommonUtility.getGlobalString(actContext, "mobile_auth_token")
                map["invite_emails"] = emailStr
                map["name"] = CommonUtility.getGlobalString(actContext, "full_name")
                when {

                    // The template comes from the constructor's page flag, not from the
                    // flagTypeFeature that built emailStr. Only pages 3–5 split the "email_id"
                    // form; every other page sends emailStr whole.
                    flagTypeFeatureSentPage == 2 -> {
                        //Send Company Page Invite
                        map["invite_link"] = CommonUtility.getGlobalString(actContext, "referral_link")
                        map["template"] = "page_invite"
                        map["page_name"] = Constant.page_name
                    }
                    flagTypeFeatureSentPage == 3 -> {
                        //Send Post Verification Request
                        val list = listOf(emailStr.substringBeforeLast("_"), emailStr.substringAfterLast("_"))
                        map["invite_emails"] = list[0]
                        map["template"] = "post_verification_request"
                        map["post_id"] = list[1]

                    }
                    flagTypeFeatureSentPage == 4 -> {
                        //Send Endorsement Request
                        val list = listOf(emailStr.substringBeforeLast("_"), emailStr.substringAfterLast("_"))
                        map["invite_emails"] = list[0]
                        map["template"] = "endorsement_request"
                        map["post_id"] = list[1]

                    }
                    flagTypeFeatureSentPage == 5 -> {
                        val list = listOf(emailStr.substringBeforeLast("_"), emailStr.substringAfterLast("_"))
                        map["invite_emails"] = list[0]
                        map["template"] = "readiness_request"
                        map["post_id"] = list[1]
                    }
                    else -> {
                        //Friend Invite
                        map["invite_link"] = CommonUtility.getGlobalString(actContext, "referral_link")
                        map["page_name"] = ""
                        map["template"] = ""
                    }

                }
                vollyApiActivity = VollyApiActivity(
                    actContext,
                    this,
                    map,
                    "send-external-email",
                    167
                )

            }


        } else
            Toast.makeText(actContext, "Internet connection is not available.", Toast.LENGTH_LONG).show()

    }

    /**
     * Fetches the user's connections with the loader shown. The result is delivered to
     * onContactListener through service 170.
     */
    fun getFriendList() {
        if (Utils.isNetworkAvailable(actContext!!)) {
            val map = HashMap<String, String>()
            map["user_id"] = CommonUtility.getGlobalString(actContext, "user_id")
            map["mobile_auth_token"] = CommonUtility.getGlobalString(actContext, "mobile_auth_token")
            vollyApiActivity = VollyApiActivity(
                actContext!!,
                this,
                map,
                "friends-list",
                170,
                true
            )
        } else
            Toast.makeText(actContext, "Internet connection is not available.", Toast.LENGTH_LONG).show()
    }

    /**
     * Dispatches on the service id given to VollyApiActivity. Status "1" means success and "4"
     * logs the user out through SuperActivity, which assumes the context is one. Other statuses
     * show the server's msg. A null jsonObject throws at the first line.
     */
    override fun getSuccessResponce(jsonObject: JSONObject?, service_ID: Int) {
        val msg = jsonObject!!.optString("msg")
        when (service_ID) {
            167 -> {
                if (jsonObject!!.optString("status").equals("1", true)) {
                    showCommomPopup(actContext as Activity, actContext, msg)
                    // Reports success with position -1 rather than itemPosition, so the listener
                    // can tell an e-mail result from a consent result.
                    onDialogDismissCustomListener.onDialogDismissFlag(true, -1)
                } else if (jsonObject!!.optString("status").equals("4", true)) {
                    (actContext!! as SuperActivity).logoutFromApp(actContext, msg)
                } else {
                    Toast.makeText(actContext, msg, Toast.LENGTH_LONG).show()
                }
            }
            168 -> {
                if (jsonObject!!.optString("status").equals("1", true)) {
                    onDialogDismissCustomListener.onDialogDismissFlag(true, itemPosition)
                } else if (jsonObject!!.optString("status").equals("4", true)) {
                    (actContext!! as SuperActivity).logoutFromApp(actContext, msg)
                } else {
                    Toast.makeText(actContext, msg, Toast.LENGTH_LONG).show()
                }

            }
            // Unlike the other ids, this comparison is case-sensitive, and a non-"1" status is
            // ignored with no message. The switch is reset from the newly stored value, so a
            // failed toggle is not shown as applied.
            174 -> {
                if (jsonObject!!.optString("status").equals("1")) {
                    val details = jsonObject.optJSONObject("details")

                    CommonUtility.setGlobalString(
                        actContext,
                        "is_visible",
                        CommonUtility.checkString(details!!.optString("is_visible"))
                    )

                    if (CommonUtility.getGlobalString(actContext, "is_visible")
                            .equals("1", true)
                    ) {
                        dialogWatchVideoBinding1.profileVisibleBtn.isChecked = true
                    } else {
                        dialogWatchVideoBinding1.profileVisibleBtn.isChecked = false
                    }
                }
            }
            170 -> {
                if (jsonObject.optString("status").equals("1", true)) {

                    // A new list is built on every reply, so earlier results are not carried over.
                    // getJSONArray throws a JSONException if "details" is missing.
                    friendEmailArrayList = ArrayList<Detail>()
                    val detailsArray = jsonObject.getJSONArray("details")
                    if (detailsArray != null && detailsArray.length() > 0) {
                        for (i in 0 until detailsArray.length()) {
                            val obj = detailsArray.optJSONObject(i)
                            val detailsObject = Detail(
                                obj.optString("email"),
                                obj.optString("link_type"),
                                obj.optString("link_type_text"),
                                obj.optString("name"),
                                obj.optString("profile_pic"),
                                obj.optString("user_id")
                            )
                            friendEmailArrayList.add(detailsObject)
                        }
                        showCustomLog("=List==", "===\${detailsList.size}=" + friendEmailArrayList.size, 'e')
                    }
                    // An empty "details" array still reaches the listener, but with false, so the
                    // caller can show an empty state instead of the list.
                    if (friendEmailArrayList != null && friendEmailArrayList!!.size > 0) {
                        onContactListener.onFetchedList(friendEmailArrayList, true)
                    } else {
                        onContactListener.onFetchedList(friendEmailArrayList, false)
                    }

                } else if (jsonObject?.optString("status").equals("4", true)) {
                    (actContext!! as SuperActivity).logoutFromApp(actContext, msg)

                } else {
                    (actContext!! as SuperActivity).showToast(msg)
                }
            }
        }
    }

    /**
     * Every failed request, whatever its service id, ends in a long toast of the error text.
     */
    override fun getErrorResponce(error: String?, service_ID: Int) {
        Toast.makeText(actContext, error, Toast.LENGTH_LONG).show()
    }

    /**
     * Builds a one-button AlertDialog from the shared message layout, titled with the app name.
     */
    fun showCommomPopup(activity: Activity, context: Context, message: String) {
        // Declared before assignment so the OK listener can close the dialog that is created
        // later.
        lateinit var dialog: AlertDialog
        val builder = AlertDialog.Builder(context)
        val layoutInflater = activity.getLayoutInflater()
        val dialogView = layoutInflater.inflate(R.layout.dialog_layout_common_message, null)
        builder.setView(dialogView)
        dialog = builder.create()
        val titleText = dialogView.findViewById(R.id.title) as TextView
        val messageText = dialogView.findViewById(R.id.message) as TextView
        val okBtn = dialogView.findViewById(R.id.ok_btn) as TextView
        titleText.setText("" + context.getResources().getString(R.string.app_name))
        messageText.setText("" + message)
        okBtn.setOnClickListener(
            View.OnClickListener {
                dialog.dismiss()
            })
        // Clears the window background so the corners of the custom layout show instead of the
        // default frame.
        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.show()
    }
}
