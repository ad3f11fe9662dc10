/*
 * Dagger module that provides one Room QuoteDatabase, stored in the file quote.db, and the
 * QuoteDao taken from it. The DAO provider receives that same singleton database.
 */
package database.di

import android.content.Context
import androidx.room.Room
import com.talnemex.library.comparison.internal.database.QuoteDao
import com.talnemex.library.comparison.internal.database.QuoteDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object DatabaseModule2 {
  @Provides
  @Singleton
  fun provideQuoteDatabase(context: Context): QuoteDatabase = Room.databaseBuilder(
    context,
    QuoteDatabase::class.java,
    "quote.db"
  ).build()

  /**
   * Every QuoteDao injected comes from the single database instance provided above.
   */
  @Provides
  @Singleton
  fun provideQuoteDao(
    database: QuoteDatabase
  ): QuoteDao = database.quoteDao()
}
