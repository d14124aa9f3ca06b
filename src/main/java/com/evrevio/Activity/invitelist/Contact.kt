/*
 * Holds one list entry; progress marks a loading row and isHeader marks an invited contact.
 */
package com.evrevio.Activity.invitelist

data class Contact
    (var name: String? = "", var email: String = "", var phones: ArrayList<String> = ArrayList(),var imageLetter :String ="",
     var lookUp:String = "",var key:String, var isHeader:Boolean,var progress:Boolean
)
