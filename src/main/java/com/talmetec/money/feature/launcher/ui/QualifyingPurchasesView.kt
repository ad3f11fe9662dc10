package com.talmetec.money.feature.launcher.ui

/**
 * The launcher's view: the screen only hosts the presenter, which starts the journey.
 */
interface QualifyingPurchasesView
