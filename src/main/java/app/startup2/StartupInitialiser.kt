/*
 * Gathers a list of DomainContract instances and runs their startup work. The collect methods
 * merge each contract's products, metadata, screens and scopes into single results.
 * notifyApplicationCreated passes each contract's onApplicationCreated to measure. startAsync and
 * startBlocking chain the contracts' scope refresh or scope request into one Completable, and
 * nothing runs until that Completable is subscribed. Contracts are processed in list order
 * throughout.
 */
package app.startup2

import app.contract.DomainContract
import app.contract.PosMetadata
import app.contract.ScreenInfo
import app.geo.measure
import concurrency.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import rxschedulers.completableLogger

class StartupInitialiser(
    private val contracts: List<DomainContract>,
    private val schedulersProvider: SchedulerProvider
) {

    private companion object {

        /**
         * Moves the subscription to refreshScopes onto the io scheduler and logs under the
         * contract's simple class name. The initialiser is passed in because the companion has no
         * instance of its own to read schedulersProvider from.
         */
        private fun asyncInitStep(
            startup: StartupInitialiser,
            contract: DomainContract
        ): CompletableSource {
            return contract.refreshScopes()
                .subscribeOn(startup.schedulersProvider.io())
                .`as`(
                    completableLogger(
                        message = contract::class.java.simpleName + " - StartupAsyncInitialisation"
                    )
                )
        }

        /**
         * Has no subscribeOn, so requestScopes is subscribed on whichever thread subscribes to the
         * Completable returned by startBlocking.
         */
        private fun blockingInitStep(
            contract: DomainContract
        ): CompletableSource {
            return contract.requestScopes()
                .`as`(
                    completableLogger(
                        message = contract::class.java.simpleName + " - StartupBlockingInitialisation"
                    )
                )
        }
    }

    /**
     * Joins every contract's enquiryProducts into one list in contract order, keeping duplicates.
     */
    fun collectNames(): List<String> =
        contracts.flatMap {
            it.enquiryProducts
        }

    fun collectItems(): List<PosMetadata> =
        contracts.flatMap {
            it.posMetadata
        }

    /**
     * Produces exactly one ScreenInfo per contract, so the result has the same size and order as
     * contracts.
     */
    fun collectStates(): List<ScreenInfo> =
        contracts.map {
            it.screen
        }

    /**
     * Each scope group is merged into its own set, which drops duplicates across contracts. For
     * example, two contracts that both list the same common scope yield it once. The same scope
     * can still appear in more than one group.
     */
    fun collectDependencies(): DomainContract.Scopes {
        val commonDeps = contracts.flatMapTo(mutableSetOf()) {
            it.scopes.commonScopes
        }

        val standardDeps = contracts.flatMapTo(mutableSetOf()) {
            it.scopes.standardScopes
        }

        val mfaDeps = contracts.flatMapTo(mutableSetOf()) {
            it.scopes.mfaScopes
        }

        return DomainContract.Scopes(
            commonDeps,
            standardDeps,
            mfaDeps
        )
    }

    fun notifyApplicationCreated() {
        contracts.forEach { contract ->
            contract.measure("onApplicationCreated", contract::onApplicationCreated)
        }
    }

    // Runs each contract's asynchronous initialisation one after another.
    fun startAsync(): Completable {
        // concatMapCompletable starts the next contract only after the previous one completes. An
        // error ends the chain, so later contracts never initialise, and an empty list completes
        // at once.
        return Observable.fromIterable(contracts)
            .concatMapCompletable { contract ->
                asyncInitStep(
                    startup = this,
                    contract = contract
                )
            }
    }

    // Runs each contract's blocking initialisation one after another.
    fun startBlocking(): Completable {
        // Has the same ordering and error behaviour as startAsync. Because there is no scheduler
        // switch, the whole chain runs on the subscribing thread unless requestScopes switches
        // threads itself.
        return Observable.fromIterable(contracts)
            .concatMapCompletable { contract ->
                blockingInitStep(
                    contract = contract
                )
            }
    }
}
