/*
 * These are View extensions, so each lookup searches only the receiver and its descendants. They
 * must be called on a view that contains this card's layout, and each read searches again.
 */
package kotlinx.android.synthetic.main.view_open_banking_card.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.common.money.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.circularreveal.CircularRevealFrameLayout

/**
 * The views of view_open_banking_card by id, as the Kotlin Android Extensions plugin (which
 * Kotlin 2 no longer has) generated them for a view holding it.
 */
val View.cardAccountBalance: TextView get() = findViewById(R.id.cardAccountBalance)
/**
 * cardType and cardLogo share names with Activity extensions in activity_bank_account_details. The
 * receiver type and the import decide which one resolves.
 */
val View.cardAccountBalanceTitle: TextView get() = findViewById(R.id.cardAccountBalanceTitle)
val View.cardType: TextView get() = findViewById(R.id.cardType)
val View.cardLogo: ImageView get() = findViewById(R.id.cardLogo)
val View.cardLogoContainer: View get() = findViewById(R.id.cardLogoContainer)
val View.cardLoadedLayout: View get() = findViewById(R.id.cardLoadedLayout)
/**
 * Typed as Material's CircularRevealFrameLayout, so its reveal members are reachable without a
 * cast.
 */
val View.loadedCardBackground: CircularRevealFrameLayout get() = findViewById(R.id.loadedCardBackground)
val View.loadingShimmerLayout: View get() = findViewById(R.id.loadingShimmerLayout)
/**
 * Three ids here are typed as ShimmerFrameLayout, while loadingShimmerLayout is a plain View, so
 * only the three expose shimmer control directly.
 */
val View.shimmerViewContainerTop: ShimmerFrameLayout get() = findViewById(R.id.shimmerViewContainerTop)
val View.shimmerViewContainerBottom: ShimmerFrameLayout get() = findViewById(R.id.shimmerViewContainerBottom)
val View.openBankingCardLayout: ShimmerFrameLayout get() = findViewById(R.id.openBankingCardLayout)
