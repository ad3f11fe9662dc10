/*
 * Builds an IdentityJsonAdapter from a Moshi instance and two identity mappers, each taken from
 * its own provider when get runs. The factory keeps the providers, not their values, so fresh or
 * shared dependencies per adapter depend on how each provider behaves.
 */
package app.json2;

import com.talnemex.library.usersession.internal.common.moshi.adapters.IdentityJsonAdapter;
import com.squareup.moshi.Moshi;

import app.di.factories2.IdentityVersionMapper;
import app.di.factories2.VersionedIdentityMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class IdentityAdapterFactory implements Factory<IdentityJsonAdapter> {
    private final Provider<Moshi> moshi;
    private final Provider<IdentityVersionMapper> otherMapper;
    private final Provider<VersionedIdentityMapper> versionedSessionMapper;

    /**
     * Arguments are stored as moshi, otherMapper and versionedSessionMapper, in that order;
     * newInstance and the adapter constructor use the same Moshi, IdentityVersionMapper,
     * VersionedIdentityMapper order.
     */
    public IdentityAdapterFactory(Provider<Moshi> provider, Provider<IdentityVersionMapper> provider2, Provider<VersionedIdentityMapper> provider3) {
        this.moshi = provider;
        this.otherMapper = provider2;
        this.versionedSessionMapper = provider3;
    }

    public static IdentityAdapterFactory create(Provider<Moshi> provider, Provider<IdentityVersionMapper> provider2, Provider<VersionedIdentityMapper> provider3) {
        return new IdentityAdapterFactory(provider, provider2, provider3);
    }

    public static IdentityJsonAdapter newInstance(Moshi moshi, IdentityVersionMapper identityVersionMapper, VersionedIdentityMapper versionedIdentityMapper) {
        return new IdentityJsonAdapter(moshi, identityVersionMapper, versionedIdentityMapper);
    }

    @Override
    public IdentityJsonAdapter get() {
        // Each call asks all three providers again and builds a new adapter; nothing is cached
        // here.
        return newInstance(this.moshi.get(), this.otherMapper.get(), this.versionedSessionMapper.get());
    }
}
