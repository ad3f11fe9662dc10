/*
 * Applies two bulk restaurant updates through RestaurantDatabaseHandler on the database
 * DatabaseModule provides. It then checks which rows remain and how one restaurant maps back. The
 * handler is built from real sub-handlers and mappers over one DAO and the database itself.
 * Storing, deleting rows whose deletedAt is set, and reading all pass through production code. The
 * second update carries only the deleted restaurant, yet the other stays stored, so an update
 * merges into what is there rather than replacing it.
 */
package com.talnemex.library.rewards.internal.database

import app.di.factories.AddressMapper
import app.di.factories.FlatServicesMapper
import app.di.factories.OffersMapper
import app.di.factories.RestaurantMapper
import app.di.factories.ServiceMapper
import com.talnemex.library.rewards.internal.api.models.BulkRestaurants
import com.talnemex.library.rewards.internal.api.models.JsonRedemption
import com.talnemex.library.rewards.internal.database.databasehandlers.DeleteRestaurantsDatabaseHandler
import com.talnemex.library.rewards.internal.database.databasehandlers.GetClosestRestaurantsDatabaseHandler
import com.talnemex.library.rewards.internal.database.databasehandlers.GetLastUpdatedDatabaseHandler
import com.talnemex.library.rewards.internal.database.databasehandlers.GetRestaurantDatabaseHandler
import com.talnemex.library.rewards.internal.database.databasehandlers.GetRestaurantsByServiceTypeDatabaseHandler
import com.talnemex.library.rewards.internal.database.databasehandlers.RestaurantDatabaseHandler
import com.talnemex.library.rewards.internal.database.databasehandlers.SearchRestaurantDatabaseHandler
import com.talnemex.library.rewards.internal.database.databasehandlers.StoreRestaurantsDatabaseHandler
import com.talnemex.library.rewards.internal.database.filter.RestaurantValidator
import com.talnemex.library.rewards.internal.database.mapper.RestaurantByServiceQueryMapper
import com.talnemex.library.rewards.internal.database.mapper.RestaurantSearchQueryMapper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RestaurantDatabaseHandlerTest {

  /**
   * One offer shared by every restaurant. The 4, the redemption fields and the title and
   * description reappear in the stored DbOffer checked at the end.
   */
  private val offer = BulkRestaurants.Restaurant.Offer(4, JsonRedemption("rate-1", true), listOf("Dine-Out"), "2 for 1", "Two meals for one")

  /**
   * The name contains é, so the stored name and displayName can be told apart below.
   */
  private fun restaurant(id: String, deletedAt: String?) = BulkRestaurants.Restaurant(
    id = id, name = "Café $id", brand = "brand", chainId = null, primaryImageUrl = null, address = null,
    coordinates = listOf(51.5, -0.1), offers = listOf(offer), deletedAt = deletedAt,
  )

  @Test
  fun storesTheBulkUpdateAndDropsDeletedRestaurants() = runBlocking {
    val db = DatabaseModule.provideDatabase(RuntimeEnvironment.getApplication())
    val dao = DatabaseModule.provideRestaurantDAO(db)
    val byService = RestaurantByServiceQueryMapper()
    val handler = RestaurantDatabaseHandler(
      GetLastUpdatedDatabaseHandler(dao), StoreRestaurantsDatabaseHandler(dao), DeleteRestaurantsDatabaseHandler(dao),
      GetRestaurantDatabaseHandler(dao), SearchRestaurantDatabaseHandler(dao, RestaurantSearchQueryMapper(byService)),
      GetClosestRestaurantsDatabaseHandler(dao, byService), GetRestaurantsByServiceTypeDatabaseHandler(dao, byService),
      RestaurantMapper(AddressMapper(), OffersMapper(ServiceMapper()), FlatServicesMapper(), RestaurantValidator()), db,
    )
    // The first update stores both restaurants, neither one marked deleted.
    handler.updateRestaurants(BulkRestaurants("2026-11-30", listOf(restaurant("kept", null), restaurant("gone", null)))).getOrThrow()

    // The second update sets deletedAt on gone. The returned value is this update's own
    // last-updated string, not the first one's.
    val lastUpdated = handler.updateRestaurants(BulkRestaurants("2026-12-01", listOf(restaurant("gone", "2026-12-01")))).getOrThrow()

    assertEquals("2026-12-01", lastUpdated)
    // Read straight from the DAO: gone is removed, and kept survives although the second update
    // did not mention it.
    assertEquals(listOf("kept"), dao.getRestaurants().map { it.id })
    val stored = handler.getRestaurant("kept").getOrThrow()!!
    // The stored name has é turned into e, while displayName keeps the name exactly as received.
    assertEquals("Cafe kept", stored.name)
    assertEquals("Café kept", stored.displayName)
    // Dine-Out maps to DbService.DINE_OUT, and the redemption's true and rate-1 appear in
    // DbRedemption in that order.
    assertEquals(listOf(DbOffer("2 for 1", "Two meals for one", listOf(DbService.DINE_OUT), 4, DbRedemption(true, "rate-1"))), stored.offers)
    // Closes the database so the next test starts from a fresh one.
    db.close()
  }
}
