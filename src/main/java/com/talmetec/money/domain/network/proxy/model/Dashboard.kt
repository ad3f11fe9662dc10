package com.talmetec.money.domain.network.proxy.model

/**
 * The bills dashboard's summary: how many insights the month has.
 */
class Dashboard(val insightsCount: Int)
