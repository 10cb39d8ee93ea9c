/*
 * Collects dictated or typed text and writes it as a Markdown note into a folder chosen through
 * the storage access framework, whose location, title pattern and front-matter settings come from
 * a SettingsViewModel shared with the host activity. onCreate must run before anything else,
 * because it builds the layout, settings and recognizer that every other method uses.
 * startListening starts speech recognition, and recognized text reaches the field through
 * insertText, which can save straight away when autoSave is set. saveNote either appends to a
 * same-named note or creates a new one, then reports the outcome and closes the dialog.
 */
package app.capture.ui

import android.app.Dialog
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.ViewModelProvider
import com.example.quickmdcapture.R
import com.example.quickmdcapture.TransparentActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class VoiceInputDialog(@JvmField val activity: TransparentActivity, @JvmField val autoSave: Boolean) : Dialog(activity) {

    /**
     * Both views are looked up once, on first access, and then cached by lazy.
     */
    val micButton: ImageButton by lazy { ViewLookup(this, 0).invoke() as ImageButton }
    val editText: EditText by lazy { ViewLookup(this, 1).invoke() as EditText }
    lateinit var speechRecognizer: SpeechRecognizer
    private lateinit var settingsViewModel: SettingsViewModel
    /**
     * Set to true by startListening; insertText reads it so that auto-save waits until it is false
     * again.
     */
    @JvmField var isListening = false
    /**
     * Number of trailing characters of the field that the next insertText call replaces rather
     * than keeps.
     */
    @JvmField var prefixLength = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_voice_input)
        // Scoping the provider to the activity makes this dialog share the activity's settings
        // instance instead of creating its own.
        settingsViewModel = ViewModelProvider(activity).get(SettingsViewModel::class.java)

        window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            // This overrides the MATCH_PARENT width just set, so on a 1080-pixel-wide screen the
            // dialog is 972 pixels wide.
            attributes?.width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
            setBackgroundDrawableResource(R.drawable.dialog_background)
        }

        val saveButton = requireViewById<Button>(R.id.saveButton)
        val cancelButton = requireViewById<Button>(R.id.cancelButton)

        editText.requestFocus()
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        saveButton.setOnClickListener(ActionClickListener(this, 0))

        // The keyboard is hidden first, using the field's window token, before the shared click
        // handling runs.
        cancelButton.setOnClickListener {
            context.getSystemService(Context.INPUT_METHOD_SERVICE)?.let { imm ->
                (imm as InputMethodManager).hideSoftInputFromWindow(editText.windowToken, 0)
            }
            ActionClickListener(this, 1).onClick(it)
        }

        // One recognizer per dialog, released again in onStop.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(context)
        speechRecognizer.setRecognitionListener(SpeechResultListener(this))

        micButton.setOnClickListener(ActionClickListener(this, 2))
    }

    fun startListening() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
            putExtra(RecognizerIntent.EXTRA_PROMPT, context.getString(R.string.speak_now))
            // Asks the recognition service to deliver interim hypotheses to the listener as well
            // as final results.
            putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
        }

        speechRecognizer.startListening(intent)
        isListening = true
        micButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_mic_listening))
    }

    fun insertText(text: String) {
        val currentText = editText.text.toString()
        // Drops the last prefixLength characters and appends the new text: "hello wor" with
        // prefixLength 3 and text "world" becomes "hello world". If the field is no longer than
        // prefixLength, the text replaces all of it.
        val newText = if (currentText.length > prefixLength) {
            currentText.substring(0, currentText.length - prefixLength) + text
        } else {
            text
        }
        editText.setText(newText)
        editText.setSelection(editText.text.length)
        // Auto-save note if enabled and recording has stopped
        if (autoSave && !isListening) {
            saveNote(editText.text.toString())
        }
    }

    private fun isDeviceLocked(): Boolean {
        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        return keyguardManager.isKeyguardLocked
    }

    fun saveNote(text: String) {
        val folderUriKey = settingsViewModel.folderUri.value
        val frontmatterKey = settingsViewModel.propertyName.value
        val timestampFormat = settingsViewModel.noteTitleTemplate.value
        val frontmatterEnabled = settingsViewModel.saveDateCreated.value

        // The settings value equals the "folder not selected" string until a folder has been
        // picked, so no save is attempted then.
        if (folderUriKey == context.getString(R.string.folder_not_selected)) {
            val msg = context.getString(R.string.folder_not_selected)
            // On the lock screen the message is written into the field and the dialog closes after
            // a delay, instead of showing a toast.
            if (isDeviceLocked()) {
                showStatusAndDismiss(msg)
            } else {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                dismiss()
            }
            return
        }

        try {
            val folderUri = Uri.parse(folderUriKey)
            val contentResolver = context.contentResolver
            val sdf = SimpleDateFormat(timestampFormat, Locale.getDefault())
            val frontmatterDate = SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault()).format(Date())
            // The note title comes from the user's pattern with colons swapped for underscores, so
            // "HH:mm" at 14:05 gives "14_05.md".
            val fileName = "${sdf.format(Date()).replace(":", "_")}.md"

            val documentFile = DocumentFile.fromTreeUri(context, folderUri)
            if (documentFile?.exists() == true) {
                // A note whose name matches exactly is appended to rather than duplicated.
                val existingFile = documentFile.listFiles().find { fileName == it.name }
                if (existingFile != null) {
                    // The "wa" mode opens the file for writing in append mode, so the new text
                    // goes after a newline and no front matter is added.
                    contentResolver.openOutputStream(existingFile.uri, "wa")?.use {
                        it.write("\n$text".toByteArray(Charsets.UTF_8))
                    }
                    val msg = context.getString(R.string.note_appended)
                    if (isDeviceLocked()) { showStatusAndDismiss(msg) } else { Toast.makeText(context, msg, Toast.LENGTH_SHORT).show(); dismiss() }
                    return
                }

                documentFile.createFile("text/markdown", fileName)?.let {
                    // With front matter enabled and the property name "created", the note starts
                    // with "---", then "created: " and the fixed-pattern timestamp, then "---",
                    // and then the text.
                    val content = if (frontmatterEnabled) "---\n$frontmatterKey: $frontmatterDate\n---\n$text" else text
                    contentResolver.openOutputStream(it.uri)?.use { outputStream ->
                        outputStream.write(content.toByteArray(Charsets.UTF_8))
                    }
                    val msg = context.getString(R.string.note_saved)
                    if (isDeviceLocked()) { showStatusAndDismiss(msg) } else { Toast.makeText(context, msg, Toast.LENGTH_SHORT).show(); dismiss() }
                    return
                }
            }
        } catch (e: Exception) {
            // Any failure falls through to the error message below
        }
        // Reached when the tree cannot be opened, createFile returns null, or anything above
        // throws.
        val msg = context.getString(R.string.note_error)
        if (isDeviceLocked()) { showStatusAndDismiss(msg) } else { Toast.makeText(context, msg, Toast.LENGTH_SHORT).show(); dismiss() }
    }

    override fun onStop() {
        super.onStop()
        // Dismissing ends the dialog for good, so the recognizer and its service connection go.
        speechRecognizer.destroy()
    }

    /**
     * Replaces the field's content with the message and posts dismiss to the main looper, so the
     * message stays visible in the dialog until then.
     */
    fun showStatusAndDismiss(msg: String) {
        // Dismiss keyboard before showing message
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
        editText.setText(msg)
        Handler(Looper.getMainLooper()).postDelayed({
            dismiss()
        }, 1000) // Show message for 1 second
    }
}
