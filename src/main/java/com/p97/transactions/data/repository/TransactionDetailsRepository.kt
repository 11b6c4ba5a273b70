/*
 * Fetches a transaction's details and status and asks the backend to email its receipt, each
 * wrapped by callWithErrorHandling into a Resource. It also renders the receipt text as a one-page
 * PDF, writes it to the app's external files directory and publishes the result through a LiveData
 * kept for the repository's lifetime.
 */
package com.p97.transactions.data.repository

import android.app.Application
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.text.TextPaint
import androidx.lifecycle.MutableLiveData
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.common.utils.drawMultilineText
import com.p97.i18n.utils.localized
import com.p97.transactions.R
import com.p97.transactions.data.network.TransactionsApiServices
import com.p97.transactions.data.response.TransactionDetails
import com.p97.transactions.data.response.TransactionStatusDetails
import com.p97.network.data.response.base.EmptyRequestResult
import java.io.File
import java.io.FileOutputStream
import org.koin.core.component.inject

class TransactionDetailsRepository (
  application: Application
) : BaseRepository(application) {
  private val apiServices: TransactionsApiServices by inject()

  /**
   * Every getTransactionRawPdf call returns this same instance, so observers of an earlier result
   * also see later ones.
   */
  private var transactionPdf = MutableLiveData<Resource<File>>()

  suspend fun getTransactionDetails(transactionId: String): Resource<TransactionDetails> = callWithErrorHandling {
    apiServices.getTransactionDetails(transactionId)
  }

  suspend fun getTransactionStatusDetails(transactionId: String): Resource<TransactionStatusDetails> = callWithErrorHandling {
    apiServices.getTransactionStatus(transactionId)
  }

  suspend fun sendReceiptToEmail(transactionId: String): Resource<EmptyRequestResult> = callWithErrorHandling {
    apiServices.sendReceiptToEmail(transactionId)
  }

  fun getTransactionRawPdf(data: TransactionDetails):MutableLiveData<Resource<File>> {
    try {
      val document = buildTransactionRawPdf(
        data.multilineReceiptData
      )
      // The finally closes the PdfDocument even when writing the file throws, before the outer
      // catch handles the failure.
      val file = try {
        saveTransactionRawPdf(document)
      } finally {
        document.close()
      }
      transactionPdf.value = Resource.success(file)
    } catch (ex: Exception) {
      // Any failure while building or saving produces no file and publishes a generic localized
      // error instead.
      transactionPdf.value = Resource.error(localized(R.string.error_something_went_wrong), null)
    }
    return transactionPdf
  }

  private fun buildTransactionRawPdf(paperReceipt: String): PdfDocument {
    val pdf = PdfDocument()
    val pageInfo = PdfDocument.PageInfo.Builder(595, 842, 1).create()
    val pdfPage = pdf.startPage(pageInfo)
    val textPaint = TextPaint()

    textPaint.apply {
      color = Color.BLACK
      typeface = Typeface.MONOSPACE
      textSize = 10f
      density = 72f
    }
    pdfPage.canvas.drawMultilineText(
      paperReceipt,
      textPaint = textPaint,
      pageWidth = pageInfo.pageWidth, left = 18f, top = 18f
    )

    pdf.finishPage(pdfPage)

    return pdf
  }

  private fun saveTransactionRawPdf(document: PdfDocument): File {
    val path = "${application.getExternalFilesDir(null)?.path}${"/"}"
    // Because the name is fixed, each export overwrites the previous receipt.
    val file = File(path, "receipt.pdf")
    // use closes the stream even if writeTo throws.
    FileOutputStream(file).use { document.writeTo(it) }
    return file
  }
}
