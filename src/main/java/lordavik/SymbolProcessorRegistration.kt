package lordavik

import com.google.devtools.ksp.processing.SymbolProcessor
import com.google.devtools.ksp.processing.SymbolProcessorEnvironment
import com.google.devtools.ksp.processing.SymbolProcessorProvider

/**
 * A registration class that implements the SymbolProcessorProvider interface to register SymbolProcessors with KSP.
 */
public class SymbolProcessorRegistration : SymbolProcessorProvider {

    override fun create(environment: SymbolProcessorEnvironment): SymbolProcessor {
        // KSP calls this with the processing environment and runs whatever processor the then()
        // call returns.
        return ModuleNamerTask(environment).then()
    }
}
