/*
 * Builds the pages of an account's detail tabs from one AccountDetailsModel, in the order of
 * AccountDetailsPage's values. Each page is a vertical LinearLayout that is filled with rows when
 * the pager asks for it and removed when the pager drops it. Bill taps are not handled here: they
 * are pushed into the shared subject for its subscribers.
 */
package com.talmetec.money.feature.accountdetails.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import app.image.ImageLoader
import app.lib.money.ui.AccountCardBinder
import app.lib.money.ui.bills.adapter.RecurringBillsAdapterMapper
import app.lib.money.ui.recurring.bills.events.RecurringBillBaseModel
import app.lib.money.ui.recurring.bills.events.view.ViewClickHandler
import app.modules.money.R
import com.talmetec.core.ui.formatting.DateFormatter
import io.reactivex.subjects.Subject
import org.joda.time.LocalDate

/**
 * An account's pages: its transactions (description, date, amount), and its recurring bills as cards (a card is sent when
 * tapped; "see all bills" sends the bill selection).
 */
class AccountDetailsPagerAdapter(
    private val context: Context,
    private val details: AccountDetailsModel,
    private val imageLoader: ImageLoader,
    private val recurringBillSubject: Subject<RecurringBillBaseModel>,
    private val recurringBillsAdapterMapper: RecurringBillsAdapterMapper
) : PagerAdapter() {

    private val pages = AccountDetailsPage.values()

    /**
     * position indexes the enum's values, so 0 is TRANSACTIONS and 1 is BILLS; any other value
     * throws ArrayIndexOutOfBoundsException.
     */
    fun itemAt(position: Int): AccountDetailsPage = pages[position]

    override fun getCount(): Int = pages.size

    override fun getPageTitle(position: Int): CharSequence = context.getString(pages[position].titleId)

    /**
     * instantiateItem returns the page view itself as the key, so comparing the view and the key
     * by identity is enough.
     */
    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val inflater = LayoutInflater.from(context)
        when (pages[position]) {
            // Rows are inflated with attachToRoot false so they take the page's layout params,
            // then added in list order. An empty list leaves an empty page.
            AccountDetailsPage.TRANSACTIONS -> details.transactions.forEach { transaction ->
                page.addView(inflater.inflate(R.layout.item_account_transaction, page, false).apply {
                    findViewById<TextView>(R.id.transactionDescription).text = transaction.description
                    // transaction.date must parse as an ISO local date; LocalDate.parse throws on
                    // anything else and the page is not built.
                    findViewById<TextView>(R.id.transactionDate).text = DateFormatter().format(LocalDate.parse(transaction.date))
                    findViewById<TextView>(R.id.transactionAmount).text = AccountCardBinder.formatAmount(transaction.amount)
                })
            }
            AccountDetailsPage.BILLS -> {
                recurringBillsAdapterMapper.map(details.bills).forEach { card ->
                    page.addView(inflater.inflate(R.layout.item_account_bill, page, false).apply {
                        findViewById<TextView>(R.id.billCardMerchant).text = card.merchantName
                        findViewById<TextView>(R.id.billCardAmount).text = card.amount
                        imageLoader.load(card.logoUrl).into(findViewById<ImageView>(R.id.billCardLogo))
                        ViewClickHandler(this).onClick { recurringBillSubject.onNext(card) }
                    })
                }
                // The all-bills row is added after the bill cards even when there are none, so the
                // bills page always has it.
                page.addView(inflater.inflate(R.layout.item_account_all_bills, page, false).also {
                    ViewClickHandler(it).onClick { recurringBillSubject.onNext(RecurringBillBaseModel.ItemEvent.Bill.Selected) }
                })
            }
        }
        container.addView(page)
        return page
    }

    /**
     * The page is rebuilt from details on the next instantiateItem, so nothing is kept between
     * visits.
     */
    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
