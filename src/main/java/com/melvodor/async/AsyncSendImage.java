/*
 * Packs the signed-in user's id and token and one image file into a multipart/form-data body, then
 * hands it to NetworkEngine.send, which does the HTTP work on a background thread and reports to
 * the callback on the main thread. The credentials are read when execute is called, but the file
 * is read only later, when send asks the body for its bytes.
 */
package com.melvodor.async;

import android.content.Context;

import com.melvodor.Utils.CommonSharedPreference;
import com.melvodor.listener.ParserCallbackInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Uploads the profile image at filePath as multipart/form-data (parts userSysId, authToken and
 * file) to the configured server's uploadProfileImage endpoint; the reply goes to callback like a
 * {@link NetworkEngine} reply. The url given by the caller is the original service's upload
 * address and is not contacted.
 */
public class AsyncSendImage {

    /**
     * Each part opens with "--" plus this marker, and the body closes with the marker followed by
     * "--"; the same text goes into the Content-Type header, so the two must match.
     */
    private static final String BOUNDARY = "----MelvodorImageBoundary";

    private final Context context;
    private final ParserCallbackInterface callback;
    private final String method;
    private final int reqCode;
    private final boolean showProgress;
    private final String progressMessage;
    private final String filePath;

    public AsyncSendImage(Context context, ParserCallbackInterface callback, String method, String url, int reqCode,
                          boolean showProgress, String progressMessage, String filePath) {
        this.context = context;
        this.callback = callback;
        this.method = method;
        this.reqCode = reqCode;
        this.showProgress = showProgress;
        this.progressMessage = progressMessage;
        this.filePath = filePath;
    }

    public void execute() {
        CommonSharedPreference preference = new CommonSharedPreference(context);
        // Read on the calling thread and captured as finals, so the body built later uses these
        // values; a null token becomes the text "null" through string concatenation.
        final long userSysId = preference.getUserSysId();
        final String authToken = preference.getAuthToken();
        NetworkEngine.send(context, callback, reqCode, showProgress, progressMessage, method, "uploadProfileImage",
                "multipart/form-data; boundary=" + BOUNDARY, new NetworkEngine.Body() {
                    @Override
                    public byte[] get() throws IOException {
                        // Runs inside get(), so on the worker thread; a missing or unreadable file
                        // throws IOException, which send catches and reports through
                        // onConnectionTimeout.
                        File file = new File(filePath);
                        ByteArrayOutputStream body = new ByteArrayOutputStream();
                        write(body, field("userSysId", String.valueOf(userSysId)) + field("authToken", authToken)
                                + "--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + file.getName()
                                + "\"\r\nContent-Type: image/jpeg\r\n\r\n");
                        body.write(NetworkEngine.readAll(new FileInputStream(file)));
                        write(body, "\r\n--" + BOUNDARY + "--\r\n");
                        return body.toByteArray();
                    }
                });
    }

    /**
     * Example: field("userSysId", "42") gives the boundary line, a Content-Disposition line naming
     * userSysId, an empty line, then 42, each line ended by CRLF.
     */
    private static String field(String name, String value) {
        return "--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + name + "\"\r\n\r\n" + value + "\r\n";
    }

    /**
     * The three-argument write of ByteArrayOutputStream declares no IOException, so this helper
     * needs no throws clause.
     */
    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        out.write(bytes, 0, bytes.length);
    }
}
