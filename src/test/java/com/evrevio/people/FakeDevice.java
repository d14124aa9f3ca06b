// Test stand-in: the phone's address book and picture store, which Robolectric doesn't have.
package com.evrevio.people;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

/** The phone's address book and picture store, which Robolectric doesn't have, for the contact invite test. */
final class FakeDevice {

    /**
     * Only static members are used, so no instance is ever made.
     */
    private FakeDevice() {
    }

    /** Contacts as {name, phone, email}; their ids are their positions. */
    static String[][] contacts = {};

    /**
     * Answers every query from the static contacts array, so a test must fill that array before
     * the screen queries.
     */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The columns come from the caller's projection, so each row's values must line up
            // with what the app asks for: six values for contacts, three for phones, two for
            // emails.
            MatrixCursor cursor = new MatrixCursor(projection);
            String path = uri.getPath();
            for (int i = 0; i < contacts.length; i++) {
                String id = String.valueOf(i);
                if (path.startsWith("/contacts")) {
                    // A contact's id is its index, its lookup key is "key" plus that index, and
                    // the last value is the first character of its name.
                    cursor.addRow(new Object[]{id, contacts[i][0], "1", "key" + id, "1", contacts[i][0].substring(0, 1)});
                } else if (path.equals("/data/phones") && args[0].equals(id)) {
                    cursor.addRow(new Object[]{contacts[i][1], "2", id});
                } else if (path.equals("/data/emails") && args[0].equals(id) && !contacts[i][2].isEmpty()) {
                    cursor.addRow(new Object[]{contacts[i][2], contacts[i][2]});
                }
            }
            // A path that matches nothing gives an empty cursor with the requested columns, not
            // null.
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * The provider is read-only: insert returns null and delete and update change nothing.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The picture store: an inserted image gets the address {@link #IMAGE}, whose output stream the test registers. */
    public static class Media extends Contacts {
        /**
         * Queries behave as in Contacts. Only insert differs: it always returns IMAGE, so every
         * saved picture gets the same address.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return IMAGE;
        }
    }

    /**
     * The test registers an output stream for this address, so writing to the URI that insert
     * returns has a destination.
     */
    static final Uri IMAGE = Uri.parse("content://media/external/images/media/1");
    /**
     * Installing the provider under the standard contacts authority lets the app's
     * ContactsContract queries reach it.
     */
    static final String CONTACTS = ContactsContract.AUTHORITY;
}
