/*
 * Stateless static helpers used across the screens. Most session data lives as strings in one
 * private SharedPreferences file, read and written through getGlobalString and setGlobalString and
 * wiped by clear. Date helpers parse with a fresh SimpleDateFormat on each call. The relative-time
 * chain runs timeFormate, then convertDateTimeIntoLocal, then calculateTime. Images are shrunk by
 * compressImage and named by getFilename, and the dialogs answer through DialogItemClickInterface
 * with a tag the caller chooses.
 */
package com.evrevio.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;

import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Interface.DialogItemClickInterface;
import com.evrevio.R;
import com.evrevio.materialintro.view.MaterialIntroView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

/**
 * Static helpers shared by the screens: the "global" strings kept in SharedPreferences, dates,
 * emoji-safe text for the server, images and small dialogs.
 */
public class CommonUtility {

    /**
     * The one preferences file behind getGlobalString, setGlobalString and clear; private mode
     * keeps it to this app.
     */
    private static final String PREFERENCES_NAME = "evrevio_globals";

    /**
     * Picked dates are handed back in this pattern, e.g. 25/03/2020.
     */
    private static final String PICKER_DATE_FORMAT = "dd/MM/yyyy";

    /**
     * At least 8 characters with an upper case letter, a lower case letter, a digit and a
     * character that is neither.
     */
    private static final Pattern PASSWORD_PATTERN =
            Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[^a-zA-Z0-9])\\S{8,}$");

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A key that was never set reads as "".
     */
    public static String getGlobalString(Context context, String key) {
        // An unset key and a key stored as empty text read the same.
        return preferences(context).getString(key, "");
    }

    public static void setGlobalString(Context context, String key, String value) {
        // apply writes to disk in the background, but a read right after already sees the new
        // value.
        preferences(context).edit().putString(key, value).apply();
    }

    /**
     * Forgets the session and everything stored with it; the login's "remember me" values and the
     * theme choice stay.
     */
    public static void clear(Context context) {
        SharedPreferences.Editor editor = preferences(context).edit();
        // Removals take effect only at apply, so the stored key set does not change while this
        // loop walks it.
        for (String key : preferences(context).getAll().keySet()) {
            if (!key.equals("remember_email") && !key.equals("remember_password") && !key.equals("check_login")
                    && !key.equals("theme")) {
                editor.remove(key);
            }
        }
        editor.apply();
    }

    /**
     * "true" once the intro step with this id has been shown and closed, else "false".
     */
    public static String getToolTipHome(Context context, String toolTipId) {
        // Reads the preferences file named by MaterialIntroView.PREFERENCES_NAME, not this class's
        // own, so clear leaves intro progress alone.
        return String.valueOf(context.getSharedPreferences(MaterialIntroView.PREFERENCES_NAME, Context.MODE_PRIVATE)
                .getBoolean(toolTipId, false));
    }

    /**
     * Forgets that the intro step with this id was shown, so it shows again.
     */
    public static void clearOneToolTip(Context context, String toolTipId) {
        context.getSharedPreferences(MaterialIntroView.PREFERENCES_NAME, Context.MODE_PRIVATE)
                .edit().remove(toolTipId).apply();
    }

    /**
     * Server values may come as null or the text "null"; both read as "".
     */
    public static String checkString(String value) {
        // equalsIgnoreCase also maps NULL and Null to empty text.
        if (value == null || value.equalsIgnoreCase("null")) {
            return "";
        }
        return value;
    }

    /**
     * 1 (MODE_NIGHT_NO) when the context shows the light theme, 2 (MODE_NIGHT_YES) when it shows
     * the dark one.
     */
    public static int themeMode(Context context) {
        // The mask keeps only the night bits of uiMode, so other ui mode flags do not affect the
        // test.
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (nightMode == Configuration.UI_MODE_NIGHT_YES) {
            return AppCompatDelegate.MODE_NIGHT_YES;
        }
        // Any other value, including an undefined night mode, counts as light.
        return AppCompatDelegate.MODE_NIGHT_NO;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives null and so false; a network that is still connecting counts as
        // available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public static boolean isValidPassword(String password) {
        // The whole text must match; a null password throws.
        return PASSWORD_PATTERN.matcher(password).matches();
    }

    /**
     * Emoji (characters outside the basic plane) are sent as \\uXXXX escapes of their UTF-16
     * halves, and a backslash as two, so any text survives a server that keeps only 3-byte
     * characters. decodeEmoji reverses it; text without escapes comes back unchanged.
     */
    public static String encodeEmoji(String message) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < message.length(); i++) {
            char c = message.charAt(i);
            if (Character.isSurrogate(c)) {
                builder.append(String.format(Locale.US, "\\u%04x", (int) c));
            } else if (c == '\\') {
                builder.append("\\\\");
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    public static String decodeEmoji(String message) {
        if (message == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        int i = 0;
        while (i < message.length()) {
            char c = message.charAt(i);
            // A lone backslash at the end, or one not followed by a valid escape, is kept as a
            // plain character.
            if (c == '\\' && i + 1 < message.length()) {
                char next = message.charAt(i + 1);
                if (next == '\\') {
                    builder.append('\\');
                    i += 2;
                    continue;
                }
                // All four hex digits must be in range; i+6 is the index just past them.
                if (next == 'u' && i + 6 <= message.length()) {
                    try {
                        // Each half is appended on its own; two consecutive escapes rebuild the
                        // surrogate pair.
                        builder.append((char) Integer.parseInt(message.substring(i + 2, i + 6), 16));
                        i += 6;
                        continue;
                    } catch (NumberFormatException e) {
                        // not an escape: keep the text as it is
                    }
                }
            }
            builder.append(c);
            i++;
        }
        return builder.toString();
    }

    /**
     * Rewrites a date from one pattern to another, e.g. ("2020-03-25", "yyyy-MM-dd", "dd/MM/yyyy")
     * gives "25/03/2020". A date that does not parse gives "".
     */
    public static String convertDateFormat(String date, String inputFormat, String outputFormat) {
        try {
            // SimpleDateFormat is lenient by default and parse may stop before the end of the
            // text. Out-of-range fields therefore roll over, and trailing text is ignored rather
            // than failing.
            Date parsed = new SimpleDateFormat(inputFormat, Locale.US).parse(date);
            return new SimpleDateFormat(outputFormat, Locale.US).format(parsed);
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Reads a server (UTC) time and writes it in the device's time zone.
     */
    public static String convertDateTimeIntoLocal(String date, String inputFormat, String outputFormat) {
        try {
            SimpleDateFormat utcFormat = new SimpleDateFormat(inputFormat, Locale.US);
            // The input is read as UTC whatever the device zone, and the output is written in the
            // device zone; e.g. 10:00 UTC becomes 15:30 on a device at UTC+5:30.
            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date parsed = utcFormat.parse(date);
            SimpleDateFormat localFormat = new SimpleDateFormat(outputFormat, Locale.US);
            localFormat.setTimeZone(TimeZone.getDefault());
            return localFormat.format(parsed);
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * How long ago a local time was: "Just now", "5 mins ago", "2 hours ago", "Yesterday",
     * "3 days ago", or the date as dd/MM/yyyy after a week.
     */
    public static String calculateTime(String date, String format) {
        Date parsed = getDateFromDateStringFormat(date, format);
        if (parsed == null) {
            return "";
        }
        // A time in the future gives a negative count and so reads as Just now.
        long seconds = (System.currentTimeMillis() - parsed.getTime()) / 1000;
        if (seconds < 60) {
            return "Just now";
        }
        long minutes = seconds / 60;
        if (minutes < 60) {
            return minutes + (minutes == 1 ? " min ago" : " mins ago");
        }
        // Division truncates: 5400 seconds give 90 minutes, then hours 1, and so 1 hour ago.
        long hours = minutes / 60;
        if (hours < 24) {
            return hours + (hours == 1 ? " hour ago" : " hours ago");
        }
        long days = hours / 24;
        // Days counts elapsed 24-hour blocks, not calendar days, so anything 24 to 47 hours back
        // reads Yesterday whatever the calendar date.
        if (days == 1) {
            return "Yesterday";
        }
        if (days < 7) {
            return days + " days ago";
        }
        return new SimpleDateFormat(PICKER_DATE_FORMAT, Locale.US).format(parsed);
    }

    /**
     * The time of a local date in outputFormat, e.g. "hh:mm a" for a chat message.
     */
    public static String calculateTime(String date, String inputFormat, String outputFormat) {
        // Unlike the two-argument calculateTime, this gives no relative text, only the reformatted
        // date.
        return convertDateFormat(date, inputFormat, outputFormat);
    }

    /**
     * How long ago a server (UTC) time was, as calculateTime shows it.
     */
    public static String timeFormate(String date, String format) {
        // The UTC text is rewritten in the same pattern but in local time, and calculateTime then
        // parses it in the device zone, so the instant is unchanged. A parse failure gives empty
        // text through both steps.
        return calculateTime(convertDateTimeIntoLocal(date, format, format), format);
    }

    /**
     * The date, or null when the text does not match the pattern.
     */
    public static Date getDateFromDateStringFormat(String date, String format) {
        try {
            // Parsed in the device's default zone, and leniency applies as in convertDateFormat.
            return new SimpleDateFormat(format, Locale.US).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String getCurrentDateTime() {
        // Local device time on a 24-hour clock.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /**
     * Whole years from the birth date to today.
     */
    public static int getAge(Calendar dob) {
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        // If the birthday has not been reached this year, the age is one year less; e.g. someone
        // born on day 200 of a year counts one year fewer when checked on day 150.
        if (today.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        return age;
    }

    /**
     * Opens a date picker on currentDate (dd/MM/yyyy, today when empty). The picked date goes back
     * as dialogItemClick("dd/MM/yyyy", tag). A bound of 0 means no bound.
     */
    public static void datePicker(Context context, final DialogItemClickInterface listener, String currentDate,
                                  final String tag, long minDate, long maxDate) {
        Calendar calendar = Calendar.getInstance();
        // Empty or unparsable text leaves the calendar at today.
        Date current = getDateFromDateStringFormat(currentDate, PICKER_DATE_FORMAT);
        if (current != null) {
            calendar.setTime(current);
        }
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                // DatePicker months start at 0, the same as Calendar, so the month passes through
                // unchanged.
                picked.set(year, month, dayOfMonth);
                listener.dialogItemClick(new SimpleDateFormat(PICKER_DATE_FORMAT, Locale.US).format(picked.getTime()), tag);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Bounds are epoch milliseconds, as DatePicker's setMinDate and setMaxDate expect.
        if (minDate != 0) {
            dialog.getDatePicker().setMinDate(minDate);
        }
        if (maxDate != 0) {
            dialog.getDatePicker().setMaxDate(maxDate);
        }
        dialog.show();
    }

    /**
     * A message with an OK button; an empty title shows the app name.
     */
    public static void showDialog(String title, Activity activity, Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflated with a null parent because the dialog, not a view group, hosts the layout.
        final View dialogView = inflater.inflate(R.layout.dialog_layout_common_message, null);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        TextView title_tv = (TextView) dialogView.findViewById(R.id.title);
        TextView msg = (TextView) dialogView.findViewById(R.id.message);
        TextView ok_btn = (TextView) dialogView.findViewById(R.id.ok_btn);
        // checkString makes a null title, or the text null, also fall back to the app name.
        if (checkString(title).equalsIgnoreCase("")) {
            title_tv.setText("" + context.getResources().getString(R.string.app_name));
        } else {
            title_tv.setText("" + title);
        }
        msg.setText("" + message);
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        // A transparent window background means only the inflated layout's own background shows.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * Yes/No question; the answer goes back as dialogItemClick("yes" or "no", tag).
     */
    public static void askForConfirmation(Context context, Activity activity, final DialogItemClickInterface listener,
                                          final String tag, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_layout_askfor_logout, null);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        TextView title = (TextView) dialogView.findViewById(R.id.title);
        TextView msg = (TextView) dialogView.findViewById(R.id.message);
        TextView btn_no = (TextView) dialogView.findViewById(R.id.no_btn);
        TextView btn_yes = (TextView) dialogView.findViewById(R.id.yes_btn);
        ImageView img_cross = (ImageView) dialogView.findViewById(R.id.img_cross);
        // The close icon of this shared layout is hidden, so only the two buttons answer.
        img_cross.setVisibility(View.GONE);
        title.setText("" + context.getResources().getString(R.string.app_name));
        msg.setText("" + message);
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                listener.dialogItemClick("no", tag);
            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                listener.dialogItemClick("yes", tag);
            }
        });
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Cancelable, so back or an outside tap closes the dialog without calling the listener at
        // all.
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    public static void showAddverties(AdView adView) {
        // A default request with no extras; loadAd returns at once and the ad appears in the view
        // when it arrives.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Hands the file to the system download manager, which saves it in Downloads.
     */
    public static void downloadFileFromURL(Activity activity, Context context, String url) {
        // Spaces are escaped before the Uri is parsed, so DownloadManager gets a valid URL.
        Uri uri = Uri.parse(VollyApiActivity.serverUrl(url.replaceAll(" ", "%20")));
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle(uri.getLastPathSegment());
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The Uri's last path segment is both the notification title and the file name in
        // Downloads.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
        DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
        // The toast shows once the request is queued, before any byte is fetched.
        Toast.makeText(context, "Downloading...", Toast.LENGTH_SHORT).show();
    }

    /**
     * "image", "video", "audio", "application" or "text" from the file's extension; "" when it is
     * not known.
     */
    public static String getFileType(String path) {
        // Lower-casing lets an upper-case extension match; e.g. photo.JPG gives image/jpeg and so
        // image.
        String mimeType = URLConnection.guessContentTypeFromName(path.toLowerCase(Locale.US));
        if (mimeType == null) {
            return "";
        }
        return mimeType.substring(0, mimeType.indexOf('/'));
    }

    public static String getPath(Activity activity, Uri uri) {
        return FileUtils.getPath(activity, uri);
    }

    /**
     * A new, not yet written, jpg file in the ".Image" folder of external storage.
     */
    public static String getFilename() {
        File folder = new File(Environment.getExternalStorageDirectory(), ".Image");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return new File(folder, System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    /**
     * The folder that compressed chat images are written to.
     */
    public static File getOutputMediaCompressedFile() {
        // The folder is created if missing and returned itself; callers name the files in it.
        File folder = new File(Environment.getExternalStorageDirectory(), ".Image/Compressed");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }

    /**
     * Writes a smaller JPEG copy of the image (at most 1280 pixels a side, turned upright) and
     * returns its path, or null when the file is not an image.
     */
    public static String compressImage(String filePath) {
        int maxSide = 1280;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // A bounds-only decode reads the size without allocating pixels; a non-image leaves the
        // sizes at 0 or -1.
        BitmapFactory.decodeFile(filePath, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sampleSize = 1;
        // Doubles the sample while the halved side still reaches 1280; e.g. 4000x3000 stops at 2,
        // decoding about 2000x1500.
        while (options.outWidth / (sampleSize * 2) >= maxSide || options.outHeight / (sampleSize * 2) >= maxSide) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) {
            return null;
        }
        // Exact scale to a longest side of 1280, never upscaling: 2000x1500 gets 0.64 and becomes
        // 1280x960, while a small image keeps scale 1.
        float scale = Math.min(1f, (float) maxSide / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        try {
            // The EXIF rotation is added after the scale, so the written JPEG, which
            // Bitmap.compress saves without EXIF, already shows upright. An unreadable tag leaves
            // the matrix unrotated.
            int orientation = new ExifInterface(filePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Filtering smooths the scale, and createBitmap works out the rotated size itself.
        Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        String filename = getFilename();
        try (FileOutputStream out = new FileOutputStream(filename)) {
            // Quality is 80 for the copy; the path is returned only when writing succeeded.
            scaled.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return filename;
    }

    /**
     * Saves a frame of the video as a jpg and returns its path; "" when no frame can be read.
     */
    public static String getVideoThumbnail(Activity activity, String videoPath, int kind) {
        // kind is the MediaStore thumbnail kind, passed through unchanged; null means no frame
        // could be read from the video.
        Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(videoPath, kind);
        if (thumbnail == null) {
            return "";
        }
        // Shares the .Image folder and naming with compressImage.
        String filename = getFilename();
        try (FileOutputStream out = new FileOutputStream(filename)) {
            thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return filename;
    }
}
