package ac.jawwal.info.ui.services.direct_debit.banks.model

import ac.jawwal.info.ui.services.direct_debit.activation.model.FormItem
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 Data class representing a direct debit bank.

 Implements [Parcelable] to allow passing instances between Android components.
 Annotated with @Parcelize to automatically generate Parcelable implementation.
 Annotated with @Serializable to allow conversion to/from JSON or other formats.
 */
@Parcelize
@Serializable
data class DirectDebitBank(
     /**
      Name of the bank.
      Default is empty string.
      */
     val bankName: String = "",

     /**
      Code identifying the bank.
      Default is empty string.
      */
     val bankCode: String = "",

     /**
      List of required fields for activating direct debit with this bank.

      Each item is a [FormItem] representing a form input field.
      */
     val requiredFields: List<FormItem> = listOf()
) : Parcelable
