package app.viewmodel

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.zenrador.fismobile.repository.model.cards.Card
import com.zenrador.fismobile.repository.model.cards.CardDetails
import com.zenrador.fismobile.repository.model.cards.CardStatus

/**
 * One card of the cards screen: the card, its details once loaded (reissue rights, proxy number)
 * and whether the details side is shown. Travels in a Bundle to the lost / stolen report.
 */
class CardItemViewModel(
    @JvmField var card: Card,
    @JvmField var details: CardDetails?,
    @JvmField var detailsShown: Boolean
) : BaseObservable(), Parcelable {

    /** True once [details] were fetched for this card. */
    @JvmField
    var detailsLoaded: Boolean = details != null

    /** The card, under the name the report screen reads it by. */
    val cardItem: Card
        get() = card

    /** The card's details, under the name the report screen reads them by. */
    val cardView: CardDetails?
        get() = details

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(card.name)
        parcel.writeString(card.proxyNumber)
        parcel.writeString(card.status?.name)
        parcel.writeByte(if (details != null) 1 else 0)
        details?.let {
            parcel.writeString(it.proxyNumber)
            parcel.writeByte(if (it.canReissue) 1 else 0)
        }
        parcel.writeByte(if (detailsShown) 1 else 0)
        parcel.writeByte(if (detailsLoaded) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CardItemViewModel> {
        override fun createFromParcel(parcel: Parcel): CardItemViewModel {
            val card = Card(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()?.let { CardStatus.valueOf(it) }
            )
            val details = if (parcel.readByte().toInt() != 0) {
                CardDetails(parcel.readString(), parcel.readByte().toInt() != 0)
            } else {
                null
            }
            val shown = parcel.readByte().toInt() != 0
            return CardItemViewModel(card, details, shown).also { it.detailsLoaded = parcel.readByte().toInt() != 0 }
        }

        override fun newArray(size: Int): Array<CardItemViewModel?> = arrayOfNulls(size)
    }
}
