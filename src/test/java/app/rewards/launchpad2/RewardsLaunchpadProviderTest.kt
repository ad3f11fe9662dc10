/*
 * Checks that RewardsLaunchpadProvider lists the cards in a fixed order and that the third card
 * depends on one remote toggle. The remote config is an interface proxy whose only live member is
 * getToggleFlag.
 */
package app.rewards.launchpad2

import account.RemoteConfigProvider
import app.rewards.launchpad2.RewardsLaunchpadCard.CardType
import com.talmetec.common.product.domain.repositories.RemoteConfigFeatureFlag
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/** The launchpad shows meals and movies, and the coffee card only while its flag is on. */
class RewardsLaunchpadProviderTest {

    /**
     * Proxies interface T so that any member not overridden throws an error naming that method;
     * this works only when T is an interface.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("not used: ${m.name}") } as T

    private fun provider(coffeeEnabled: Boolean) = RewardsLaunchpadProvider(
        object : RemoteConfigProvider by unused<RemoteConfigProvider>() {
            // The toggle is on only when coffeeEnabled is true and the key matches this name, so
            // every other key reads as off.
            override fun getToggleFlag(key: String) = RemoteConfigFeatureFlag(1, coffeeEnabled && key == "flag_caffe_nero", 0L, emptyList(), Unit)
        }
    )

    @Test
    fun coffeeCardComesThirdOnlyWithItsFlag() {
        assertEquals(listOf(CardType.FirstCardType, CardType.SecondCardType), provider(false).getCards().map { it.type })
        assertEquals(
            listOf(CardType.FirstCardType, CardType.SecondCardType, CardType.ThirdCardType),
            provider(true).getCards().map { it.type }
        )
    }
}
