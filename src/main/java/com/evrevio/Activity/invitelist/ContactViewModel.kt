/*
 * Loads the device's contacts in pages of up to 100 cursor rows and publishes each page as a
 * Resource.Success list through LiveData. Each fetch re-runs the same Contacts query, filtered to
 * rows with a phone number in the default directory and sorted by display name. For every row it
 * then looks up the phone numbers and first email and keeps the contact only if it has at least
 * one number. A first-page call (fetchContacts, fetchContactsNew1 or fetchContactsList) leaves the
 * cursor position of the last row read in _tempCount, and fetchContacts and fetchContactsNew1 also
 * record the row count in _totalContacts. fetchContactsNext resumes one row past whatever
 * _tempCount holds and moves it forward again, so repeated calls walk through the whole list.
 */
package com.evrevio.Activity.invitelist

import android.app.Application
import android.content.ContentResolver
import android.provider.ContactsContract
import android.telephony.PhoneNumberUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evrevio.Utils.CustomProgressBar
import com.evrevio.Utils.showCustomLog
import java.security.MessageDigest
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The Application is held for its contentResolver, which every query in this class goes through.
 */
class ContactViewModel @Inject constructor(var application: Application) : ViewModel() {

    var progressBar: CustomProgressBar = CustomProgressBar()

    /**
     * -1 means no count has been recorded yet. fetchContacts and fetchContactsNew1 set it to the
     * cursor's row count, fetchContactsList leaves it untouched, and fetchContactsNext compares
     * against it to find the last row.
     */
    var _totalContacts = -1
    /**
     * Cursor position of the last row read on the latest page, and -1 until a page has been read.
     * Example: after a first page over 250 rows it is 99, and fetchContactsNext then reads rows
     * 100 to 199 and leaves 199.
     */
    var _tempCount = -1

    /**
     * Fed only by fetchContacts when isNew is true.
     */
    private val _contactsList = MutableLiveData<Resource<List<Contact>>>()
    val contactsList: LiveData<Resource<List<Contact>>> get() = _contactsList

    /**
     * Fed by fetchContactsList and by fetchContacts when isNew is false, so observers of
     * contactsList1 get first pages from either path.
     */
    private val _contactsList1 = MutableLiveData<Resource<List<Contact>>>()
    val contactsList1: LiveData<Resource<List<Contact>>> get() = _contactsList1

    /**
     * Fed by fetchContactsNew1 with a first page and by fetchContactsNext with each later page, so
     * one observer receives the first page and every follow-up on the same stream.
     */
    private val _newcontactsList1 = MutableLiveData<Resource<List<Contact>>>()
    val newcontactsList1: LiveData<Resource<List<Contact>>> get() = _newcontactsList1

    /**
     * A single worker thread, so repeated getContacts calls queue up and run fetchContactsList one
     * at a time rather than in parallel.
     */
    private val executor: Executor = Executors.newFixedThreadPool(1)

    /**
     * Runs fetchContactsList off the calling thread; the result arrives later through
     * contactsList1.
     */
    fun getContacts() {
        executor.execute {

            fetchContactsList()

        }
    }

    /**
     * Reads the first page on the current thread and posts it to _contactsList1. Unlike
     * fetchContacts, it does not set _totalContacts. A null cursor posts nothing, and any
     * exception is logged with nothing posted.
     */
    fun fetchContactsList() {

        try {
            val projection = arrayOf(
                ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.Contacts.HAS_PHONE_NUMBER,
                ContactsContract.Contacts.LOOKUP_KEY
                ,
                ContactsContract.Contacts.IN_DEFAULT_DIRECTORY,
                "phonebook_label" /* hidden Contacts.PHONEBOOK_LABEL */

            )
            // Both placeholders are bound to "1" below, so only contacts that have a phone number
            // and belong to the default directory are returned.
            val selection: String =
                "${ContactsContract.Contacts.HAS_PHONE_NUMBER} = ? AND ${ContactsContract.Contacts.IN_DEFAULT_DIRECTORY} = ? "

            val cr: ContentResolver? = application?.contentResolver
            // Each paging call repeats this exact query and sort order, so a cursor position names
            // the same contact across calls as long as the contacts do not change in between.
            val cursor = cr?.query(
                ContactsContract.Contacts.CONTENT_URI,
                projection,
                selection,
                arrayOf("1", "1"),
                ContactsContract.Contacts.DISPLAY_NAME + " COLLATE NOCASE"
            )

            if (cursor != null) {
                var contactList = ArrayList<Contact>()


                while (cursor.moveToNext()) {

                    val contactId: String = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                    val name =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))



                    val label =
                        cursor.getString(cursor.getColumnIndex("phonebook_label" /* hidden Contacts.PHONEBOOK_LABEL */))



                    val key =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY))
                    // Runs one Phone query per row, plus an Email query for each row kept, so a
                    // page of 100 rows can cost up to 200 extra queries.
                    val phoneList = getPhoneNumber(contactId)

                    // A row with no phone entries is still read but is not added, so a page can
                    // hold fewer than 100 contacts even though 100 rows were consumed.
                    if (phoneList.size > 0) {
                        val email = getEmail(contactId)

                        // The MD5 hex of the lookup key is stored in the Contact alongside the key
                        // itself.
                        val secret = md5(key)

                        contactList.add(
                            Contact(
                                name,
                                email,
                                phoneList,
                                label,
                                key,
                                secret,
                                false,
                                false
                            )
                        )
                    }



                    // Stop after the first page of 100 contacts
                    if(cursor.position == 99 || cursor.isLast){
                        // Stops after position 99, which is 100 rows, or earlier at the final row.
                        // Example: with 40 rows it stops at position 39 and leaves _tempCount at
                        // 39. With no rows the loop never runs and _tempCount keeps its old value.
                        _tempCount = cursor.position
                        showCustomLog("Total Counts-----","=t2="+_tempCount,'e')
                        break
                    }

                }
                cursor.close()

                showCustomLog(
                    "-----------------",
                    "============" + contactList.size, 'e'
                )



                try {
                    // postValue is used because this runs on the executor thread. It hands the
                    // list to the main thread, and if several values are posted before that thread
                    // runs, only the latest is delivered.
                    _contactsList1.postValue(Resource.Success(contactList))
                } catch (e: Exception) {
                    showCustomLog(
                        "-----contactviewmodel------------",
                        "============" + e.toString(),
                        'e'
                    )
                }


            } // . . end if cursor != null

        } catch (exe: Exception) {

            showCustomLog(
                "-----contactviewmodel------------",
                "============" + exe.toString(),
                'e'
            )
        }

    }

    /**
     * Does the same first-page read as fetchContacts, but always posts to newcontactsList1, the
     * stream fetchContactsNext also uses. It is launched in viewModelScope without a dispatcher,
     * so the queries run on that scope's main dispatcher.
     */
    fun fetchContactsNew1(isNew: Boolean) = viewModelScope.launch {

        try {
            val projection = arrayOf(
                ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.Contacts.HAS_PHONE_NUMBER,
                ContactsContract.Contacts.LOOKUP_KEY
                ,
                ContactsContract.Contacts.IN_DEFAULT_DIRECTORY,
                "phonebook_label" /* hidden Contacts.PHONEBOOK_LABEL */

            )
            val selection: String =
                "${ContactsContract.Contacts.HAS_PHONE_NUMBER} = ? AND ${ContactsContract.Contacts.IN_DEFAULT_DIRECTORY} = ? "

            val cr: ContentResolver? = application?.contentResolver
            val cursor = cr?.query(
                ContactsContract.Contacts.CONTENT_URI,
                projection,
                selection,
                arrayOf("1", "1"),
                ContactsContract.Contacts.DISPLAY_NAME + " COLLATE NOCASE"
            )

            // A null cursor throws here, and the outer catch logs it and posts nothing.
            _totalContacts = cursor!!.count
            var contactList = ArrayList<Contact>()

            while (cursor.moveToNext()) {

                val contactId: String =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                val name =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))


                val label =
                    cursor.getString(cursor.getColumnIndex("phonebook_label" /* hidden Contacts.PHONEBOOK_LABEL */))


                val key =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY))
                val phoneList = getPhoneNumber(contactId)

                if (phoneList.size > 0) {
                    val email = getEmail(contactId)

                    val secret = md5(key)

                    contactList.add(
                        Contact(
                            name,
                            email,
                            phoneList,
                            label,
                            key,
                            secret,
                            false,
                            false
                        )
                    )


                }


                // Stop after the first page of 100 contacts
                if (cursor.position == 99 || cursor.isLast) {
                    _tempCount = cursor.position

                    showCustomLog(
                        "Total Counts-----",
                        "=t2=" + _tempCount,
                        'e'
                    )
                    break
                }

            } // end while
            cursor.close()

            showCustomLog(
                "-----------------",
                "============" + contactList.size, 'e'
            )

            try {
                _newcontactsList1.postValue(Resource.Success(contactList))
            } catch (e: Exception) {
                showCustomLog(
                    "-----contactviewmodel------------",
                    "============" + e.toString(),
                    'e'
                )
            }


        } catch (exe: Exception) {
            showCustomLog(
                "-----contactviewmodel------------",
                "============" + exe.toString(),
                'e'
            )
        }

    } // . . .fetchContactsNew1



    // Gets the first page of contacts and posts it to contactsList or contactsList1
    fun fetchContacts(isNew: Boolean) = viewModelScope.launch {

        try {
            val projection = arrayOf(
                ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.Contacts.HAS_PHONE_NUMBER,
                ContactsContract.Contacts.LOOKUP_KEY
                ,
                ContactsContract.Contacts.IN_DEFAULT_DIRECTORY,
                "phonebook_label" /* hidden Contacts.PHONEBOOK_LABEL */

            )
            val selection: String =
                "${ContactsContract.Contacts.HAS_PHONE_NUMBER} = ? AND ${ContactsContract.Contacts.IN_DEFAULT_DIRECTORY} = ? "

            val cr: ContentResolver? = application?.contentResolver
            val cursor = cr?.query(
                ContactsContract.Contacts.CONTENT_URI,
                projection,
                selection,
                arrayOf("1", "1"),
                ContactsContract.Contacts.DISPLAY_NAME + " COLLATE NOCASE"
            )

            // Records the full filtered row count so that fetchContactsNext can recognise the
            // final row.
            _totalContacts = cursor!!.count
            var contactList = ArrayList<Contact>()

            while (cursor.moveToNext()) {

                val contactId: String =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                val name =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))



                val label =
                    cursor.getString(cursor.getColumnIndex("phonebook_label" /* hidden Contacts.PHONEBOOK_LABEL */))


                val key =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY))
                val phoneList = getPhoneNumber(contactId)

                if (phoneList.size > 0) {
                    val email = getEmail(contactId)

                    val secret = md5(key)

                    contactList.add(
                        Contact(
                            name,
                            email,
                            phoneList,
                            label,
                            key,
                            secret,
                            false,
                            false
                        )
                    )


                }


                // Stop after the first page of 100 contacts
                if (cursor.position == 99 || cursor.isLast) {
                    _tempCount = cursor.position

                    showCustomLog(
                        "Total Counts-----",
                        "=t2=" + _tempCount,
                        'e'
                    )
                    break
                }

            }
            cursor.close()

            showCustomLog(
                "-----------------",
                "============" + contactList.size, 'e'
            )

            try {
                if (isNew) {
                    _contactsList.postValue(Resource.Success(contactList))
                } else {
                    _contactsList1.postValue(Resource.Success(contactList))
                }
            } catch (e: Exception) {
                showCustomLog(
                    "-----contactviewmodel------------",
                    "============" + e.toString(),
                    'e'
                )
            }


        } catch (exe: Exception) {
            showCustomLog(
                "-----contactviewmodel------------",
                "============" + exe.toString(),
                'e'
            )
        }

    } // . . .fetchContacts


    /**
     * Returns the first email row the provider gives for the contact (no sort order is requested).
     * Returns an empty string when there is no email row or the cursor is null.
     */
    private fun getEmail(contactId: String): String {
        var email = ""
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Email.DATA,
            ContactsContract.CommonDataKinds.Email.DATA
        )
        val cr: ContentResolver = application.contentResolver
        val cursor = cr.query(
            ContactsContract.CommonDataKinds.Email.CONTENT_URI,
            projection,
            ContactsContract.CommonDataKinds.Email.CONTACT_ID + "=?",
            arrayOf(contactId),
            null
        )
        if (cursor != null) {
            if (cursor.count > 0) {
                cursor.moveToFirst()
                email =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA))
            }
            cursor.close()
        }
        return email
    }

    /**
     * Collects the contact's phone numbers and drops any that PhoneNumberUtils.compare treats as
     * the same as a number already kept. Returns an empty list when the cursor is null or the
     * contact has no phone rows.
     */
    private fun getPhoneNumber(contactId: String): ArrayList<String> {
        val phones = ArrayList<String>()
        val pCursor = application.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.TYPE,
                ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID
            ),
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
            arrayOf(contactId), null
        )


        if (pCursor != null) {
            while (pCursor.moveToNext()) {
                val rawContactId =
                    pCursor.getString(pCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID))
                // Phone.DATA and Phone.NUMBER name the same data column, so this reads the NUMBER
                // value requested in the projection.
                val phoneNo =
                    pCursor.getString(pCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA))

                // START get single number of every contact
                if (phones.size == 0) {
                    phones.add(phoneNo)
                } else {
                    // Each candidate is checked against every number already kept. Example:
                    // "555-1234" and "5551234" compare equal, so only the first one is kept.
                    var numberalreadyExists: Boolean = false
                    for (item: String in phones) {
                        if (PhoneNumberUtils.compare(phoneNo, item)) {
                            numberalreadyExists = true
                        }
                    }
                    if (!numberalreadyExists) {
                        phones.add(phoneNo)
                    }
                }
                // END get single number of every contact

            }
            pCursor.close()
        }
        return phones
    }


    // Get next 100 records
    fun fetchContactsNext(isNew: Boolean) = viewModelScope.launch {

        try {
            val projection = arrayOf(
                ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.Contacts.HAS_PHONE_NUMBER,
                ContactsContract.Contacts.LOOKUP_KEY
                ,
                ContactsContract.Contacts.IN_DEFAULT_DIRECTORY,
                "phonebook_label" /* hidden Contacts.PHONEBOOK_LABEL */

            )
            val selection: String =
                "${ContactsContract.Contacts.HAS_PHONE_NUMBER} = ? AND ${ContactsContract.Contacts.IN_DEFAULT_DIRECTORY} = ? "

            val cr: ContentResolver? = application?.contentResolver
            val cursor = cr?.query(
                ContactsContract.Contacts.CONTENT_URI,
                projection,
                selection,
                arrayOf("1", "1"),
                ContactsContract.Contacts.DISPLAY_NAME + " COLLATE NOCASE"
            )


            if (cursor != null) {
                var contactList = ArrayList<Contact>()

                // Continue after the last contact of the previous page
                cursor.moveToPosition(_tempCount)

                // Counts rows read on this page, including rows skipped for lacking a phone
                // number. moveToPosition(_tempCount) above puts the cursor on the previous page's
                // last row, so the first moveToNext reads the row after it. If _tempCount is still
                // -1, reading starts at row 0.
                var idc = 0

                while (cursor.moveToNext()) {

                    idc++

                    val contactId: String =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                    val name =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))




                    val label =
                        cursor.getString(cursor.getColumnIndex("phonebook_label" /* hidden Contacts.PHONEBOOK_LABEL */))



                    val key =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY))
                    val phoneList = getPhoneNumber(contactId)

                    if (phoneList.size > 0) {
                        val email = getEmail(contactId)

                        val secret = md5(key)

                        contactList.add(
                            Contact(
                                name,
                                email,
                                phoneList,
                                label,
                                key,
                                secret,
                                false,
                                false
                            )
                        )
                    }


                    // Ends the page at the final row, using the count saved by the first page.
                    // Example: with 150 rows and _tempCount 99, it breaks at position 149 after 50
                    // rows and sets _tempCount to 149, and a further call finds no next row and
                    // posts an empty list. If _totalContacts is still -1 this never matches, and
                    // the loop ends at 100 rows or when the cursor runs out.
                    if (_totalContacts - 1 == cursor.position) {
                        _tempCount = cursor.position

                        showCustomLog(
                            "Reached last contact=",
                            "=t4=" + cursor.position+"----"+ _totalContacts,
                            'e'
                        )


                        break
                    }

                    // Example: starting after position 99, the hundredth row read is position 199,
                    // which becomes the new _tempCount.
                    if (idc == 100) {
                        _tempCount = cursor.position

                        showCustomLog(
                            "=Total Counts-----",
                            "=t3=" + _tempCount,
                            'e'
                        )

                        break
                    }

                }
                cursor.close()

                showCustomLog(
                    "-----------------",
                    "============" + contactList.size,
                    'e'
                )

                try {
                    // Each later page replaces the value on newcontactsList1, so observers receive
                    // it as a separate list, not one appended to the earlier page.
                    _newcontactsList1.postValue(Resource.Success(contactList))

                } catch (e: Exception) {
                    showCustomLog(
                        "-----contactviewmodel------------",
                        "============" + e.toString(),
                        'e'
                    )
                }


            } // . . end if cursor != null


        } catch (exe: Exception) {
            showCustomLog(
                "-----contactviewmodel------------",
                "============" + exe.toString(),
                'e'
            )
        }

    } // . . . fetchContactsNext


    /**
     * Returns the lowercase hex MD5 of the string's UTF-8 bytes, 32 characters for the 16-byte
     * digest, or an empty string if hashing throws.
     */
    private fun md5(toEncrypt: String): String {
        return try {
            val digest: MessageDigest = MessageDigest.getInstance("md5")
            digest.update(toEncrypt.toByteArray())
            val messageDigest = digest.digest()
            val hexString = StringBuffer()
            for (aMessageDigest in messageDigest) {
                // %02X formats a negative Byte as unsigned and pads to two digits, so -1 becomes
                // "FF" and 10 becomes "0A", which the lowercase step turns into "ff" and "0a".
                hexString.append(String.format("%02X", aMessageDigest))
            }
            hexString.toString().lowercase()
        } catch (exception: Exception) {
            ""
        }
    }


}
