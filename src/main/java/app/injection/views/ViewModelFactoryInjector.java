package app.injection.views;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class ViewModelFactoryInjector implements MembersInjector<CrossSellWidget> {
    /**
     * Writes the widget's viewModelFactory field directly, so that field must stay accessible from
     * this class.
     */
    public static void setViewModelFactory(CrossSellWidget crossSellWidget, ViewModelProvider.Factory viewModelFactory) {
        crossSellWidget.viewModelFactory = viewModelFactory;
    }
}
