/*
 * Declares the core component type, adding no members beyond CoreFeatureComponent.
 */
package com.talmetec.core.domain.dagger

import app.injection.CoreFeatureComponent

interface CoreComponent : CoreFeatureComponent
