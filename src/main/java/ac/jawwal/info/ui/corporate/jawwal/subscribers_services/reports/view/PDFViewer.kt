/*
 * Shows a PDF that is stored as Base64 text in a file named by the navigation arguments, and lets
 * the user save it or share it. onCreate adjusts the host activity's toolbar. initViews then
 * decodes the file into the data field, renders the first page into the layout's image view
 * through bindPdf, records the file name and invoice number in shared preferences, and wires two
 * action buttons. The download button writes the bytes held in data to the public Downloads
 * folder. The share button reads and decodes the file again and passes a cached copy to other apps
 * through a content URI.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.reports.view

import ac.jawwal.info.R
import ac.jawwal.info.SharedPreferencesUtils
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.base.view.NavigationActivity
import ac.jawwal.info.databinding.FragmentPdfViewerBinding
import ac.jawwal.info.network.Network
import ac.jawwal.info.ui.corporate.index.CorporateActivity
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FileUtil

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.util.Base64
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PDFViewer : BaseFragment<FragmentPdfViewerBinding>(),
    ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Parsed lazily on first access, so it must not be read before arguments are attached;
     * fromBundle throws if the invoiceNumber key is absent.
     */
    private val args: PDFViewerArgs by lazy {
        PDFViewerArgs.fromBundle(requireArguments())
    }
    private var pdfRenderer: PdfRenderer? = null
    /**
     * Decoded PDF bytes. Stays null when no file name was given, in which case the download button
     * passes null and the save step shows its failure toast.
     */
    private var data: ByteArray? = null
    /**
     * The renderer, page and descriptor fields only hold live objects during one bindPdf call,
     * which closes them before returning.
     */
    private var currentPage: PdfRenderer.Page? = null
    private var fileDescriptor: ParcelFileDescriptor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host is identified by its default toString text, which starts with its class name,
        // before casting. A NavigationActivity only hides download, while a CorporateActivity also
        // hides its icon and takes the title when a non-empty one is given.
        if (requireActivity().toString().contains("NavigationActivity")) {
            (requireActivity() as NavigationActivity).showHideDownload(false)
        } else if (requireActivity().toString().contains("CorporateActivity")) {
            (requireActivity() as CorporateActivity).showHideDownload(false)
            (requireActivity() as CorporateActivity).showHideIcon(false)
            val title = args.title
            if (!title.isNullOrEmpty()) {
                (requireActivity() as CorporateActivity).changeTitle(title)
            }
        }
    }

    private fun saveByteArrayAsPdfToStorage(
        context: Context,
        byteArray: ByteArray?,
        invoiceNumber: String? = null,
    ) {
        val directory =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // The pattern puts minutes before hours, then day, month and year. Two saves within the
        // same minute get the same name, and the later write replaces the earlier file.
        val dateFormat = SimpleDateFormat("mm-HH_dd-MM-yyyy", Locale.getDefault())
        val currentDateTime = dateFormat.format(Date())
        // With the "Jawwal invoice" number that the download button passes, the name becomes
        // "Invoice", then the timestamp, then "Jawwal invoice", then ".pdf". Any slashes in the
        // number are turned into dashes so they cannot form subdirectories.
        val qr_invoice = if (invoiceNumber.isNullOrEmpty()) "QR" else "Invoice"
        val fileName =
            "$qr_invoice${currentDateTime}${invoiceNumber?.replace('/', '-')}.pdf"
        val outputPdfFile = File(directory, fileName)
        try {
            // Throwing here sends missing data to the same failure toast as a write error.
            if (byteArray == null) throw IOException("No PDF data")
            FileOutputStream(outputPdfFile).use { fileOutputStream ->
                fileOutputStream.write(byteArray)
            }
            Toast.makeText(
                context,
                "File downloaded",
                Toast.LENGTH_LONG
            ).show()
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(context, "Failed to save PDF file", Toast.LENGTH_SHORT).show()
        }
    }

    override fun initViews() {
        if (requireActivity().toString().contains("CorporateActivity")) {
            binding.action.subscribe.setBackgroundResource(R.drawable.corp_button_bg)
        }
        // Without a file name nothing is decoded, rendered or stored, yet both buttons are still
        // shown below.
        args.fileName?.let {
            data = Base64.decode(
                FileUtil.readFile(
                    requireContext(),
                    it
                ), Base64.DEFAULT
            )
            // bindPdf catches its own exceptions, so an unreadable document leaves the image empty
            // without stopping the rest of the setup.
            bindPdf(data!!, binding.pdfView)
            if (data.toString().isNotEmpty()) {
                SharedPreferencesUtils.setStringValue(
                    Network.context,
                    "base64",
                    it
                )
            }
            SharedPreferencesUtils.setStringValue(
                Network.context,
                "invoiceNumber",
                args.invoiceNumber.toString()
            )
        }
        binding.action.subscribe.apply {
            setText(R.string.download)
            // Saves whatever data holds when clicked, not a fresh read of the file.
            setOnClickListener {
                saveByteArrayAsPdfToStorage(context, data, "Jawwal invoice")
            }
        }
        binding.action.unsubscribe.apply {
            setText(R.string.share)
            setOnClickListener {
                // The file is read and decoded again instead of reusing data; an empty file name
                // skips sharing.
                args.fileName?.let {
                    if (it.isNotEmpty()) {
                        val pdfBase64 =
                            FileUtil.readFile(
                                requireContext(),
                                it
                            )!!
                        shareBase64PdfFile(context, pdfBase64, "JawwalInvoice.pdf")
                    }
                }
            }
        }
        BindingAdapters.visible(binding.action.unsubscribe)
        BindingAdapters.visible(binding.action.subscribe)

    }

    /**
     * PdfRenderer needs a seekable file descriptor, so the bytes are first written to a temp file.
     * Only page one is rendered, into an ARGB_8888 bitmap sized to the page's width and height in
     * points. A document with zero pages leaves the view unchanged.
     */
    private fun bindPdf(pdfBytes: ByteArray, pdfImageView: ImageView) {
        var file: File? = null
        try {
            file = File.createTempFile(
                "tempPdf",
                ".pdf",
                requireActivity().cacheDir
            )
            FileOutputStream(file).use { outputStream ->
                outputStream.write(pdfBytes)
            }
            fileDescriptor = ParcelFileDescriptor.open(
                file,
                ParcelFileDescriptor.MODE_READ_ONLY
            )
            pdfRenderer = PdfRenderer(fileDescriptor!!)
            if (pdfRenderer!!.pageCount > 0) {
                currentPage = pdfRenderer!!.openPage(0)
                val bitmap = Bitmap.createBitmap(
                    currentPage!!.width,
                    currentPage!!.height,
                    Bitmap.Config.ARGB_8888
                )
                currentPage!!.render(
                    bitmap,
                    null,
                    null,
                    PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
                )
                pdfImageView.setImageBitmap(bitmap)
                // The page is closed before the renderer in finally, because PdfRenderer requires
                // open pages to be closed first.
                currentPage!!.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            pdfRenderer?.close()
            fileDescriptor?.close()
            file?.delete()
        }
    }


    override fun setupBinding(inflater: LayoutInflater): FragmentPdfViewerBinding =
        FragmentPdfViewerBinding.inflate(inflater)

    /**
     * Key names for arguments and stored values; PDF_FILE_NAME and invoiceNumber match the keys
     * PDFViewerArgs reads.
     */
    companion object {
        const val title = ""
        const val PDF_FILE_NAME = "fileName"
        const val BASE64_PDF_KEY = "sharedPreferencesKey"
        const val invoiceNumber = "invoiceNumber"
        const val pdfBase64 = "pdfBase64"
    }

    private fun shareBase64PdfFile(context: Context, base64Pdf: String, fileName: String) {
        val pdfBytes = Base64.decode(base64Pdf, Base64.DEFAULT)
        // The cache file has a fixed name, so each share replaces the previous copy.
        val file = File(context.cacheDir, fileName)
        FileOutputStream(file).use { outputStream ->
            outputStream.write(pdfBytes)
        }
        // The authority must match a FileProvider declared in the manifest, and the file must lie
        // under one of its configured paths, or this call fails.
        val pdfUri = FileProvider.getUriForFile(
            context,
            context.applicationContext.packageName + ".provider",
            file
        )
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "application/pdf"
        shareIntent.putExtra(Intent.EXTRA_STREAM, pdfUri)
        // Lets the chosen app read the content URI without its own storage permission.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.type = "application/pdf"
        startActivity(Intent.createChooser(shareIntent, "Share PDF via"))
    }
}
