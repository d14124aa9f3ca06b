/*
 * Shows the device's contacts as an alphabetical list with letter header rows, leaves out contacts
 * whose email matches an existing friend, and lets the user invite a contact by email and by
 * sharing a QR image. onCreate requests the friends list (service 166). A successful reply fills
 * detailsList and, two seconds later, asks the contacts view model for the first page. Each
 * observed page is sorted, given headers and filtered against detailsList. fecthFlag decides
 * whether a page builds the adapter (first page) or is handed to setData (later pages). Scrolling
 * to the last row shows a loading row and requests the next page, and isLoading blocks repeat
 * requests until that page arrives.
 */
package com.evrevio.Activity.invitelist

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidmads.library.qrgenearator.QRGEncoder

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.google.zxing.WriterException
import com.evrevio.ApiCalling.VollyApiActivity
import com.evrevio.R
import com.evrevio.Utils.CommonUtility
import com.evrevio.Utils.CustomProgressBar
import com.evrevio.Utils.DialogCommon
import com.evrevio.Utils.Utils
import com.evrevio.Utils.onDialogDismissCustom
import com.evrevio.Utils.showCustomLog
import com.evrevio.databinding.ActInviteBinding
import com.evrevio.network.SuperActivity

import dagger.hilt.android.AndroidEntryPoint

import java.util.Collections
import java.util.Locale
import java.util.Objects

import org.json.JSONObject

@AndroidEntryPoint
class InviteFriendsActivity : SuperActivity(), FirendsInviteAdapter.ItemListenerInvites,
    onDialogDismissCustom {
    var _dialog: ProgressDialog? = null
    /**
     * View binding inflated in onCreate; every view except the side index column is reached
     * through it.
     */
    private lateinit var inviteBinding: ActInviteBinding
    var context: Context? = null
    /**
     * Friends returned by service 166, rebuilt on each successful reply; contact pages are
     * filtered against it, so that reply has to arrive before contacts are processed.
     */
    private lateinit var detailsList: java.util.ArrayList<Detail>
    var vollyApiActivity: VollyApiActivity? = null
    /**
     * Created only in the service 166 success branch; the contact paths dismiss it once the first
     * page is on screen or when loading fails.
     */
    lateinit var vollyApiActivityDialog: VollyApiActivity
    var urlParameter: HashMap<String, String>? = null
    lateinit var dialogCommon: DialogCommon
    /**
     * The list the adapter is built on in setInviteAdapter; the _New path appends the first page
     * to it, while getHeaderListLatter replaces it outright.
     */
    lateinit var contactListItems: MutableList<Contact>
    lateinit var smoothScroller: RecyclerView.SmoothScroller
    /**
     * Maps each letter of ALPHABET to a value from indexArrayList. Being a LinkedHashMap, it keeps
     * A to Z insertion order for the side index views.
     */
    var mapIndex: LinkedHashMap<Char, Int>? = null

    /**
     * Positions in the sorted source list where a new first letter starts, not positions in the
     * list with headers; e.g. Ann, Amy, Bob gives [0, 2]. The _New path never clears it, so it
     * keeps growing across pages.
     */
    lateinit var indexArrayList: ArrayList<Int>
    lateinit var inviteAdapter: FirendsInviteAdapter
    /**
     * Set when a bottom-of-list load starts and cleared in fetchContactDataNext, so only one page
     * request is in flight from scrolling.
     */
    var isLoading = false
    var layoutManager1: LinearLayoutManager? = null
    /**
     * Created during field initialisation, so it posts to the thread that builds the activity;
     * loadMore relies on this to touch the adapter on the UI thread.
     */
    var handler: Handler = Handler()
    /**
     * onRequestPermissionsResult reads grantResults[0] and [1] in this order, storage first,
     * contacts second.
     */
    private val SHARE_PERMS = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS)
    private val SHARE_REQUEST = 251

    var progressBar: CustomProgressBar = CustomProgressBar()
    /**
     * Activity-scoped view model serving contactsList and fetchContacts, which the permission and
     * settings callbacks use.
     */
    private val contactViewmodel: ContactViewModel by viewModels()
    override fun onResume() {
        super.onResume()
    }

    /**
     * Binding must be inflated before setContentView. The friend request starts before the
     * observer is registered, and the contact fetch itself only begins from the service 166 reply.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inviteBinding = ActInviteBinding.inflate(layoutInflater)
        setContentView(inviteBinding.root)
        context = this@InviteFriendsActivity
        // Takes the text after "ref=" as the code put in the share text; e.g. "...?ref=AB12" gives
        // "AB12". The stored link must contain "ref=".
        val ref_code_index = CommonUtility.getGlobalString(this@InviteFriendsActivity, "referral_link")
        referral_link_code = ref_code_index.split("ref=").toTypedArray()[1]
        inviteBinding.backImg.setOnClickListener {
            Utils.hideKeyboard(this@InviteFriendsActivity)
            finish()
        }
        // The activity is passed as its own onDialogDismissCustom implementation.
        dialogCommon = DialogCommon(1, this@InviteFriendsActivity, this)
        contactListItems = ArrayList()
        indexArrayList = ArrayList()
        getFriendListApi()
        observeContactList_New()
        // The field and the button open the same email dialog, and only when none is already
        // showing, so quick taps do not stack dialogs.
        inviteBinding.emailInviteEt.setOnClickListener {
            if (dialogCommon.isNotShowing()) {
                dialogCommon.showEmailDialog("", 1)
            }
        }
        inviteBinding.inviteBtn.setOnClickListener {
            if (dialogCommon.isNotShowing()) {
                dialogCommon.showEmailDialog("", 1)
            }
        }
    }

    /**
     * Handles pages from contactViewmodel_.newcontactsList1. A null or empty page is ignored, and
     * a failure only dismisses the loading dialog.
     */
    fun observeContactList_New() {
        contactViewmodel_.newcontactsList1.observe(this, Observer { resource ->
            when (resource) {
                is Resource.Loading -> {
                    showCustomLog("Resource.Loading----", "======Loading=Loading===", 'e')
                }
                is Resource.Success -> {
                    // Copying into a fresh list lets the sort in getHeaderListLatter_New reorder
                    // this copy rather than the observed value.
                    val result: MutableList<Contact> = ArrayList()
                    if (resource.value != null && resource.value.size > 0) {
                        result.addAll(resource.value)
                        showCustomLog("Payment fragment", "result" + result.size, 'e')
                        getHeaderListLatter_New(result)
                    }
                }
                is Resource.Failure -> {
                    vollyApiActivityDialog.dismissDialog()
                }
            }
        })
    }

    /**
     * Variant for contactViewmodel.contactsList that rebuilds contactListItems from scratch on
     * each success before regrouping it.
     */
    fun observeContactList() {
        contactViewmodel.contactsList.observe(this,
            Observer { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        showCustomLog(
                            "Resource.Loading----",
                            "======Loading=Loading===",
                            'e'
                        )
                    }
                    is Resource.Success -> {
                        if (resource.value != null && resource.value.size > 0) {
                            contactListItems = ArrayList()
                            contactListItems.addAll(resource.value)
                            showCustomLog(
                                "Payment fragment",
                                "result" + contactListItems.size,
                                'e'
                            )
                            getHeaderListLatter(contactListItems)
                        }
                    }
                    is Resource.Failure -> {
                        vollyApiActivityDialog.dismissDialog()
                    }
                }
            }
        )
    }

    /**
     * Raising fecthFlag makes the next processed page build the adapter instead of appending
     * through setData.
     */
    fun fetchContactLists() {
        fecthFlag = true
        contactViewmodel_.fetchContactsNew1(false)
    }

    /**
     * Dispatches on service_ID: 166 is the friends list and 167 the external email invite. In
     * both, status "1" is success, "4" logs the user out with msg, and anything else toasts msg.
     * Any exception, including a null jsonObject hitting !!, is logged and dropped.
     */
    override fun getSuccessResponce(jsonObject: JSONObject?, service_ID: Int) {
        try {
            val msg = jsonObject!!.optString("msg")
            when (service_ID) {
                166 -> {
                    if (jsonObject.optString("status").equals("1", ignoreCase = true)) {
                        // A fresh list on each success keeps a repeated reply from duplicating
                        // friends.
                        detailsList = java.util.ArrayList()
                        val detailsJsonArray = jsonObject.optJSONArray("details")
                        if (detailsJsonArray != null && detailsJsonArray.length() > 0) {
                            for (i in 0 until detailsJsonArray.length()) {
                                val jsonObject1 = detailsJsonArray.optJSONObject(i)
                                // optString yields an empty string for a missing key, so every
                                // Detail field is non-null.
                                val email = jsonObject1.optString("email")
                                val link_type = jsonObject1.optString("link_type")
                                val link_type_text = jsonObject1.optString("link_type_text")
                                val name = jsonObject1.optString("name")
                                val profile_pic = jsonObject1.optString("profile_pic")
                                val user_id = jsonObject1.optString("user_id")
                                val detail = Detail(
                                    email,
                                    link_type,
                                    link_type_text,
                                    name,
                                    profile_pic,
                                    user_id
                                )
                                detailsList.add(detail)
                            }

                            showCustomLog(
                                "=List==",
                                "===" + detailsList.size + "=",
                                'e'
                            )
                        }
                        vollyApiActivityDialog = VollyApiActivity(this, false)
                        // The contact fetch runs 2000 ms later on the main looper, after
                        // detailsList has been assigned above.
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            fetchContactLists()
                        }, 2000)

                    } else if (jsonObject.optString("status").equals("4", true)) {
                        logoutFromApp(context, msg)
                    } else {
                        showToast(msg)
                    }
                }
                167 -> {
                    if (jsonObject.optString("status").equals("1", ignoreCase = true)) {
                        showCustomLog(
                            "===External Email send===Response==",
                            "============" + jsonObject.toString(),
                            'e'
                        )
                    } else if (jsonObject.optString("status").equals("4", true)) {
                        logoutFromApp(context, msg)
                    } else {
                        showToast(msg)
                    }
                }
            }
        } catch (e: Exception) {
            showCustomLog("------", "==Exception===" + e.toString(), 'e')
        }
    }

    /**
     * Every service's transport error is shown as a toast as it stands.
     */
    override fun getErrorResponce(error: String?, service_ID: Int) {
        showToast(error)
    }

    /**
     * Side index letters from displayIndex land here. The tapped letter's first character is
     * looked up in mapIndex, whose keys created those views, and the value is logged.
     */
    override fun onClick(v: View?) {
        val selectedIndex = v as TextView
        showCustomLog("===onitemclick=", "==" + selectedIndex.text.toString() + "=", 'e')
        showCustomLog("===onitemclick=", "==" + mapIndex!![selectedIndex.text.toString()
            .first()]!! + "=", 'e')
        mapIndex!![selectedIndex.text.toString().first()]!!.toInt()
    }

    /**
     * Pads indexArrayList up to the alphabet size with letters.size + 1 (27 for 26 letters), then
     * maps each letter to the index at the same position. Only the first value seen for a letter
     * is kept.
     */
    private fun getIndexList(letters: CharArray) {
        if (indexArrayList.size < letters.size) {
            do {
                indexArrayList.add((letters.size + 1))
            } while (indexArrayList.size < letters.size)
        }
        mapIndex = LinkedHashMap<Char, Int>()
        // Worked case: headers starting at 0 for B and 3 for D give indexArrayList [0, 3], padded
        // with 27s to 26 entries. That maps A→0, B→3 and C to Z→27, because values follow the list
        // position and not the header letter.
        for (i in letters.indices) {
            if (mapIndex!![letters[i]] == null) mapIndex!![letters[i]] = indexArrayList[i]
        }
        displayIndex()
    }

    private fun displayIndex() {
        // Looked up by id rather than through the binding; one inflated TextView per mapIndex key
        // is appended, each using this activity as click listener.
        val indexLayout = findViewById<LinearLayout>(R.id.side_index)
        val set: Set<Char> = mapIndex!!.keys
        val indexList: List<Char> = java.util.ArrayList(set)
        for (index in indexList) {
            val textView =
                layoutInflater.inflate(R.layout.side_index_item, null) as TextView
            textView.text = index.toString()
            textView.setOnClickListener(this)
            indexLayout.addView(textView)
        }
    }

    /**
     * Does nothing unless a network is available and a non-empty user_id is stored. The 166 passed
     * here is the service_ID that getSuccessResponce switches on.
     */
    private fun getFriendListApi() {
        //Check Connection
        if (CommonUtility.isNetworkAvailable(this)) {
            if (!CommonUtility.getGlobalString(
                    this@InviteFriendsActivity,
                    "user_id"
                ).equals("", ignoreCase = true)
            ) {
                urlParameter = HashMap()
                urlParameter!!["user_id"] =
                    CommonUtility.getGlobalString(this@InviteFriendsActivity, "user_id")
                urlParameter!!["mobile_auth_token"] =
                    CommonUtility.getGlobalString(
                        this@InviteFriendsActivity,
                        "mobile_auth_token"
                    )
                vollyApiActivity = null
                vollyApiActivity = VollyApiActivity(
                    this,
                    this@InviteFriendsActivity,
                    urlParameter,
                    "friends-list",
                    166
                )
            }
        } else {
            showToast(this@InviteFriendsActivity.resources.getString(R.string.MSG_INTERNETERROR))
        }
    }

    /**
     * True only when both storage write and contact read are granted; returns at the first one
     * missing.
     */
    private fun canShareInvite(): Boolean {
        if (!hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return false
        } else if (!hasPermission(Manifest.permission.READ_CONTACTS)) {
            return false
        }

        return true
    }

    /**
     * ContextCompat makes the check work on every API level, including pre-23 where install-time
     * grants apply.
     */
    private fun hasPermission(perm: String): Boolean {
        return PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, perm)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Both granted triggers a forced contact fetch. Otherwise, on API 23+ with no rationale to
        // show for the three checked permissions, an indefinite snackbar offers the app settings
        // screen under request code 1002, which onActivityResult picks up.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            contactViewmodel.fetchContacts(true)
        } else {
            if (Build.VERSION.SDK_INT >= 23) {
                // If User Check 'Don't Show Again' checkbox for runtime permission, then navigate user to Settings
                if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                    !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                    !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    val snackbar = Snackbar.make(findViewById(android.R.id.content), "Enable all permissions in settings to allow application access.", Snackbar.LENGTH_INDEFINITE)
                        .setAction("SETTINGS") {
                            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                            val uri = Uri.fromParts("package", packageName, null)
                            intent.data = uri
                            startActivityForResult(intent, 1002)
                        }
                    val snackbarView = snackbar.view
                    val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
                    // Lets the long snackbar message wrap to three lines instead of being cut off.
                    textView.maxLines = 3
                    snackbar.show()
                }
            }
        }
    }

    private fun addScrollerListener() {
        // Loads more when the last fully visible row is the adapter's last item. Any exception,
        // such as layoutManager1 not yet set, is logged and ignored.
        inviteBinding.fastScrollerRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                try {
                    if (!isLoading) {
                        if (layoutManager1!!.findLastCompletelyVisibleItemPosition() == inviteAdapter.mItems.size - 1) {
                            //bottom of list!
                            loadMore()
                            // Set after loadMore so later scroll events at the bottom do not queue
                            // another load before the page arrives.
                            isLoading = true
                        }
                    }
                } catch (e: Exception) {
                    showCustomLog("Endorse", "Exc" + e, 'e')
                }
            }
        })
    }

    private fun loadMore() {
        try {
            // Show a loading row at the end of the list
            handler.post {
                inviteAdapter.mItems.add(Contact("", "", ArrayList(), "", "", "", false, true))
                try {
                    inviteAdapter.notifyItemInserted(inviteAdapter.mItems.size - 1)
                } catch (e: Exception) {
                    showCustomLog("99999999", "-E-" + e, 'e')
                }
            }

            // Remove the loading row and fetch the next page of contacts
            handler.postDelayed({
                // The placeholder is the last item, so removing it and notifying at the new size
                // hits the same index; e.g. 40 items become 41, then index 40 is removed and
                // notified.
                inviteAdapter.mItems.removeAt(inviteAdapter.mItems.size - 1)
                val scrollPosition: Int = inviteAdapter.mItems.size
                inviteAdapter.notifyItemRemoved(scrollPosition)
                // The next page comes back through observeContactList_New with fecthFlag false, so
                // it goes to fetchContactDataNext.
                contactViewmodel_.fetchContactsNext(false)
            }, 2500)

        } catch (e: java.lang.Exception) {
            showCustomLog("   Loadmore    ", "Excce" + e, 'e')
        }
    }

    /**
     * Builds the list UI once for the first page: a vertical layout manager, an adapter over
     * contactListItems, index bar styling, scrolling to the top and the bottom-of-list listener.
     */
    fun setInviteAdapter() {
        layoutManager1 = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        inviteBinding.fastScrollerRecycler.setLayoutManager(layoutManager1)
        inviteBinding.fastScrollerRecycler.setHasFixedSize(true)
        inviteAdapter = FirendsInviteAdapter(this, contactListItems, this)
        inviteBinding.fastScrollerRecycler.setAdapter(inviteAdapter)
        inviteBinding.fastScrollerRecycler.setIndexTextSize(12)
        inviteBinding.fastScrollerRecycler.setIndexBarColor("#000000")
        inviteBinding.fastScrollerRecycler.setIndexBarCornerRadius(0)
        inviteBinding.fastScrollerRecycler.setIndexBarTextColor("#00D508")
        Objects.requireNonNull<RecyclerView.LayoutManager>(inviteBinding.fastScrollerRecycler.layoutManager)!!.scrollToPosition(
            0
        )
        addScrollerListener()
    }

    /**
     * Kept across pages so a page starting with the same letter as the previous page's last
     * contact gets no repeated header; e.g. page 1 ends with Mark and page 2 starts with Mia, so
     * no second M header is added.
     */
    var lastHeader: String? = ""

    /**
     * Sorts by uppercased first character only, inserts a header Contact before each new letter,
     * then filters out friends. Every contact needs a non-null, non-empty name; otherwise !! or
     * [0] throws and the catch drops the whole page.
     */
    private fun getHeaderListLatter_New(usersList: List<Contact>) {
        try {
            // This local list shadows the field, so this.contactListItems below means the
            // adapter's list.
            val contactListItems: MutableList<Contact> = ArrayList()
            Collections.sort(usersList, Comparator<Contact> { o1, o2 ->
                val a1 = o1.name!![0].toString().uppercase(Locale.getDefault())
                val a2 = o2.name!![0].toString().uppercase(Locale.getDefault())
                return@Comparator a1.compareTo(a2)
            })
            val mContactHeaderCount = usersList.size
            for (i in 0 until mContactHeaderCount) {
                val firstLetter = usersList[i].name!![0].uppercaseChar().toString()
                if (!TextUtils.equals(lastHeader, firstLetter)) {
                    lastHeader = firstLetter
                    contactListItems.add(
                        Contact(
                            firstLetter, "", usersList[i].phones, "", "",
                            "", true, false
                        )
                    )

                    indexArrayList.add(i)
                }
                contactListItems.add(usersList[i])
            }
            showCustomLog(
                "==contactListItems====",
                "===" + this.contactListItems.size,
                'e'
            )

            showCustomLog(
                "==contactListItems====",
                "===" + contactListItems.size,
                'e'
            )

            showCustomLog(
                "==contactListItems====",
                "===" + contactListItems[0].name,
                'e'
            )
            getIndexList(ALPHABET)

            // With friends present, checkEmailExists does the same first-page versus later-page
            // branching as the else branch.
            if (detailsList.size > 0) {
                checkEmailExists(contactListItems, detailsList)
            } else {
                if (fecthFlag) {
                    fecthFlag = false
                    vollyApiActivityDialog.dismissDialog()
                    // Appending before setInviteAdapter matters because the adapter is built on
                    // this field.
                    this.contactListItems.addAll(contactListItems)
                    setInviteAdapter()
                } else
                    fetchContactDataNext(contactListItems)
            }
        } catch (e: java.lang.Exception) {
            showCustomLog("Exception check emails", "===" + e.toString(), 'e')
        }
    }


    /**
     * Clears isLoading so the scroll listener may request another page, and hands this page to the
     * adapter's setData.
     */
    fun fetchContactDataNext(contactListItems: List<Contact>) {
        isLoading = false
        inviteAdapter.setData(contactListItems)
    }

    /**
     * Unlike the _New path, this resets contactListItems, indexArrayList and the last seen letter
     * on every call, so headers and index restart for each list.
     */
    private fun getHeaderListLatter(usersList: List<Contact>) {
        try {
            contactListItems = ArrayList()
            Collections.sort(usersList, Comparator<Contact> { o1, o2 ->
                val a1 = o1.name!![0].toString().uppercase(Locale.getDefault())
                val a2 = o2.name!![0].toString().uppercase(Locale.getDefault())
                return@Comparator a1.compareTo(a2)
            })
            var lastFirstLetter = ""
            val mContactHeaderCount = usersList.size
            indexArrayList = ArrayList()
            for (i in 0 until mContactHeaderCount) {
                val firstLetter = usersList[i].name!![0].uppercaseChar().toString()
                if (!TextUtils.equals(lastFirstLetter, firstLetter)) {
                    lastFirstLetter = firstLetter
                    contactListItems.add(
                        Contact(
                            lastFirstLetter, "", usersList[i].phones, "", "",
                            "", true, false
                        )
                    )

                    indexArrayList.add(i)
                }
                contactListItems.add(usersList[i])
            }
            showCustomLog(
                "==contactListItems====",
                "===" + contactListItems.size,
                'e'
            )

            showCustomLog(
                "==contactListItems====",
                "===" + contactListItems[0].name,
                'e'
            )
            getIndexList(ALPHABET)

            if (detailsList.size > 0) {
                checkEmailExists(contactListItems, detailsList)
            } else {
                vollyApiActivityDialog.dismissDialog()
                setInviteAdapter()
            }
        } catch (e: java.lang.Exception) {
            showCustomLog("Exception check emails", "===" + e.toString(), 'e')
        }
    }

    fun checkEmailExists(contactListItems_: MutableList<Contact>, detailsList: java.util.ArrayList<Detail>) {

        for (i in detailsList.indices) {

            val filterList = contactListItems_.filter { s ->
                s.email.trim().equals(
                    detailsList[i].email.trim(),
                    ignoreCase = true
                )
            }

            if (filterList.isNotEmpty()) {
                contactListItems_.removeAt(contactListItems_.indexOf(filterList[0]))
            }
        }
        // On the first page the filtered items join the adapter's list and the adapter is built;
        // later pages go to setData.
        if (fecthFlag) {
            fecthFlag = false
            this.contactListItems.addAll(contactListItems_)
            vollyApiActivityDialog.dismissDialog()
            setInviteAdapter()
        } else
            fetchContactDataNext(contactListItems_)

    }


    /**
     * Removes from [contactListItems] the first contact whose email matches each friend's email.
     */
    fun checkEmailExistsList(
        contactListItems: java.util.ArrayList<Contact>,
        detailsList: java.util.ArrayList<Detail>
    ): java.util.ArrayList<Contact> {
        // The passed list is changed in place and returned as the same object.
        val listsize = detailsList.size
        showCustomLog(
            "enteered----------",
            "------------old----------------" + contactListItems.size + "-------",
            'e'
        )
        showCustomLog(
            "enteered----------",
            "------------friend----------------" + detailsList.size + "-------",
            'e'
        )

        for (i in 0 until listsize) {
            val filterList = contactListItems.filter { s ->
                s.email.trim().equals(
                    detailsList[i].email.trim(),
                    ignoreCase = true
                )
            }
            if (filterList.isNotEmpty()) {
                contactListItems.removeAt(contactListItems.indexOf(filterList[0]))
            }
            showCustomLog(
                "enteered----------",
                "-----------size new-------------------" + contactListItems.size + "-----",
                'e'
            )
        }
        return contactListItems
    }

    /**
     * Only the invite view is handled. An email is sent when the contact has one, and the QR share
     * opens in every case. itemPosition indexes adapter items, headers included.
     */
    override fun onItemClick(item: String, view: View, itemPosition: Int) {
        when (view.id) {
            R.id.tv_invite -> {
                if (inviteAdapter.mItems[itemPosition].email.trim().isNotEmpty()) {
                    sendExternalEmailAPI(inviteAdapter.mItems[itemPosition].email.trim())
                }
                generateQRcode()
            }
        }
    }


    /**
     * Sends the stored user id, token, display name and full referral link with the contact's
     * email, leaving page_name and template empty. The reply returns under service_ID 167; nothing
     * is sent without a network or a stored user_id.
     */
    fun sendExternalEmailAPI(email: String) {
        //Check Connection
        if (CommonUtility.isNetworkAvailable(this)) {
            if (!CommonUtility.getGlobalString(
                    this@InviteFriendsActivity,
                    "user_id"
                ).equals("", ignoreCase = true)
            ) {
                showCustomLog(
                    "EMail external sent",
                    "=================EMAIL EMAIL--------------",
                    'e'
                )
                urlParameter = HashMap()
                urlParameter!!["user_id"] =
                    CommonUtility.getGlobalString(this@InviteFriendsActivity, "user_id")
                urlParameter!!["mobile_auth_token"] =
                    CommonUtility.getGlobalString(
                        this@InviteFriendsActivity,
                        "mobile_auth_token"
                    )
                urlParameter!!["invite_emails"] = email
                urlParameter!!["name"] =
                    CommonUtility.getGlobalString(this@InviteFriendsActivity, "full_name")
                urlParameter!!["page_name"] = ""
                urlParameter!!["invite_link"] =
                    CommonUtility.getGlobalString(this@InviteFriendsActivity, "referral_link")
                urlParameter!!["template"] = ""
                vollyApiActivity = null
                vollyApiActivity = VollyApiActivity(
                    this,
                    this@InviteFriendsActivity,
                    urlParameter,
                    "send-external-email",
                    167
                )
            }
        } else {
            showToast(this@InviteFriendsActivity.resources.getString(R.string.MSG_INTERNETERROR))
        }
    }

    /**
     * Replaced on every generateQRcode call.
     */
    private lateinit var qrgEncoder: QRGEncoder
    var bitmap: Bitmap? = null

    fun generateQRcode() {
        val manager = getSystemService(WINDOW_SERVICE) as WindowManager

        val display = manager.defaultDisplay

        //reading the display size into a point
        val point = Point()
        display.getSize(point)

        //getting width and
        // height of the display
        val width = point.x
        val height = point.y

        //generating dimension from width and height.
        val dimen = if (width < height) width else height
        // Integer math: 3/4 of the shorter screen side, e.g. 1080 × 2340 gives 1080 * 3 / 4 = 810
        // px.
        val qrDimen = dimen * 3 / 4

        //setting size of qr code
        qrgEncoder =
            QRGEncoder("https://play.google.com/store/apps/details?id=com.example.inviteapp&hl=en", null, "TEXT_TYPE", qrDimen)
        try {
            //getting our qrcode in the form of bitmap.
            bitmap = qrgEncoder.encodeAsBitmap()

            // MediaStore stores the bitmap and returns a content URI string, which is shared as
            // the image stream along with the referral code text.
            val path =
                MediaStore.Images.Media.insertImage(contentResolver, bitmap, "Invite", "Invite For App")
            val bmpUri = Uri.parse(path)
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "image/png"
            shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri)
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Referral Code : $referral_link_code")
            startActivity(Intent.createChooser(shareIntent, "Share"))
        } catch (e: WriterException) {
            showCustomLog("Tag", e.toString(), 'e')
        } catch (e: Exception) {
            showCustomLog("Tag", e.toString(), 'e')
        }
    }

    /**
     * Filled in onCreate from the stored referral link and used as the share text in
     * generateQRcode.
     */
    var referral_link_code: String = ""


    /**
     * Its length sets the padding value in getIndexList (26 + 1 = 27), and its order sets the side
     * index letters.
     */
    var ALPHABET = charArrayOf(
        'A',
        'B',
        'C',
        'D',
        'E',
        'F',
        'G',
        'H',
        'I',
        'J',
        'K',
        'L',
        'M',
        'N',
        'O',
        'P',
        'Q',
        'R',
        'S',
        'T',
        'U',
        'V',
        'W',
        'X',
        'Y',
        'Z'
    )

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles the return from the settings screen opened by the snackbar. Below API 23
        // permissions are granted at install, so contacts are fetched directly.
        if (resultCode == RESULT_OK && requestCode == 1002) {
            if (Build.VERSION.SDK_INT >= 23) {
                if (!canShareInvite()) {
                    requestPermissions(SHARE_PERMS, SHARE_REQUEST)
                } else {
                    contactViewmodel.fetchContacts(true)
                }
            } else {
                contactViewmodel.fetchContacts(true)
            }
        }
    }

    /**
     * Overrides that keep no state: setFlag ignores its value and isFlag always reports false.
     */
    override fun setFlag(value: Boolean) {}

    override fun isFlag(): Boolean {
        return false
    }


    /**
     * Reports false regardless of isSuccess.
     */
    override fun onDialogDismiss(isSuccess: Boolean): Boolean {
        return false
    }

    /**
     * Closes the confirm dialog whatever isSuccess and position are.
     */
    override fun onDialogDismissFlag(isSuccess: Boolean, position: Int) {
        dialogCommon.confirmDialogDismiss()
    }
}
