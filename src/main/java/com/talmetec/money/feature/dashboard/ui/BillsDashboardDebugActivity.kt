/*
 * Fills a debug screen with a fixed set of bill cards, so the card widget can be seen with
 * different content. Dependencies are injected first through a component that is looked up by
 * reflection on the application object. Then onCreateContent inflates the layout and adds one
 * CardView2 per sample item to a container. Tapping a card only raises a toast; nothing navigates.
 */
package com.talmetec.money.feature.dashboard.ui

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.Toast
import app.modules.money.R
import app.modules.money.insights.cards.ui.widget.BillCard
import app.modules.money.insights.cards.ui.widget.CardAction
import app.modules.money.insights.cards.ui.widget.CardImage
import app.modules.money.insights.cards.ui.widget.CardView2
import melnorex.ActivityModule
import app.models.findActivity
import com.talmetec.core.ui.base.BaseActivity
import com.talmetec.money.domain.dagger.MoneyComponent

class BillsDashboardDebugActivity : BaseActivity() {

    /**
     * Five sample cards. Four load their image from a URL and one from a bundled drawable. One has
     * a null logo, and one carries a long multi-sentence title, so these variants appear side by
     * side.
     */
    private val sampleItems = listOf(
        BillCard(
            logo = "https://i.pinimg.com/originals/20/71/fa/2071fa9455694158a1a542a8f1fa4862.png",
            image = CardImage.UrlCardImage("https://static.independent.co.uk/s3fs-public/thumbnails/image/2015/10/18/10/hampster.jpg"),
            title = "Your Home insurance increased by £1.78 since last month.",
            action = CardAction("Add Provider", "exampleapp://openbanking/addProvider")
        ),
        BillCard(
            logo = "https://i.pinimg.com/originals/20/71/fa/2071fa9455694158a1a542a8f1fa4862.png",
            image = CardImage.UrlCardImage("https://www.burgesspetcare.com/wp-content/uploads/2020/02/april-blog-1.jpg"),
            title = "Gold Meerkat Star has a notification from music Dorian",
            action = CardAction("Connected Accounts", "exampleapp://openbanking/connectedAccounts")
        ),
        BillCard(
            logo = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcTUGE-AfravmAM7R8pkBp80jQV9fGTiiZfGCw&usqp=CAU",
            image = CardImage.UrlCardImage("https://www.thesprucepets.com/thmb/LPnj-N-AcGdZRvf7E6y_Hsf2vqo=/4089x2300/smart/filters:no_upscale()/close-up-of-a-hamster-eating-groundnut-635096689-5c525f88c9e77c0001d7c1fa.jpg"),
            title = "This is going to be a very long text just to test that something something is working because it should behave as expected. I have no idea what I am typing but I hope it will make sense",
            action = CardAction("Unsupported Url", "exampleapp://openbanking/unsupported")
        ),
        BillCard(
            logo = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcTUGE-AfravmAM7R8pkBp80jQV9fGTiiZfGCw&usqp=CAU",
            image = CardImage.ResourceCardImage(R.drawable.sample_card_image),
            title = "Music Dorian!",
            action = CardAction("Connected Accounts", "exampleapp://openbanking/connectedAccounts")
        ),
        BillCard(
            logo = null,
            image = CardImage.UrlCardImage("https://hamster-photos.example/wp-content/uploads/2018/06/hamster-eating-broccoli.jpg"),
            title = "A hamster eating broccoli and no supporting logo",
            action = CardAction("Connected Accounts", "exampleapp://openbanking/connectedAccounts")
        )
    )

    override fun injectDependencies() {
        // The application exposes the component through a getter named after the component type.
        val getterName = "get" + MoneyComponent::class.java.simpleName
        // Any failure here is rethrown as an IllegalStateException that names the getter and keeps
        // the cause. That includes a missing public getter of that name and a result that is not a
        // MoneyComponent.
        val component = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as MoneyComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        // Injects this activity through the recurring payments subcomponent, which is built from
        // an ActivityModule wrapping this.findActivity().
        component.provideRecurringPaymentsComponent(ActivityModule(this.findActivity())).inject(this)
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        // The layout has to be set before findViewById, otherwise the cardsContainer lookup would
        // not find the view.
        setContentView(R.layout.activity_bills_dashboard_debug)
        val container = findViewById<LinearLayout>(R.id.cardsContainer)
        // Each item gets its own freshly created CardView2, added to the container in list order.
        // The callback passed to bind only shows a short toast naming a deeplink, so no link is
        // opened.
        sampleItems.forEach {
            val cardView = CardView2(this).apply {
                bind(it) {
                    Toast.makeText(context, "Deep linking to ${it.action.deeplink}", Toast.LENGTH_SHORT).show()
                }
            }
            container.addView(cardView)
        }
    }
}
