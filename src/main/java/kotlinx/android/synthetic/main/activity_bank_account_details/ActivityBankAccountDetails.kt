/*
 * Each property runs findViewById on the activity each time it is read, and nothing is cached, so
 * reading it in a loop repeats the lookup. These are extensions in their own package, so a caller
 * gets them only by importing them. Several other packages declare properties with the same names.
 */
package kotlinx.android.synthetic.main.activity_bank_account_details

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.viewpager.widget.ViewPager
import app.modules.money.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

/**
 * The views of activity_bank_account_details by id, as the Kotlin Android Extensions plugin (which
 * Kotlin 2 no longer has) generated them for the activity.
 */
val Activity.root: View get() = findViewById(R.id.root)
/**
 * The declared type is the cast target for the lookup. If the layout's view with this id has
 * another class, the read fails with a ClassCastException instead of a compile error.
 */
val Activity.appBar: AppBarLayout get() = findViewById(R.id.appBar)
/**
 * Activity.toolbar is also declared in other synthetic packages. The import decides which one, and
 * so which R class's id, a call uses.
 */
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
/**
 * The sticky card and its background are typed as plain View, so only View members are available
 * on them without a cast.
 */
val Activity.stickyCard: View get() = findViewById(R.id.stickyCard)
val Activity.stickyCardBackground: View get() = findViewById(R.id.stickyCardBackground)
val Activity.stickyCardLogo: ImageView get() = findViewById(R.id.stickyCardLogo)
val Activity.stickyCardAccountBalance: TextView get() = findViewById(R.id.stickyCardAccountBalance)
val Activity.accountCardProgressBar: ProgressBar get() = findViewById(R.id.accountCardProgressBar)
val Activity.accountInfoProgressBar: ProgressBar get() = findViewById(R.id.accountInfoProgressBar)
val Activity.moneyNestedScroll: NestedScrollView get() = findViewById(R.id.moneyNestedScroll)
val Activity.accountDetailsContent: View get() = findViewById(R.id.accountDetailsContent)
val Activity.accountCardLayout: View get() = findViewById(R.id.accountCardLayout)
val Activity.accountCardDetailsView: View get() = findViewById(R.id.accountCardDetailsView)
/**
 * cardLogo, cardAccountBalance and cardType are also declared as View extensions in
 * view_open_banking_card. This Activity version searches the whole activity hierarchy and returns
 * the first match, while the View version searches only under its receiver.
 */
val Activity.cardLogo: ImageView get() = findViewById(R.id.cardLogo)
val Activity.cardAccountBalance: TextView get() = findViewById(R.id.cardAccountBalance)
val Activity.cardType: TextView get() = findViewById(R.id.cardType)
val Activity.accountIncomeContainer: View get() = findViewById(R.id.accountIncomeContainer)
val Activity.accountIncomeSeparator: View get() = findViewById(R.id.accountIncomeSeparator)
val Activity.accountIncomeAmount: TextView get() = findViewById(R.id.accountIncomeAmount)
val Activity.accountSpendingContainer: View get() = findViewById(R.id.accountSpendingContainer)
val Activity.accountSpendingAmount: TextView get() = findViewById(R.id.accountSpendingAmount)
val Activity.accountConnectionButton: Button get() = findViewById(R.id.accountConnectionButton)
val Activity.helpItemView: View get() = findViewById(R.id.helpItemView)
val Activity.accountNoActivityMessage: TextView get() = findViewById(R.id.accountNoActivityMessage)
val Activity.accountNoActivityRetryButton: Button get() = findViewById(R.id.accountNoActivityRetryButton)
val Activity.accountNoActivityAddAccountButton: Button get() = findViewById(R.id.accountNoActivityAddAccountButton)
val Activity.accountNoActivityHelp: View get() = findViewById(R.id.accountNoActivityHelp)
/**
 * The tabs and the pager are separate lookups. Any link between them has to be made by the caller.
 */
val Activity.moneyTabs: TabLayout get() = findViewById(R.id.moneyTabs)
val Activity.moneyTabsBottomShadow: View get() = findViewById(R.id.moneyTabsBottomShadow)
val Activity.moneyViewPager: ViewPager get() = findViewById(R.id.moneyViewPager)
