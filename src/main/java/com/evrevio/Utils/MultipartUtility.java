/*
 * Streams one multipart/form-data request. The constructor opens the connection and its body
 * stream, each add call appends one boundary-separated part, and finish() writes the closing
 * boundary, checks the status and returns the reply text. Text headers go through the PrintWriter
 * while file bytes go straight to the raw stream they share, so the writer is flushed before raw
 * bytes follow. Calls must run in order: construct, add parts, then finish once.
 */
package com.evrevio.Utils;

import android.content.Context;

import com.evrevio.ApiCalling.VollyApiActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Sends a multipart/form-data POST (form fields and files) over HttpURLConnection. Build it, add
 * the fields and files in order, then finish() sends it and returns the reply body.
 */
public class MultipartUtility {
    private static final String LINE_FEED = "\r\n";
    /**
     * Sent in the Content-Type header and before each part so the server knows where parts split;
     * the time makes it differ per request.
     */
    private final String boundary;
    private final String charset;
    private final HttpURLConnection httpConn;
    private final OutputStream outputStream;
    private final PrintWriter writer;

    /**
     * Opens the connection; the request goes to the server setting's origin when it is set.
     */
    public MultipartUtility(String requestURL, String charset, Context context) throws IOException {
        this.charset = charset;
        boundary = "===" + System.currentTimeMillis() + "===";
        URL url = new URL(VollyApiActivity.serverUrl(requestURL));
        httpConn = (HttpURLConnection) url.openConnection();
        httpConn.setUseCaches(false);
        httpConn.setDoOutput(true);
        httpConn.setDoInput(true);
        httpConn.setRequestMethod("POST");
        httpConn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        // Getting the output stream connects and fixes the request headers, so every
        // setRequestProperty must come before it.
        outputStream = httpConn.getOutputStream();
        // Auto-flush acts only on println, printf and format, not on append, hence the explicit
        // flush calls.
        writer = new PrintWriter(new OutputStreamWriter(outputStream, charset), true);
    }

    public void addFormField(String name, String value) {
        writer.append("--").append(boundary).append(LINE_FEED);
        writer.append("Content-Disposition: form-data; name=\"").append(name).append("\"").append(LINE_FEED);
        writer.append("Content-Type: text/plain; charset=").append(charset).append(LINE_FEED);
        writer.append(LINE_FEED);
        // A field is written as --boundary, its headers, an empty line and the value, each ended
        // by CRLF.
        writer.append(value).append(LINE_FEED);
        writer.flush();
    }

    /**
     * Adds the file at filePath under fieldName, with its own name and content type.
     */
    public void addFilePart(String fieldName, String filePath) throws IOException {
        File uploadFile = new File(filePath);
        String fileName = uploadFile.getName();
        String contentType = URLConnection.guessContentTypeFromName(fileName);
        if (contentType == null) {
            contentType = "application/octet-stream";
        }
        writer.append("--").append(boundary).append(LINE_FEED);
        writer.append("Content-Disposition: form-data; name=\"").append(fieldName)
                .append("\"; filename=\"").append(fileName).append("\"").append(LINE_FEED);
        writer.append("Content-Type: ").append(contentType).append(LINE_FEED);
        writer.append("Content-Transfer-Encoding: binary").append(LINE_FEED);
        writer.append(LINE_FEED);
        // Flushing here puts the part headers on the stream before the raw file bytes written
        // below.
        writer.flush();

        try (InputStream inputStream = new FileInputStream(uploadFile)) {
            byte[] buffer = new byte[8192];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.flush();
        }
        // The CRLF after the bytes ends the part before the next boundary.
        writer.append(LINE_FEED);
        writer.flush();
    }

    /**
     * Ends the request and returns the server's reply; a status other than 200 throws.
     */
    public String finish() throws IOException {
        writer.append("--").append(boundary).append("--").append(LINE_FEED);
        // Closing also closes the connection's output stream, ending the body; only then is the
        // status read.
        writer.close();

        int status = httpConn.getResponseCode();
        // Any other status, including other 2xx codes, throws after disconnecting.
        if (status != HttpURLConnection.HTTP_OK) {
            httpConn.disconnect();
            throw new IOException("Server returned non-OK status: " + status);
        }
        StringBuilder response = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(httpConn.getInputStream(), charset))) {
            String line;
            while ((line = reader.readLine()) != null) {
                response.append(line).append('\n');
            }
        }
        httpConn.disconnect();
        // Lines are rejoined with \n, and the final newline is trimmed.
        return response.toString().trim();
    }
}
