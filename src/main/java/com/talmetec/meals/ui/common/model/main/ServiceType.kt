/*
 * Lists the two kinds of meal service: dining out and pizza delivery.
 */
package com.talmetec.meals.ui.common.model.main

enum class ServiceType {
    DINE_OUT,
    PIZZA_DELIVERY
}
