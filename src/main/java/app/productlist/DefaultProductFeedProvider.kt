/*
 * Supplies a built-in product catalogue as a ProductFeed, choosing between two hard-coded variants
 * by whether the current environment reports itself as affiliate. getProductFeed asks the
 * environment provider on every call and then builds a fresh feed, so nothing is cached and a
 * changed environment takes effect on the next call. ProductListRepository converts this feed into
 * list or grid journeys when fetching the profile fails or when converting the fetched feed throws
 * an IllegalStateException. Both variants hold the same twelve products in the same order, with
 * positions 0 to 11, plus an identical show-more entry; only some of their links differ.
 */
package app.productlist

import app.content2.ProductFeed
import environment.EnvironmentProvider
import javax.inject.Inject

/**
 * Keeps no feed state of its own; its only dependency is the environment provider, which is read
 * inside getProductFeed. Every item and the show-more entry in both feeds has a non-null
 * productGridUrl and productGridCustomerUrl. This matters because the grid conversion in
 * ProductListRepository throws on a null grid link, and the conversion in its catch block has no
 * guard of its own. Any item added here therefore needs both grid links set, or a GRID request
 * that fails over to this feed will throw out of fetchProducts.
 */
class DefaultProductFeedProvider @Inject constructor(
    private val environmentRepository: EnvironmentProvider,
) {

    /**
     * Builds the standard feed. Each item's position equals its index in the list, from car at 0
     * to public liability at 11, and every item has main set to true. Each item carries two pairs
     * of links. url and customerUrl feed the list layout, where customerUrl becomes ssoUrl.
     * productGridUrl and productGridCustomerUrl feed the grid layout. The two pairs of an item use
     * different query codes; car, for example, uses FO37 in its list links and HZ51 in its grid
     * links. Broadband, credit cards, mobile phones and the show-more entry have a null subtitle.
     */
    private fun buildDefaultFeed() = ProductFeed(
        productItems = listOf(
            ProductFeed.ProductItem(
                name = "car",
                title = "Car",
                subtitle = "insurance",
                icon = "car-home-icon",
                url = "https://my.pricesite.example/dalnovo?Product=Car&SRC=FO37",
                customerUrl = "https://www.pricesite.example/car-insurance/?SRC=FO37",
                position = 0,
                main = true,
                productGridUrl = "https://www.pricesite.example/car-insurance/?SRC=HZ51",
                productGridCustomerUrl =
                "https://my.pricesite.example/dalnovo?Product=Car&SRC=HZ51",
            ),
            ProductFeed.ProductItem(
                name = "travel",
                title = "Travel",
                subtitle = "prices",
                icon = "travel-home-icon",
                url = "https://www.pricesite.example/travel-insurance/?SRC=FO47",
                customerUrl =
                "https://www.pricesite.example/travel-insurance/?SRC=FO47",
                position = 1,
                main = true,
                productGridUrl = "https://www.pricesite.example/travel-insurance/?SRC=HZ53",
                productGridCustomerUrl = "https://travel-journey.pricesite.example/?SRC=HZ53",
            ),
            ProductFeed.ProductItem(
                name = "home",
                title = "Home",
                subtitle = "insurance",
                icon = "home-home-icon",
                url = "https://my.pricesite.example/dalnovo?Product=Home&SRC=FO41",
                customerUrl =
                "https://www.pricesite.example/home-insurance/?SRC=FO41",
                position = 2,
                main = true,
                productGridUrl = "https://www.pricesite.example/home-insurance/?SRC=HZ55",
                productGridCustomerUrl = "https://my.pricesite.example/dalnovo?SRC=HZ55",
            ),
            ProductFeed.ProductItem(
                name = "broadband",
                title = "Broadband",
                subtitle = null,
                icon = "broadband-home-icon",
                url = "https://www.pricesite.example/broadband/?SRC=FO38",
                customerUrl = "https://www.pricesite.example/broadband/?SRC=FO38",
                position = 3,
                main = true,
                productGridUrl = "https://www.pricesite.example/broadband/?SRC=HZ57",
                productGridCustomerUrl =
                "https://www.pricesite.example/broadband/?SRC=HZ57",
            ),
            ProductFeed.ProductItem(
                name = "energy",
                title = "Energy",
                subtitle = "prices",
                icon = "energy-home-icon",
                url = "https://energy.pricesite.example/energy/v2/?SRC=FO40",
                customerUrl = "https://energy.pricesite.example/energy/v2/?SRC=FO40",
                position = 4,
                main = true,
                productGridUrl = "https://gateway.pricesite.example/energy/2.0/start/?SRC=HZ59",
                productGridCustomerUrl =
                "https://energy.pricesite.example/energy/v2/?SRC=HZ59",
            ),
            ProductFeed.ProductItem(
                name = "pet",
                title = "Pet",
                subtitle = "insurance",
                icon = "pet-home-icon",
                url = "https://my.pricesite.example/dalnovo?Product=Pet&SRC=FO45",
                customerUrl =
                "https://www.pricesite.example/pet-insurance/?SRC=FO45",
                position = 5,
                main = true,
                productGridUrl = "https://www.pricesite.example/pet-insurance/?SRC=HZ61",
                productGridCustomerUrl =
                "https://my.pricesite.example/dalnovo/?SRC=HZ61",
            ),
            ProductFeed.ProductItem(
                name = "creditcards",
                title = "Credit cards",
                subtitle = null,
                icon = "creditcards-home-icon",
                url =
                "https://www.pricesite.example/credit-cards/?SRC=FO39",
                customerUrl =
                "https://www.pricesite.example/credit-cards/?SRC=FO39",
                position = 6,
                main = true,
                productGridUrl = "https://www.pricesite.example/credit-cards/?SRC=HZ63",
                productGridCustomerUrl =
                "https://credit-cards-eligibility.pricesite.example/?SRC=HZ63",
            ),
            ProductFeed.ProductItem(
                name = "mobiles",
                title = "Mobile Phones",
                subtitle = null,
                icon = "mobiles-home-icon",
                url = "https://mobilephones.pricesite.example/?SRC=FO43",
                customerUrl = "https://mobilephones.pricesite.example/?SRC=FO43",
                position = 7,
                main = true,
                productGridUrl = "https://mobilephones.pricesite.example/?SRC=HZ65",
                productGridCustomerUrl =
                "https://mobilephones.pricesite.example/?SRC=HZ65",
            ),
            ProductFeed.ProductItem(
                name = "motorbike",
                title = "Motorbike",
                subtitle = "insurance",
                icon = "motorbike-home-icon",
                url = "https://my.pricesite.example/dalnovo?Product=Bike&SRC=FO44",
                position = 8,
                main = true,
                productGridUrl = "https://www.pricesite.example/motorbike-insurance/?SRC=HZ67",
                customerUrl =
                "https://www.pricesite.example/motorbike-insurance/?SRC=FO44",
                productGridCustomerUrl =
                "https://my.pricesite.example/dalnovo?Product=Bike&SRC=HZ67",
            ),
            ProductFeed.ProductItem(
                name = "life",
                title = "Life",
                subtitle = "insurance",
                icon = "life-home-icon",
                url = "https://my.pricesite.example/dalnovo?Product=Life&SRC=FO42",
                customerUrl =
                "https://www.pricesite.example/life-insurance/?SRC=FO42",
                position = 9,
                main = true,
                productGridUrl = "https://www.pricesite.example/life-insurance/?SRC=HZ69",
                productGridCustomerUrl =
                "https://my.pricesite.example/dalnovo?Product=Life&SRC=HZ69",
            ),
            ProductFeed.ProductItem(
                name = "van",
                title = "Van",
                subtitle = "insurance",
                icon = "van-home-icon",
                url = "https://my.pricesite.example/dalnovo?Product=Van&SRC=FO48",
                customerUrl =
                "https://www.pricesite.example/van-insurance/?SRC=FO48",
                position = 10,
                main = true,
                productGridUrl = "https://www.pricesite.example/van-insurance/?SRC=HZ71",
                productGridCustomerUrl =
                "https://my.pricesite.example/dalnovo?Product=Van&SRC=HZ71",
            ),
            ProductFeed.ProductItem(
                name = "public",
                title = "Public liability",
                subtitle = "insurance",
                icon = "publicliability-home-icon",
                url =
                "https://www.pricesite.example/business-insurance/public-liability/?SRC=FO46",
                customerUrl =
                "https://www.pricesite.example/business-insurance/public-liability/?SRC=FO46",
                position = 11,
                main = true,
                productGridUrl =
                "https://pricesite.quote.businesspartner.example/business/?SRC=HZ73",
                productGridCustomerUrl =
                "https://www.pricesite.example/business-insurance/public-liability/?SRC=HZ73",
            ),
        ),
        showMoreItem = ProductFeed.ShowMoreItem(
            name = "other",
            title = "See all",
            subtitle = null,
            icon = "more-home-icon",
            url = "https://my.pricesite.example/startaquote/?src=FD39",
            customerUrl = "https://www.pricesite.example/?SRC=EP38",
            productGridUrl = "https://www.pricesite.example/?SRC=HZ75",
            productGridCustomerUrl = "https://my.pricesite.example/startaquote/?SRC=HZ75",
        ),
    )

    /**
     * Builds the affiliate feed, which matches the standard feed item for item except in four
     * products. Travel, credit cards and public liability move some links to other hosts or pages
     * and tag all four of their links with an AFFCLIE query key instead of SRC, keeping the same
     * codes. For example, travel's list link carries AFFCLIE=FO47 where the standard feed has
     * SRC=FO47. Energy keeps SRC but sends both list links to the same start page its grid link
     * uses. Car, home, broadband, pet, mobiles, motorbike, life, van and the show-more entry are
     * duplicated value for value, so a change to any of them must be made in both builders.
     */
    private fun buildAffiliateFeed() = ProductFeed(
        productItems = listOf(
            ProductFeed.ProductItem(
                name = "car",
                title = "Car",
                subtitle = "insurance",
                icon = "car-home-icon",
                url = "https://my.pricesite.example/dalnovo?Product=Car&SRC=FO37",
                customerUrl = "https://www.pricesite.example/car-insurance/?SRC=FO37",
                position = 0,
                main = true,
                productGridUrl = "https://www.pricesite.example/car-insurance/?SRC=HZ51",
                productGridCustomerUrl =
                "https://my.pricesite.example/dalnovo?Product=Car&SRC=HZ51",
            ),
            ProductFeed.ProductItem(
                name = "travel",
                title = "Travel",
                subtitle = "prices",
                icon = "travel-home-icon",
                url = "https://travel-journey.pricesite.example/?AFFCLIE=FO47",
                customerUrl = "https://travel-journey.pricesite.example/?AFFCLIE=FO47",
                position = 1,
                main = true,
                productGridUrl = "https://www.pricesite.example/travel-insurance/?AFFCLIE=HZ53",
                productGridCustomerUrl =
                "https://travel-journey.pricesite.example/?AFFCLIE=HZ53",
            ),
            ProductFeed.ProductItem(
                name = "home",
                title = "Home",
                subtitle = "insurance",
                icon = "home-home-icon",
                url = "https://my.pricesite.example/dalnovo?Product=Home&SRC=FO41",
                customerUrl = "https://www.pricesite.example/home-insurance/?SRC=FO41",
                position = 2,
                main = true,
                productGridUrl = "https://www.pricesite.example/home-insurance/?SRC=HZ55",
                productGridCustomerUrl = "https://my.pricesite.example/dalnovo?SRC=HZ55",
            ),
            ProductFeed.ProductItem(
                name = "broadband",
                title = "Broadband",
                subtitle = null,
                icon = "broadband-home-icon",
                url = "https://www.pricesite.example/broadband/?SRC=FO38",
                customerUrl = "https://www.pricesite.example/broadband/?SRC=FO38",
                position = 3,
                main = true,
                productGridUrl = "https://www.pricesite.example/broadband/?SRC=HZ57",
                productGridCustomerUrl = "https://www.pricesite.example/broadband/?SRC=HZ57",
            ),
            ProductFeed.ProductItem(
                name = "energy",
                title = "Energy",
                subtitle = "prices",
                icon = "energy-home-icon",
                url = "https://gateway.pricesite.example/energy/2.0/start/?SRC=FO40",
                customerUrl =
                "https://gateway.pricesite.example/energy/2.0/start/?SRC=FO40",
                position = 4,
                main = true,
                productGridUrl = "https://gateway.pricesite.example/energy/2.0/start/?SRC=HZ59",
                productGridCustomerUrl =
                "https://energy.pricesite.example/energy/v2/?SRC=HZ59",
            ),
            ProductFeed.ProductItem(
                name = "pet",
                title = "Pet",
                subtitle = "insurance",
                icon = "pet-home-icon",
                url = "https://my.pricesite.example/dalnovo?Product=Pet&SRC=FO45",
                customerUrl = "https://www.pricesite.example/pet-insurance/?SRC=FO45",
                position = 5,
                main = true,
                productGridUrl = "https://www.pricesite.example/pet-insurance/?SRC=HZ61",
                productGridCustomerUrl =
                "https://my.pricesite.example/dalnovo/?SRC=HZ61",
            ),
            ProductFeed.ProductItem(
                name = "creditcards",
                title = "Credit cards",
                subtitle = null,
                icon = "creditcards-home-icon",
                url = "https://credit-cards-eligibility.pricesite.example/?AFFCLIE=FO39",
                customerUrl =
                "https://credit-cards-eligibility.pricesite.example/?AFFCLIE=FO39",
                position = 6,
                main = true,
                productGridUrl =
                "https://www.pricesite.example/credit-cards/?AFFCLIE=HZ63",
                productGridCustomerUrl =
                "https://credit-cards-eligibility.pricesite.example/?AFFCLIE=HZ63",
            ),
            ProductFeed.ProductItem(
                name = "mobiles",
                title = "Mobile Phones",
                subtitle = null,
                icon = "mobiles-home-icon",
                url = "https://mobilephones.pricesite.example/?SRC=FO43",
                customerUrl = "https://mobilephones.pricesite.example/?SRC=FO43",
                position = 7,
                main = true,
                productGridUrl = "https://mobilephones.pricesite.example/?SRC=HZ65",
                productGridCustomerUrl =
                "https://mobilephones.pricesite.example/?SRC=HZ65",
            ),
            ProductFeed.ProductItem(
                name = "motorbike",
                title = "Motorbike",
                subtitle = "insurance",
                icon = "motorbike-home-icon",
                url = "https://my.pricesite.example/dalnovo?Product=Bike&SRC=FO44",
                customerUrl = "https://www.pricesite.example/motorbike-insurance/?SRC=FO44",
                position = 8,
                main = true,
                productGridUrl = "https://www.pricesite.example/motorbike-insurance/?SRC=HZ67",
                productGridCustomerUrl =
                "https://my.pricesite.example/dalnovo?Product=Bike&SRC=HZ67",
            ),
            ProductFeed.ProductItem(
                name = "life",
                title = "Life",
                subtitle = "insurance",
                icon = "life-home-icon",
                url = "https://my.pricesite.example/dalnovo?Product=Life&SRC=FO42",
                customerUrl = "https://www.pricesite.example/life-insurance/?SRC=FO42",
                position = 9,
                main = true,
                productGridUrl = "https://www.pricesite.example/life-insurance/?SRC=HZ69",
                productGridCustomerUrl =
                "https://my.pricesite.example/dalnovo?Product=Life&SRC=HZ69",
            ),
            ProductFeed.ProductItem(
                name = "van",
                title = "Van",
                subtitle = "insurance",
                icon = "van-home-icon",
                url = "https://my.pricesite.example/dalnovo?Product=Van&SRC=FO48",
                customerUrl = "https://www.pricesite.example/van-insurance/?SRC=FO48",
                position = 10,
                main = true,
                productGridUrl = "https://www.pricesite.example/van-insurance/?SRC=HZ71",
                productGridCustomerUrl =
                "https://my.pricesite.example/dalnovo?Product=Van&SRC=HZ71",
            ),
            ProductFeed.ProductItem(
                name = "public",
                title = "Public liability",
                subtitle = "insurance",
                icon = "publicliability-home-icon",
                url =
                "https://pricesite.quote.businesspartner.example/business/?AFFCLIE=FO46",
                customerUrl =
                "https://pricesite.quote.businesspartner.example/business/?AFFCLIE=FO46",
                position = 11,
                main = true,
                productGridUrl =
                "https://pricesite.quote.businesspartner.example/business/?AFFCLIE=HZ73",
                productGridCustomerUrl =
                "https://www.pricesite.example/business-insurance/public-liability/?AFFCLIE=HZ73",
            ),
        ),
        showMoreItem = ProductFeed.ShowMoreItem(
            name = "other",
            title = "See all",
            subtitle = null,
            icon = "more-home-icon",
            url = "https://my.pricesite.example/startaquote/?src=FD39",
            customerUrl = "https://www.pricesite.example/?SRC=EP38",
            productGridUrl = "https://www.pricesite.example/?SRC=HZ75",
            productGridCustomerUrl = "https://my.pricesite.example/startaquote/?SRC=HZ75",
        ),
    )

    /**
     * Picks the variant on every call. When isAffiliate() returns true the caller gets the
     * affiliate feed; in every other case it gets the standard feed. Both branches construct a new
     * ProductFeed each time rather than returning a stored one. The result passes through the same
     * convertFeed as a fetched feed, so it has to satisfy the same rule that grid links are
     * non-null.
     */
    fun getProductFeed() = if (environmentRepository.getEnvironment().isAffiliate()) {
        // Affiliate environment: the only links that differ from the standard feed belong to
        // travel, energy, credit cards and public liability.
        buildAffiliateFeed()
    } else {
        // Every non-affiliate environment gets the standard feed; there is no third variant.
        buildDefaultFeed()
    }
}
