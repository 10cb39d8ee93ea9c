/*
 * Receives content shared from other apps and writes it into the folder chosen in settings, then
 * closes without showing a screen. onCreate checks that a folder is set and writable, then routes
 * by action and MIME type. Text goes to saveTextNote, which names a Markdown note from the title
 * template and appends to that note when it already exists. Other content is byte-copied by
 * saveSharedFile under its own name. Each save reports its outcome with a toast, and checked
 * exceptions pass up unchecked through rethrow.
 */
package com.example.quickmdcapture;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.core.content.IntentCompat;
import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.ViewModelProvider;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import kotlin.io.CloseableKt;
import kotlin.text.Charsets;

import app.capture.ui.SettingsViewModel;

public final class ShareHandlerActivity extends ComponentActivity {
    public SettingsViewModel settingsViewModel;

    @Override
    public final void onCreate(final Bundle bundle) {
        try {
            super.onCreate(bundle);
            this.settingsViewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
            final Intent intent = this.getIntent();
            final String action = intent.getAction();
            final String type = intent.getType();

            // When no folder has been picked, folderUri holds the folder_not_selected text itself,
            // so that text works as the empty marker and is checked before any URI parsing.
            final String s = settingsViewModel.folderUri.getValue();

            if (Objects.equals(s, getString(R.string.folder_not_selected))) {
                Toast.makeText(this, getString(R.string.folder_not_selected), Toast.LENGTH_SHORT).show();
            } else {
                final DocumentFile folder = DocumentFile.fromTreeUri(this, Uri.parse(s));
                // When the tree cannot be written to, nothing is read from the intent: the error
                // toast shows and the activity still finishes.
                if (!folder.canWrite()) {
                    Toast.makeText(this, getString(R.string.note_error), Toast.LENGTH_SHORT).show();
                } else if (Objects.equals(action, "android.intent.action.SEND")) {
                    // For a single share, only text/ types can become notes. Every other type,
                    // including a null type, ends in a file copy of EXTRA_STREAM, and a missing
                    // stream is skipped without any toast.
                    if (type != null && type.startsWith("text/")) {
                        String text;
                        if (Build.VERSION.SDK_INT >= 33) {
                            text = intent.getStringExtra("android.intent.extra.TEXT");
                        } else {
                            text = intent.getStringExtra("android.intent.extra.TEXT");
                        }
                        // A share without EXTRA_TEXT, such as a text file, is copied from its stream.
                        if (text != null) {
                            saveTextNote(text, folder);
                        } else {
                            final Uri sharedUri = IntentCompat.getParcelableExtra(intent, "android.intent.extra.STREAM", Uri.class);
                            if (sharedUri != null) {
                                saveSharedFile(sharedUri, folder);
                            }
                        }
                    } else if (type != null && type.startsWith("image/")
                            || type != null && type.startsWith("application/")
                            || type != null && type.startsWith("audio/")
                            || type != null && type.startsWith("video/")) {
                        Uri sharedUri;
                        if (Build.VERSION.SDK_INT >= 33) {
                            sharedUri = IntentCompat.getParcelableExtra(intent, "android.intent.extra.STREAM", Uri.class);
                        } else {
                            sharedUri = (Uri) intent.getParcelableExtra("android.intent.extra.STREAM");
                        }
                        if (sharedUri != null) {
                            saveSharedFile(sharedUri, folder);
                        }
                    } else {
                        Uri sharedUri;
                        if (Build.VERSION.SDK_INT >= 33) {
                            sharedUri = IntentCompat.getParcelableExtra(intent, "android.intent.extra.STREAM", Uri.class);
                        } else {
                            sharedUri = (Uri) intent.getParcelableExtra("android.intent.extra.STREAM");
                        }
                        if (sharedUri != null) {
                            saveSharedFile(sharedUri, folder);
                        }
                    }
                } else if (Objects.equals(action, "android.intent.action.SEND_MULTIPLE")) {
                    // Each URI in a multiple share is handled on its own: text/ items are read
                    // whole and saved as notes, and others are copied. The note name comes from
                    // the clock and the template, so items that land on the same name are appended
                    // to one note. With a template of only yyyy-MM-dd, for example, every item
                    // goes into that day's note.
                    Iterable list;
                    if (Build.VERSION.SDK_INT >= 33) {
                        list = IntentCompat.getParcelableArrayListExtra(intent, "android.intent.extra.STREAM", Uri.class);
                    } else {
                        list = intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
                    }
                    if (list != null) {
                        for (final Uri uri : (Iterable<Uri>) list) {
                            if (type != null && type.startsWith("text/")) {
                                final InputStream inputStream = getContentResolver().openInputStream(uri);
                                final Reader reader;
                                if (inputStream != null) {
                                    final Charset charset = Charsets.UTF_8;
                                    // Shared text streams are always decoded as UTF-8, whatever
                                    // the sender declares, through an 8192-character buffer.
                                    reader = new BufferedReader(new InputStreamReader(inputStream, charset), 8192);
                                } else {
                                    reader = null;
                                }

                                String text;
                                if (reader != null) {
                                    try {
                                        final StringWriter stringWriter = new StringWriter();
                                        final char[] cbuf = new char[8192];
                                        int read = reader.read(cbuf);
                                        // read returns -1 at end of stream, so all characters are
                                        // collected until then. An empty stream yields an empty
                                        // string, which is not null and is still saved as a note.
                                        while (read >= 0) {
                                            stringWriter.write(cbuf, 0, read);
                                            read = reader.read(cbuf);
                                        }
                                        text = stringWriter.toString();
                                    } catch (final Throwable exception) {
                                        try {
                                            throw exception;
                                        } finally {
                                            CloseableKt.closeFinally(reader, exception);
                                        }
                                    }
                                } else {
                                    text = null;
                                }

                                CloseableKt.closeFinally(reader, null);
                                if (text != null) {
                                    saveTextNote(text, folder);
                                }
                                continue;
                            }
                            saveSharedFile(uri, folder);
                        }
                    }
                }
            }
            // finish runs after every path, including failed checks, so the activity does not stay
            // on screen. An exception skips it and is rethrown instead.
            finish();
        } catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Copies one shared document into the folder byte for byte. When the provider reports no
     * display name, the name becomes shared_file_ followed by the current epoch milliseconds.
     */
    public final void saveSharedFile(final Uri uri, final DocumentFile folder) {
        try {
            String name = DocumentFile.fromSingleUri(this, uri).getName();
            if (name == null) {
                name = "shared_file_" + System.currentTimeMillis();
            }
            String mimeType = getContentResolver().getType(uri);

            // A directory MIME type would make createFile build a folder instead of a file, so it
            // is dropped. It then falls back to application/octet-stream, the same as an unknown
            // type.
            if ("vnd.android.document/directory".equals(mimeType)) {
                mimeType = null;
            }

            if (mimeType == null) mimeType = "application/octet-stream";

            final DocumentFile target = folder.createFile(mimeType, name);
            // A null result from folder.createFile gets the error toast, and nothing is read from the
            // source.
            if (target != null) {
                try {
                    final InputStream inputStream = getContentResolver().openInputStream(uri);
                    if (inputStream != null) {
                        try {
                            final OutputStream outputStream = getContentResolver().openOutputStream(target.getUri());
                            if (outputStream != null) {
                                try {
                                    // Copies in 8192-byte chunks until read returns -1. Each
                                    // stream is closed through closeFinally, and an error during
                                    // the copy is carried along as the primary exception.
                                    final byte[] array = new byte[8192];
                                    int read = inputStream.read(array);
                                    while (read >= 0) {
                                        outputStream.write(array, 0, read);
                                        read = inputStream.read(array);
                                    }
                                } catch (final Throwable exception) {
                                    try {
                                        throw exception;
                                    } finally {
                                        CloseableKt.closeFinally(outputStream, exception);
                                    }
                                }
                                CloseableKt.closeFinally(outputStream, null);
                            }
                        } catch (final Throwable exception) {
                            try {
                                throw exception;
                            } finally {
                                CloseableKt.closeFinally(inputStream, exception);
                            }
                        }
                        CloseableKt.closeFinally(inputStream, null);
                    }
                    Toast.makeText(this, getString(R.string.file_saved), Toast.LENGTH_SHORT).show();
                } catch (final Exception ex) {
                    Toast.makeText(this, getString(R.string.note_error), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, getString(R.string.note_error), Toast.LENGTH_SHORT).show();
            }
        } catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Names the note after the current time, formatted with noteTitleTemplate, with colons turned
     * into underscores. For example, a template of HH:mm:ss at 09:05:07 gives 09_05_07.md.
     */
    public final void saveTextNote(final String s, final DocumentFile folder) {
        try {
            final boolean frontMatterEnabled = settingsViewModel.saveDateCreated.getValue();
            final String frontMatterKey = settingsViewModel.propertyName.getValue();
            final String timestampFormat = settingsViewModel.noteTitleTemplate.getValue();
            final Locale locale = Locale.getDefault();
            final String format = new SimpleDateFormat(timestampFormat, locale).format(new Date());
            // The front matter timestamp always uses this fixed pattern, whatever the title
            // template is. Both formats use the default locale, and each reads the clock
            // separately.
            final String format2 = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault()).format(new Date());
            final String fileName = format.replace(":", "_") + ".md";

            // Append to the note with this name if it exists, otherwise create it
            DocumentFile existing = null;
            // listFiles offers no lookup by name, so the folder is scanned in order and the first
            // exact, case-sensitive match wins; the cost grows with the number of files in the
            // folder.
            final DocumentFile[] files = folder.listFiles();
            int n = 0;
            while (n < files.length) {
                final DocumentFile file = files[n];
                if (fileName.equals(file.getName())) {
                    existing = file;
                    break;
                }
                ++n;
            }
            if (existing != null) {
                // Mode wa opens the note for writing in append mode. The newline prefix starts the
                // added text on a fresh line, and no front matter is added when appending.
                final OutputStream outputStream = getContentResolver().openOutputStream(existing.getUri(), "wa");
                if (outputStream != null) {
                    try {
                        final byte[] bytes = ("\n" + s).getBytes(Charsets.UTF_8);
                        outputStream.write(bytes);
                    } catch (final Throwable exception) {
                        try {
                            throw exception;
                        } finally {
                            CloseableKt.closeFinally(outputStream, exception);
                        }
                    }
                    CloseableKt.closeFinally(outputStream, null);
                }
                Toast.makeText(this, getString(R.string.note_appended), Toast.LENGTH_SHORT).show();
            } else {
                final DocumentFile created = folder.createFile("text/markdown", fileName);
                if (created != null) {
                    final OutputStream outputStream2 = getContentResolver().openOutputStream(created.getUri());
                    if (outputStream2 != null) {
                        try {
                            String string = s;
                            // With saveDateCreated on, a new note starts with a front matter
                            // block. For a property name of created, that is a --- line, then
                            // created: with the timestamp, then another --- line, before the text.
                            if (frontMatterEnabled) string = "---\n" + frontMatterKey + ": " + format2 + "\n---\n" + s;
                            final byte[] bytes2 = string.getBytes(Charsets.UTF_8);
                            outputStream2.write(bytes2);
                        } catch (final Throwable exception) {
                            try {
                                throw exception;
                            } finally {
                                CloseableKt.closeFinally(outputStream2, exception);
                            }
                        }
                        CloseableKt.closeFinally(outputStream2, null);
                    }
                    Toast.makeText(this, getString(R.string.note_saved), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, getString(R.string.note_error), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
