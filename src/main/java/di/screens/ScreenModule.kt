/*
 * Dagger module that declares nothing itself and only includes CompareModule.
 */
package di.screens

import app.factory.mapping.CompareModule
import dagger.Module

@Module(
        includes = [
            CompareModule::class
                   ]
)
public interface ScreenModule
