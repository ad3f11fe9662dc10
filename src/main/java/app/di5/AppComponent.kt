/*
 * Defines the application-wide singleton Dagger graph built from AppModule. Because the interface
 * extends every listed feature component, the generated component must satisfy all their provision
 * and injection methods from this one graph. The application object gets its dependencies through
 * inject.
 */
package app.di5

import com.talmetec.account.feature.common.di.AccountComponent
import com.talmetec.autocheck.dalnovo.feature.compare.common.di.DalnoVoComponent
import com.talmetec.cinema.MeerkatMoviesApplication
import com.talmetec.common.product.domain.dagger.CommonProductComponent
import com.talmetec.compare.domain.dagger.CompareComponent
import com.talmetec.core.domain.dagger.CoreComponent
import com.talmetec.meals.domain.dagger.MealsComponent
import com.talmetec.money.domain.dagger.MoneyComponent
import com.talmetec.services.domain.dagger.RemindersComponent
import com.talmetec.services.domain.dagger.ServicesComponent
import com.talmetec.toy.domain.dagger.ToyComponent
import com.talmetec.movies.dagger.application.MoviesComponent
import com.talmetec.music.domain.dagger.MusicComponent
import com.talmetec.question.templates.domain.dagger.TemplatesComponent
import com.talmetec.rewards.domain.dagger.RewardsComponent
import app.di.bindings3.ComponentMarker
import dagger.Component
import javax.inject.Singleton

@Component(modules = [(AppModule::class)])
@Singleton
interface AppComponent:
            CommonProductComponent,
            CompareComponent,
            AccountComponent,
            CoreComponent,
            RewardsComponent,
            MoviesComponent,
            MealsComponent,
            MusicComponent,
            MoneyComponent,
            ServicesComponent,
            RemindersComponent,
            ToyComponent,
            DalnoVoComponent,
            TemplatesComponent,
            ComponentMarker{
    /**
     * Fills the application's injected members. The component must be built before it is called,
     * and those members stay unset until it is called.
     */
    fun inject(application: MeerkatMoviesApplication)
}
